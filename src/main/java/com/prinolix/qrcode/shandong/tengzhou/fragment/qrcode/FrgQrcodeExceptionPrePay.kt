/*
 * Shows a blocking screen for a ride-code account problem and routes its one button to the step
 * that clears it. init reads QRCODE_TYPE_KEY and CARDNO from the incoming bundle and keeps the
 * bundle. It then picks the button text, message and image by type 1 to 6; any other type leaves
 * the layout's defaults. onClick uses the same stored type and bundle. Type 2 opens the purse
 * screen, types 1 and 4 start the opening or deposit activity with the bundle plus a tips entry,
 * and types 3 and 5 show a not-open dialog.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment.qrcode

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener

import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.activity.OpenQrcodeActivity
import com.prinolix.qrcode.shandong.tengzhou.activity.PayForDepositActivity
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgQrcodeExceptionPrepayBinding
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils

import java.math.BigDecimal

/**
 * @Description 乘车码异常
 */
class FrgQrcodeExceptionPrePay : BaseBindFragment<FrgQrcodeExceptionPrepayBinding>(),
    OnClickListener {
    private var cardno: String? = null
    /**
     * getInt yields 0 when the bundle or key is missing, and 0 matches no branch in init or
     * onClick.
     */
    private var exceptionType = 0
    /**
     * Kept so onClick can pass the same arguments, plus an added tips entry, on to the next
     * activity.
     */
    private var bundle: Bundle? = null

    override fun initBinding(): FrgQrcodeExceptionPrepayBinding {
        return FrgQrcodeExceptionPrepayBinding.inflate(layoutInflater)
    }

    override fun init(view: View, bundle: Bundle?) {
        this.bundle = bundle
        exceptionType = bundle?.getInt("QRCODE_TYPE_KEY") ?: 0
        cardno = bundle?.getString("CARDNO")
        // The card number label is set only when CARDNO is present; otherwise the layout's own
        // text stays.
        if (cardno != null) {
            binding.tvQrcodeCardnum.text = getString(R.string.frg_qrcode_cardnum) + cardno
        }
        binding.btnSubmit.setOnClickListener(this)
        when (exceptionType) {
            1 -> {
                binding.btnSubmit.text = getString(R.string.frg_qrcodeexception_buttoninfo_notopen)
                binding.tvExceptionInfo.text = "当前帐户未开通该功能，申请开通之后才能使用乘车码"
                binding.ivQrcodeException.setImageDrawable(
                    MyDrawableUtils.getDrawble(
                        mActivity,
                        R.drawable.frg_notopen_qrcode_prompt
                    )
                )
            }
            2 -> {
                binding.btnSubmit.text = getString(R.string.frg_qrcodeexception_buttoninfo_balancecantuse)
                // allowLowestAmt is treated as cents and shown in yuan, so 500 gives "5" and 1050
                // gives "10.5". Dividing by 100 always terminates, so BigDecimal.divide without a
                // rounding mode does not throw here.
                val amount = BigDecimal(CommonUtils.getQrcodeParamBean().cityQrParamConfig.allowLowestAmt).divide(
                    BigDecimal(100)).toString()
                binding.tvExceptionInfo.text = "当前账户余额不足，请充值至余额大于${amount}元"
                binding.ivQrcodeException.setImageDrawable(
                    MyDrawableUtils.getDrawble(
                        mActivity,
                        R.drawable.frg_qrcode_exception
                    )
                )
            }
            3 -> {
                binding.btnSubmit.text = getString(R.string.frg_qrcodeexception_buttoninfo_arrear)
                binding.tvExceptionInfo.text =  getString(R.string.frg_qrcodeexception_textinfo_arrear)
                binding.ivQrcodeException.setImageDrawable(
                    MyDrawableUtils.getDrawble(
                        mActivity,
                        R.drawable.frg_qrcode_exception
                    )
                )
            }
            4 -> {
                binding.btnSubmit.text = "去交押金"
                binding.tvExceptionInfo.text =  getString(R.string.frg_qrcodeexception_textinfo_deposit)
                binding.ivQrcodeException.setImageDrawable(
                    MyDrawableUtils.getDrawble(
                        mActivity,
                        R.drawable.frg_qrcode_exception
                    )
                )
            }
            5 -> {
                binding.btnSubmit.text = getString(R.string.frg_qrcodeexception_buttoninfo_notbindpaytype)
                binding.tvExceptionInfo.text =  getString(R.string.frg_qrcodeexception_textinfo_notbindpaytype)
                binding.ivQrcodeException.setImageDrawable(
                    MyDrawableUtils.getDrawble(
                        mActivity,
                        R.drawable.frg_qrcode_exception
                    )
                )
            }
            6 -> {
                // For the under-review type the button is disabled and greyed, so onClick is not
                // reached for it.
                binding.btnSubmit.text = "审核中"
                binding.btnSubmit.isEnabled = false
                binding.btnSubmit.setTextColor(CommUtils.getColor(R.color.ui_gray))
                binding.tvExceptionInfo.text = "申请正在审核中，请稍后在来查看"
                binding.ivQrcodeException.setImageDrawable(
                    MyDrawableUtils.getDrawble(
                        mActivity,
                        R.drawable.frg_qrcode_exception
                    )
                )
            }

        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {
                // The top-up case returns early, so it does not read QRCODE_INFO from the bundle.
                if (2 == exceptionType) {
                    IntentUtils.toActivityMypurse(mActivity, CommonUtils.getQrcardCode())
                    return
                }
                // Types 3 and 5 only show a dialog; execution still continues below, but neither
                // type matches a launch branch.
                if (3 == exceptionType) {
                    mActivity?.showExceptionAlertDialog(getString(R.string.app_function_notopen))
                } else if (5 == exceptionType) {
                    mActivity?.showExceptionAlertDialog(getString(R.string.app_function_notopen))
                }
                // Expects the bundle to carry a QrcodeStatusBean under QRCODE_INFO. Its tips are
                // written into that same stored bundle, so the activity started next receives
                // them.
                val qrcodeStatusBean = (bundle?.getSerializable("QRCODE_INFO") as QrcodeStatusBean)
                bundle?.putString("tips",qrcodeStatusBean.tips)
                if (1 == exceptionType) {
                    mActivity?.startActivity(OpenQrcodeActivity::class.java, bundle)
                } else if (4 == exceptionType) {
                    mActivity?.startActivity(PayForDepositActivity::class.java, bundle)
                }
            }
            else -> {
            }
        }

    }
}
