/*
 * Displays the ride QR code for one card after a chain of checks. onStart sets brightness and
 * queries the card status. Status "2" under the "prepay" configuration compares the balance with
 * allowLowestAmt and then requests the code data. Other statuses and failures pick an exception
 * fragment type or an alert. showFrg hands the bundle kept from init to the new fragment, with the
 * type, card number and status bean added. getQrcodedata is open and decodes the stored base64
 * payload.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.BigUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivtiyQrcodeBinding
import com.prinolix.qrcode.shandong.tengzhou.fragment.qrcode.FrgQrcodeExceptionPrePay
import com.prinolix.qrcode.shandong.tengzhou.fragment.qrcode.FrgQrcodeShowPrePay
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.InitQrcodeAction
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryQrUserInfoAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.InitQrcodeBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.toolbean.PaytypeLaterPayBean
import com.prinolix.qrcode.shandong.tengzhou.utils.Base64
import com.prinolix.qrcode.shandong.tengzhou.utils.StatusBarUtil

open class ActivityQrcode : BaseBindActivity<ActivtiyQrcodeBinding>() {
    /**
     * Kept so showFrg can pass it, with extra keys, to the fragment it creates. If it is null,
     * fragments get no arguments.
     */
    var bundle: Bundle? = null
    //付款码
    var paytypeLaterPayCode: String? = null
    //电子票号
    var qrcardCode: String? = null
    /**
     * Replaced in init by CommonUtils.getQrcodeParamBean(). Its cityQrParamConfig decides the pay
     * type, the minimum balance and the list of pay ways.
     */
    var loadQrcodeParamBean: LoadQrcodeParamBean = LoadQrcodeParamBean()
    var qrcodeStatusBean: QrcodeStatusBean? = QrcodeStatusBean()
    var paytypeLaterPayBeans: ArrayList<PaytypeLaterPayBean> = ArrayList()
    private lateinit var frgQrcodeExceptionPrePay: FrgQrcodeExceptionPrePay
    private lateinit var frgQrcodeshowPrePay: FrgQrcodeShowPrePay
    /**
     * Set on each init response in requestForQrcode. getQrcodedata reads its qrData.
     */
    private var initQrcodeBean: InitQrcodeBean? = null
    override fun initBinding(): ActivtiyQrcodeBinding {
        return ActivtiyQrcodeBinding.inflate(layoutInflater)
    }

    override fun init(bundle: Bundle?) {
        this.bundle = bundle
        qrcardCode = bundle?.getString("qrcardCode")
        StatusBarUtil.setTranslucent(this, 0)
        // FLAG_SECURE keeps the code out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        title = getString(R.string.activtiy_qrcode_title)

        loadQrcodeParamBean = CommonUtils.getQrcodeParamBean()
    }

    override fun onStart() {
        super.onStart()
        BigUtils.setLight(this, 255)
        // Runs on every return to the foreground, so status and code are re-queried each time.
        requstForQrcodeUserInfo()
    }

    private fun requstForQrcodeUserInfo() {
        // 实例化对象，开始调用查询
        QueryQrUserInfoAction.build(this, object : QueryQrUserInfoAction.CallBack {
            override fun onSuccess(qrcodeStatusBean: QrcodeStatusBean?) {
                this@ActivityQrcode.qrcodeStatusBean = qrcodeStatusBean
                if (this@ActivityQrcode.qrcodeStatusBean != null) {
                    // Status "4" shows type 4, "0" shows type 6, and "2" branches by pay type. Any
                    // other status shows an alert. A qrPayType that matches none of the three
                    // values leaves the screen unchanged.
                    if ("4" == this@ActivityQrcode.qrcodeStatusBean?.qrCardStatus) {
                        showFrg(
                            4,
                            null
                        )
                    } else if ("0" == this@ActivityQrcode.qrcodeStatusBean?.qrCardStatus) {
                        showFrg(6, null)
                    } else if ("2" == this@ActivityQrcode.qrcodeStatusBean?.qrCardStatus) {
                        if ("prepay" == loadQrcodeParamBean.cityQrParamConfig.qrPayType) {
                            judgePrePay()
                        } else if ("laterPay" == loadQrcodeParamBean.cityQrParamConfig.qrPayType) {
                            judgeLaterPay()
                        } else if ("all" == loadQrcodeParamBean.cityQrParamConfig.qrPayType) {
                            judgeAllPay()
                        }
                    } else {
                        // 其他：弹对应文案的弹框
                        showExceptionAlertDialog(getString(R.string.activity_qrcode_qrcard_exception))
                    }
                }
            }

            override fun onFailed(respCode: String?, msg: String?, getinfo: ArrayList<String>?) {
                // "02" shows exception type 1 with no card number. Other codes reach
                // checkAllUpadate only when getinfo is non-null.
                if ("02" == respCode) {
                    showFrg(1, null)
                } else {
                    getinfo?.let {
                        mActivity.checkAllUpadate(respCode, it)
                    }
                }
            }

        }).sendAction(qrcardCode)
    }

    fun requestForQrcode() {
        InitQrcodeAction.build(this, object : InitQrcodeAction.InterQrcodeCallBack {
            override fun onInitqrcodeSucces(getinfo: ArrayList<String>?) {
                try {
                    // Index 0 holds the response code and index 2 the JSON body. The body is
                    // parsed before the code is checked, so a short list or bad JSON on any
                    // response code falls into the catch and shows the generic alert.
                    val respCode: String? = getinfo?.get(0)
                    initQrcodeBean = InitQrcodeBean()
                    initQrcodeBean =
                        JsonComomUtils.parseAllInfo(getinfo?.get(2), initQrcodeBean) as InitQrcodeBean
                    // Only "01" shows the code fragment (type 0), using the card number from the
                    // last status query.
                    if (respCode == "01") {
                        showFrg(
                            0,
                            qrcodeStatusBean?.qrCardNo
                        )
                    } else {
                        checkAllUpadate(respCode, getinfo)
                    }
                } catch (e: Exception) {
                    showExceptionAlertDialog()
                }
            }

            override fun onInitqrcodeFaild(resmsg: String?) {
                showExceptionAlertDialog(resmsg)
            }
        }).sendAction(qrcardCode)
    }

    /**
     * Type 0 creates the show fragment; any other value creates the exception fragment with that
     * type. The same bundle object is changed on every call, so later values overwrite earlier
     * ones. commitAllowingStateLoss lets this run from a network callback after state is saved,
     * but the change may then be lost on restore.
     */
    fun showFrg(frgType: Int, cardNo: String?) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (frgType == 0) {
            frgQrcodeshowPrePay = FrgQrcodeShowPrePay()
            bundle?.putInt("QRCODE_TYPE_KEY", frgType)
            bundle?.putString("CARDNO", cardNo)
            bundle?.putSerializable("QRCODE_INFO", qrcodeStatusBean)
            frgQrcodeshowPrePay.arguments = bundle
            ft.replace(R.id.fl_qrcode_content, frgQrcodeshowPrePay)
        } else {
            frgQrcodeExceptionPrePay = FrgQrcodeExceptionPrePay()
            bundle?.putInt("QRCODE_TYPE_KEY", frgType)
            bundle?.putString("CARDNO", cardNo)
            bundle?.putSerializable("QRCODE_INFO", qrcodeStatusBean)
            frgQrcodeExceptionPrePay.arguments = bundle
            ft.replace(R.id.fl_qrcode_content, frgQrcodeExceptionPrePay)
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * Collects the "laterPay" entries of payWay in configuration order, and paytypeLaterPayCode
     * takes the first one's code. For example, payWay [prepay A, laterPay B, laterPay C] gives the
     * list [B, C] and the code B.
     */
    private fun initPaytypeLaterpay() {
        paytypeLaterPayBeans.clear()
        var paytypeBeans = loadQrcodeParamBean.cityQrParamConfig.payWay
        for (i in paytypeBeans.indices) {
            if ("laterPay" == paytypeBeans[i].payWayType) {
                val paytypeLaterPayBean = PaytypeLaterPayBean()
                paytypeLaterPayBean.payWayCode = paytypeBeans[i].payWayCode
                paytypeLaterPayBean.payWayName = paytypeBeans[i].payWayName
                paytypeLaterPayBeans.add(paytypeLaterPayBean)
            }
        }
        // 没有后付费方式时为空
        paytypeLaterPayCode = paytypeLaterPayBeans.firstOrNull()?.payWayCode
    }


    /**
     * Returns "" until a response with non-empty qrData arrives. Otherwise it decodes the base64
     * and builds a string with the platform default charset.
     */
    open fun getQrcodedata(): String {
        if (TextUtils.isEmpty(initQrcodeBean?.qrData))
            return ""
        return String(Base64.decode(initQrcodeBean?.qrData))
    }

    //判断预充值
    private fun judgePrePay() {
        initPaytypeLaterpay()
        // A null status counts as balance 0. The check is strict less-than, so with allowLowestAmt
        // 1000 a balance of 500 shows type 2, while 1000 goes on to request the code.
        if ((qrcodeStatusBean?.balance ?: 0) < loadQrcodeParamBean.cityQrParamConfig.allowLowestAmt) {
            // The progress indicator is closed here because no further request follows on this
            // branch.
            dissmissProgress()
            showFrg(
                2,
                qrcodeStatusBean?.qrCardNo
            )
        } else {
            requestForQrcode()
        }
    }

    //判断后付费
    private fun judgeLaterPay() {
        // Both the laterPay and the all pay types end at this not-open alert; no code is
        // requested.
        showExceptionAlertDialog(getString(R.string.activity_qrcode_function_notopen))
    }

    //判断全付费
    private fun judgeAllPay() {
        showExceptionAlertDialog(getString(R.string.activity_qrcode_function_notopen))
    }


}
