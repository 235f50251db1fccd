/*
 * Builds a full-screen ViewPager in code over three guide images, with no layout file. Each page
 * inflates ItemGuideBinding straight into the pager and returns that root as its key. Only the
 * last page shows the enter text, which opens ActivityMain and closes this screen.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.databinding.ItemGuideBinding
import com.prinolix.qrcode.shandong.tengzhou.parent.SpecialActivity

/** 引导页: shown on the first launch only; "enter" on the last page opens ActivityMain */
class ActivityGuide : SpecialActivity() {
    private val pages = intArrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)

    override fun setActivityLayout() {
        val vpGuide = ViewPager(this)
        vpGuide.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, obj: Any) = view == obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // attachToParent is true, so the view is already in the container. Returning the
                // same root lets isViewFromObject match by identity.
                val item = ItemGuideBinding.inflate(layoutInflater, container, true)
                item.ivGuide.setImageResource(pages[position])
                // pages.size - 1 is 2, so only the third image shows the enter text.
                item.tvInto.visibility = if (position == pages.size - 1) View.VISIBLE else View.GONE
                item.tvInto.setOnClickListener {
                    transAty(ActivityMain::class.java)
                    finish()
                }
                return item.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // The key is the page root itself, so the cast to View always matches what
                // instantiateItem returned.
                container.removeView(obj as View)
            }
        }
        setContentView(vpGuide)
    }

    /**
     * These hooks stay empty because the whole screen is built in setActivityLayout.
     */
    override fun beforeLayout() {
    }

    override fun onCreatebindView() {
    }

    override fun onCreateInitView() {
    }

    override fun afterLayout() {
    }
}
