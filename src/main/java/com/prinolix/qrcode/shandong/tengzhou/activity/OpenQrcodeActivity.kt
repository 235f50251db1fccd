/*
 * Collects a rider's name and ID number, shows the logged-in phone number, and submits an
 * apply-for-QR-card request through ApplyForQrCardAction. init stores the incoming bundle extras
 * first, so the click handler can use qrcardCode, tips and the bundle later. On each submit,
 * check() validates the inputs and copies them into the phoneNum, name and idNo fields before the
 * request is sent. The callback routes on the status code in the first element of the response
 * list; for "01" it parses a QrcodeStatusBean and branches on its nextStep.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.os.Bundle
import android.text.TextUtils
import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.IDUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityOpenqrcodeBinding
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.ApplyForQrCardAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils

class OpenQrcodeActivity : BaseBindActivity<ActivityOpenqrcodeBinding>() {
    override fun initBinding(): ActivityOpenqrcodeBinding {
        return ActivityOpenqrcodeBinding.inflate(layoutInflater)
    }

    /**
     * check() overwrites these three on every click, even when validation then fails. sendAction
     * reads them only after check() returns true.
     */
    var phoneNum: String = ""
    var name: String = ""
    var idNo: String = ""

    private var qrCodeInfo: QrcodeStatusBean? = null
    var tips: String? = null
    var qrcardCode: String? = null
    var bundle: Bundle? = null

    override fun init(bundle: Bundle?) {
        // The bundle is kept so the NEED_DEPOSIT branch can forward the same extras. If init
        // receives null, that branch does nothing.
        this.bundle = bundle
        qrCodeInfo = bundle?.getSerializable("QRCODE_INFO") as QrcodeStatusBean?
        tips = bundle?.getString("tips")
        qrcardCode = bundle?.getString("qrcardCode")

        setTitle("开通乘车码")
        if (!tips.isNullOrEmpty()) {
            binding.tvTips.setText("温馨提示：${tips}")
        }
        // check() later reads the phone number back from this view rather than from the login
        // data.
        binding.tvPhone.setText(CommonUtils.getLoginPhone())

        binding.btnSubmit.setOnClickListener {
            if (check()) {
                ApplyForQrCardAction.build(mActivity, object : ApplyForQrCardAction.OpenQrCardCallBack {
                    override fun onOpenQrCardSuccess(getinfo: ArrayList<String>?) {
                        try {
                            // The response list holds the status code at index 0, a message at
                            // index 1 (used by "99") and a JSON body at index 2 (used by "01"). A
                            // null list gives a null code and falls to the else branch.
                            when (getinfo?.get(0)) {
                                "01" -> {
                                    val bean = JsonComomUtils.parseJsonToBean(getinfo?.get(2), QrcodeStatusBean::class.java)
                                    when (bean?.nextStep) {
                                        "FINISH" -> {
                                            //开通成功
                                            showDialogBySure("乘车码开通成功") {
                                                // The lambda reopens the QR code list with false and
                                                // closes this screen. It is passed to the
                                                // application's finishActivity together with
                                                // QrcodeListActivity's class.
                                                GYDZApplication.getInstance().finishActivity({
                                                    IntentUtils.toQrcodeListActivity(mActivity, false)
                                                    finish()
                                                }, QrcodeListActivity::class.java)

                                            }
                                        }
                                        "NEED_DEPOSIT" -> {
                                            //需要先支付押金才可开通乘车码
                                            bundle?.let {
                                                // The received bundle itself is changed: tips and
                                                // the parsed bean are written into it before it is
                                                // forwarded to the deposit screen.
                                                it.putString("tips", tips)
                                                it.putSerializable("QRCODE_INFO", bean)
                                                startActivity(PayForDepositActivity::class.java, it)
                                                finish()
                                            }
                                        }
                                        else -> {
                                            // Any other nextStep, including a null bean from
                                            // parsing, shows the under-review message and then
                                            // goes to the home screen.
                                            showDialogBySure("审核中，稍后再试") {
                                                IntentUtils.goIndex()
                                            }
                                        }
                                    }
                                    return
                                }
                                "09" -> {
                                    mActivity.showAlertDialog(getString(R.string.frg_qrcodeexception_openfaild), null)
                                    return
                                }
                                "99" -> {
                                    mActivity.showExceptionAlertDialog(getinfo!![1])
                                }
                                else -> {
                                    mActivity.checkAllUpadate(getinfo?.get(0), getinfo)
                                }
                            }

                        } catch (e: Exception) {
                            // An exception from indexing or parsing lands here and shows the
                            // generic error dialog. For example, an "01" response with only two
                            // elements fails at get(2).
                            mActivity.showExceptionAlertDialog()
                        }
                    }

                    override fun onOpenQrCardFailed(msg: String?) {
                        mActivity.showExceptionAlertDialog(msg)
                    }
                }).sendAction(phoneNum, qrcardCode, name, idNo)

            }
        }
    }

    /**
     * The fields are checked in a fixed order: name, then phone, then ID. The first failure shows
     * a toast and returns false. Trimming removes leading and trailing characters up to and
     * including the space character.
     */
    private fun check(): Boolean {
        name = binding.etName.text.toString().trim { it <= ' ' }
        phoneNum = binding.tvPhone.text.toString().trim { it <= ' ' }
        idNo = binding.etID.text.toString().trim { it <= ' ' }
        if (name.isEmpty()) {
            ToastUtils.showToast("请输入姓名")
            return false
        }
        if (TextUtils.isEmpty(phoneNum) || !IDUtils.isMobileNO(phoneNum)) {
            ToastUtils.showToast("请输入正确的手机号")
            return false
        }
        if (TextUtils.isEmpty(idNo) || !IDUtils.isID(idNo)) {
            ToastUtils.showToast(R.string.frg_cardcareful_idcard_hint_correct)
            return false
        }
        return true
    }
}
