/*
 * Shows the list of QR ride card types returned by the server and sends a tap on a row's open
 * button to the matching next screen. init reads faceFlag, builds the adapter in initData and only
 * then requests the list, so mAdapter exists before any response arrives. A successful response
 * replaces itemList and the adapter data together, so the click handler reads the same list the
 * rows were bound from. Rows whose faceFlag is "1" go through a face registration path chosen by
 * status, and all others open ActivityQrcode with the card code.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.activity.facecard.ActivityViewFaceRegister
import com.prinolix.qrcode.shandong.tengzhou.activity.facecard.StartFaceRegisterActivity
import com.prinolix.qrcode.shandong.tengzhou.bigtools.SPUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityQrcodePreBinding
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.GetQrCardListAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrCardListBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrCardListBean.Bean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.facecard.GetInfoRegisterFaceBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter

class QrcodeListActivity : BaseBindActivity<ActivityQrcodePreBinding>() {
    /**
     * Assigned in initData, which init calls before getQrCardList, so the success callback can use
     * it safely.
     */
    lateinit var mAdapter: BaseRecyclerAdapter<Bean>
    /**
     * Null until the first successful response; the click handler looks up the tapped row here by
     * adapter position.
     */
    var itemList: List<Bean>? = null

    override fun initBinding(): ActivityQrcodePreBinding = ActivityQrcodePreBinding.inflate(layoutInflater)

    /**
     * Sent as the request parameter and also decides whether the first card code is saved to
     * SPUtils; "0" when there is no saved state.
     */
    private var faceFlag: String = "0"

    override fun init(savedInstanceState: Bundle?) {
        faceFlag = savedInstanceState?.getString("faceFlag") ?: "0"

        setTitle("刷码乘车")
        initData()
        getQrCardList()
    }

    private fun getQrCardList() {
        GetQrCardListAction.build(mActivity, object : GetQrCardListAction.QrCardListCallBack {
            override fun onSuccess(getinfo: ArrayList<String>?) {
                try {
                    // Element 0 of the response is the result code and element 2 the JSON body; a
                    // null list or a missing element throws and ends in the catch below.
                    var code = getinfo?.get(0)

                    if (code == "01") {
                        var bean = JsonComomUtils.parseJsonToBean(getinfo!![2], QrCardListBean::class.java)

                        itemList = bean?.qrCardTypeList
                        mAdapter.setNewData(itemList)
                        //SP存储做准备
                        if ("0" == faceFlag) {
                            // An empty list stores nothing.
                            if (itemList?.getOrNull(0)?.qrcardCode != null) {
                                // Saves only the first card's code under "qrcardCode", and only
                                // when faceFlag is "0".
                                SPUtils.putString("qrcardCode", itemList!!.get(0)?.qrcardCode!!)
                            }
                        }
                    } else {
                        // Any code other than "01" is handed on together with the whole response
                        // list.
                        mActivity.checkAllUpadate(code, getinfo)
                    }
                } catch (e: Exception) {
                    mActivity.showExceptionAlertDialog()
                }
            }

            override fun onFailed(resmsg: String?) {
                mActivity.showExceptionAlertDialog(resmsg)
            }
        }).sendAction(faceFlag)
    }

    private fun initData() {
        mAdapter = object : BaseRecyclerAdapter<Bean>(R.layout.item_choose_card_type, itemList) {
            override fun convert(holder: BindingViewHolder, item: Bean, position: Int) {
                holder.setText(R.id.tv_name, item.qrcardName)
                // For face cards, status "0" shows under review, "1" or "9" open now, "2" view
                // details and "3" failed; any other status sets no text.
                if ("1" == item.faceFlag) {//人脸开通
                    when (item.qrcardStatus) {
                        "0" -> holder.setText(R.id.tv_open, "审核中")
                        "1", "9" -> holder.setText(R.id.tv_open, "立即开通")
                        "2" -> holder.setText(R.id.tv_open, "查看详情")
                        "3" -> holder.setText(R.id.tv_open, "审核失败")
                    }
                } else {
                    // Non-face cards fall back to the open-now label for every unlisted status, so
                    // status "9" shows open now here.
                    holder.setText(R.id.tv_open, when (item.qrcardStatus) {
                        "0" -> "审核中"
                        "2" -> "去乘车"
                        "4" -> "去支付"
                        else -> "立即开通"
                    })
                }

                // Without this registration, taps on tv_open would not reach the child click
                // listener below.
                holder.addOnClickListener(R.id.tv_open)
            }

        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tv_open -> {
                    // Nothing happens while itemList is still null.
                    itemList?.get(position)?.let {
                        val bundle = Bundle()
                        bundle.putString("qrcardCode", it.qrcardCode)

                        if ("1" == it.faceFlag) {//人脸开通
                            // Status "0" or "2" opens the view screen without the bundle, "1"
                            // leaves for the registration mini program, "3" asks first, and every
                            // other status, such as "9", goes straight to
                            // StartFaceRegisterActivity with the card code.
                            when (it.qrcardStatus) {
                                "0", "2" -> {
                                    startActivity(ActivityViewFaceRegister::class.java)
                                }
                                "1" -> {//去人脸注册
                                    val getInfoRegisterFaceBean = JsonComomUtils.parseJsonToBean(it.extend, GetInfoRegisterFaceBean::class.java)
                                        ?: return@setOnItemChildClickListener
                                    // Only the query is URI-encoded, because it becomes the value
                                    // of a single parameter; appId and pagePath are inserted as
                                    // they are.
                                    val url = String.format("alipays://platformapi/startapp?appId=%s&page=%s&query=%s",
                                            getInfoRegisterFaceBean.appId, getInfoRegisterFaceBean.pagePath, Uri.encode(getInfoRegisterFaceBean.query))

                                    // With no app for the alipays scheme the exception dialog
                                    // is shown instead of crashing.
                                    try {
                                        startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
                                        // Closes this list only after the external app has
                                        // started.
                                        finish()
                                    } catch (e: ActivityNotFoundException) {
                                        showExceptionAlertDialog()
                                    }
                                }
                                "3" -> {//重新提交
                                    showDialogBySure("重新去注册？") { startActivity(StartFaceRegisterActivity::class.java, bundle) }
                                }
                                else -> startActivity(StartFaceRegisterActivity::class.java, bundle)
                            }
                        } else {
                            // Non-face cards open the QR screen with the card code whatever their
                            // status.
                            startActivity(ActivityQrcode::class.java, bundle)
                        }
                    }
                }
            }
        }

        binding.mRecyclerView.adapter = mAdapter
    }
}
