/*
 * Builds the account page: it fills the included tab rows with icons and titles, opens an activity
 * for each tab and shows a count bubble on the feedback tab. It also shows the masked login phone
 * or a login prompt, and offers a dialog for choosing a contact number. The bubble count comes
 * from two sources, a MessageOnlineAction query and RxBus events, and both go through setBubble.
 * init captures feedbackBubble before initView and initSuggest run, so every later bubble update
 * has its target. initView builds the phone dialog last, and that dialog decides whether the call
 * button shows a list or dials at once.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.ALog
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityAboutUs
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityCardCarefulrecords
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityDepositeManage
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityFeedbackRecord
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityLogin
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityNewConsumrecords
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityRefundRecord
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivitySettings
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityUsehelp
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.SPUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgMyselfBinding
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.MessageOnlineAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.Suggest
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter
import com.prinolix.qrcode.shandong.tengzhou.rx.RxBus
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BottomItem
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils
import com.prinolix.qrcode.shandong.tengzhou.view.dialog.BottomListDialog
import java.util.ArrayList

class FrgMyself : BaseBindFragment<FrgMyselfBinding>() {
    /**
     * Bubble view inside the feedback tab row; setBubble tolerates null, so updates before init do
     * nothing.
     */
    private var feedbackBubble: TextView? = null
    /**
     * Created in initSuggest and reused by onHiddenChanged to query again; safe calls cover the
     * time before init.
     */
    private var messageOnlineAction: MessageOnlineAction? = null
    /**
     * Stays null unless the ad config holds a non-empty telephone value; the call button checks
     * this field to choose between the list and a direct dial.
     */
    private var mPhoneDialog: BottomListDialog<BottomItem>? = null

    override fun initBinding(): FrgMyselfBinding {
        return FrgMyselfBinding.inflate(layoutInflater)
    }

    override fun init(view: View, bundle: Bundle?) {
        feedbackBubble = binding.tabFeedbackRecord.tvBubble
        initView()
        initSuggest()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, the query runs again so the
        // feedback count stays current.
        if (!hidden) {
            messageOnlineAction?.sendAction(0, null, "selectSuggest")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initSuggest() {
        messageOnlineAction =
            MessageOnlineAction(mActivity, object : MessageOnlineAction.Inter_MessageOnline {
                override fun onQuerySuccess(getinfo: ArrayList<String>) {
                    // Index 0 selects the handling: "01" parses the JSON at index 2 for the
                    // bubble, and any other type is passed with the whole list to the activity's
                    // checkAllUpadate.
                    val bussinessType = getinfo[0]
                    when (bussinessType) {
                        "01" -> {
                            val suggest =
                                JsonComomUtils.parseJsonToBean<Suggest>(getinfo[2], Suggest::class.java)
                            // If parsing yields null, the bubble keeps its previous value.
                            suggest?.let { setBubble(feedbackBubble, it.count) }
                        }

                        else -> {
                            mActivity?.checkAllUpadate(bussinessType, getinfo)
                        }
                    }
                }

                // Failures are ignored, so the bubble keeps its last count.
                override fun onQueryFaild(resmsg: String) {}
            })
        messageOnlineAction?.sendAction(0, null, "selectSuggest")

        // A second source for the count: Int events on RxBus tag 0 set the bubble directly,
        // without a network query.
        RxBus.getDefault()
            .toObservable(0, Int::class.java)
            .subscribe { t -> setBubble(feedbackBubble, t) }
    }


    private fun setBubble(textView: TextView?, num: Int) {
        ALog.i("num==$num")
        // A count of 0 or below hides the bubble, for example -1 gives GONE and 3 shows "3"; the
        // text is set even when hidden.
        textView?.visibility = if (num <= 0) View.GONE else View.VISIBLE
        textView?.text = num.toString()
    }

    /**
     * Every tab is an included layout that reuses the child ids iv_tab_img and tv_tab_title, so
     * the container is found first to reach the right copy.
     */
    private fun setIconNames(viewId: Int, iconId: Int, strId: Int) {
        contentView.findViewById<View>(viewId).findViewById<ImageView>(R.id.iv_tab_img)
            .setImageDrawable(CommUtils.getDrawable(iconId))
        contentView.findViewById<View>(viewId).findViewById<TextView>(R.id.tv_tab_title)
            .setText(getString(strId))
    }

    private fun getItemView(viewId: Int): View {
        // The rl_tab row inside each include is the view that receives the click, not the include
        // container.
        return contentView.findViewById<View>(viewId).findViewById(R.id.rl_tab)
    }

    private fun initView() {
        setIconNames(R.id.tab_aboutus, R.drawable.frg_myself_aboutus, R.string.myself_tab_aboutus)
        setIconNames(R.id.tab_settings, R.drawable.frg_myself_settings, R.string.myself_tab_settings)
        setIconNames(R.id.tab_usehelp, R.drawable.myself_usehelp, R.string.myself_tab_usehelp)
        setIconNames(
            R.id.tab_refund_record,
            R.drawable.myself_refundrecord,
            R.string.myself_tab_refund_record
        )
        setIconNames(
            R.id.tab_consume_record,
            R.drawable.myself_consumerecord,
            R.string.myself_tab_consume
        )
        setIconNames(
            R.id.tab_deposite_manage,
            R.drawable.myself_deposite,
            R.string.myself_tab_deposite
        )
        setIconNames(
            R.id.tab_ns_record,
            R.drawable.frg_myself_ns_record,
            R.string.myself_tab_ns_record
        )
        setIconNames(
            R.id.tab_feedback_record,
            R.drawable.frg_myself_feedback,
            R.string.myself_tab_feedback
        )
        binding.ivRecharge.setOnClickListener { v: View? ->
            IntentUtils.toActivityMypurse(
                mActivity,
                CommonUtils.getQrcardCode()
            )
        }
        binding.ivCallus.setOnClickListener {
            // With no configured numbers, this dials the number from the aboutus_phone string
            // resource.
            if (mPhoneDialog == null) {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + getString(R.string.aboutus_phone))
                    )
                )
            } else {
                mPhoneDialog?.show()
            }
        }
        getItemView(R.id.tab_aboutus).setOnClickListener { v: View? ->

            mActivity?.startActivity(ActivityAboutUs::class.java)
        }
        getItemView(R.id.tab_settings).setOnClickListener { v: View? ->

            mActivity?.startActivity(ActivitySettings::class.java)
        }
        // Record and deposit tabs open through startActivityNeedLogin, while about, settings and
        // help use plain startActivity.
        getItemView(R.id.tab_ns_record).setOnClickListener { v: View? ->

            mActivity?.startActivityNeedLogin(
                ActivityCardCarefulrecords::class.java
            )
        }
        getItemView(R.id.tab_feedback_record).setOnClickListener { v: View? ->

            mActivity?.startActivityNeedLogin(
                ActivityFeedbackRecord::class.java
            )
        }
        getItemView(R.id.tab_refund_record).setOnClickListener { v: View? ->

            mActivity?.startActivityNeedLogin(
                ActivityRefundRecord::class.java
            )
        }
        getItemView(R.id.tab_consume_record).setOnClickListener { v: View? ->

            mActivity?.startActivityNeedLogin(
                ActivityNewConsumrecords::class.java
            )
        }
        getItemView(R.id.tab_usehelp).setOnClickListener { v: View? ->

            mActivity?.startActivity(ActivityUsehelp::class.java)
        }
        getItemView(R.id.tab_deposite_manage).setOnClickListener { v: View? ->

            mActivity?.startActivityNeedLogin(
                ActivityDepositeManage::class.java
            )
        }

        // Both the phone text and the avatar lead to the login screen through
        // startActivityNotLogin.
        binding.tvPhone.setOnClickListener { mActivity?.startActivityNotLogin(ActivityLogin::class.java) }
        binding.ivUsericon.setOnClickListener { mActivity?.startActivityNotLogin(ActivityLogin::class.java) }
        // The privacy link text is the app name wrapped in Chinese title marks, e.g.
        // 《AppName隐私政策》.
        binding.tvPrivate.text = "《" + getString(R.string.app_name) + "隐私政策》"
        binding.tvPrivate.setOnClickListener {
            IntentUtils.toPrivacyTerms(mActivity)
        }

        // Runs after all listeners are attached, so mPhoneDialog is set before any call-button
        // click can read it.
        initPhoneDialog()
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the login screen shows the new login state.
        if (mActivity?.sharePreferenceLogin?.loginStatus == true) {
            val loginPhone = mActivity?.sharePreferenceLogin?.loginPhone
            // Masks the middle digits of the phone number
            val sb = StringBuilder()
            // Keeps the first three and the last digits from index 7 on, e.g. "13812345678" gives
            // "138" + "****" + "5678".
            sb.append(loginPhone?.substring(0, 3))
            sb.append("****")
            sb.append(loginPhone?.substring(7, loginPhone.length))
            binding.tvPhone.setText(sb.toString())
            binding.ivUsericon.setImageDrawable(
                MyDrawableUtils.getDrawble(
                    context, R.drawable.userhead
                )
            )
            // When logged in, taps on the phone text stop reaching the login screen; the avatar
            // keeps its listener.
            binding.tvPhone.isClickable = false
        } else {
            binding.tvPhone.text =getString(R.string.myself_pleaselogin)
            binding.ivUsericon.setImageDrawable(
                MyDrawableUtils.getDrawble(
                    context,
                    R.drawable.nologin_userhead
                )
            )
            // Restores tapping so a logged-out user can reach login from the text.
            binding.tvPhone.isClickable = true
        }
    }

    private fun initPhoneDialog() {
        val adConfigBean = SPUtils.getAdConfigBean()
        if (adConfigBean != null && !TextUtils.isEmpty(adConfigBean.telephone)) {
            // Numbers are joined with "&", e.g. "A&B" gives two rows A and B; a value with no "&"
            // gives one row.
            val tel = adConfigBean.telephone?.split("&".toRegex())?.toTypedArray()
            val list: ArrayList<BottomItem> = ArrayList()
            if (tel != null) {
                for (s in tel) {
                    list.add(BottomItem(s))
                }
            }
            // The dialog's adapter reuses the same list that was passed to the dialog, so rows and
            // dialog data match.
            mPhoneDialog = object : BottomListDialog<BottomItem>(mActivity, list) {
                override fun initAdapter(): BaseRecyclerAdapter<BottomItem> {
                    return object : BaseRecyclerAdapter<BottomItem>(R.layout.item_text, list) {
                        override fun convert(
                            holder: BaseRecyclerAdapter.BindingViewHolder,
                            item: BottomItem,
                            position: Int
                        ) {
                            holder.setText(R.id.tvName, item.name)
                            // The check mark row follows each item's isChoose flag.
                            holder.setVisible(R.id.selectIv, item.isChoose)
                        }
                    }
                }
            }.setTitle("选择联系号码").setContentWrap(true).setListener { item ->
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + item.name)
                    )
                )
            }
        }
    }
}
