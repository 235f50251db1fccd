/*
 * Shows the about screen: the title, the app version prefixed with "V", and two clickable rows
 * whose clicks all go to onClick.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityAboutusBinding
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity

/**
 * 关于我们
 */
class ActivityAboutUs : BaseBindActivity<ActivityAboutusBinding>(), View.OnClickListener {
    override fun initBinding(): ActivityAboutusBinding {
        return ActivityAboutusBinding.inflate(layoutInflater)
    }

    override fun init(bundle: Bundle?) {
        setTitle(getString(R.string.aboutus_title))
        binding.tvVersion.text = "V" + getVersionCustomName()
        binding.rlWeb.setOnClickListener(this)
        binding.rlPhone.setOnClickListener(this)
    }

    /**
     * Only the phone row is handled; ACTION_DIAL opens the dialer with the aboutus_phone number
     * filled in, so the user still has to place the call.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.rl_phone) {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL, Uri.parse(
                        "tel:" + getString(
                            R.string.aboutus_phone
                        )
                    )
                )
            )
        }
    }
}
