/*
 * Shows the current card's deposit and sends a refund request for all of it. onStart queries the
 * card info and stores qrCardNo and deposit, which the submit button later reads. The button shows
 * a toast instead of sending when deposit is zero or below. A successful refund shows a dialog
 * that closes the screen, and a failure shows the server's message.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.os.Bundle
import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.request.ApplyRefundBody
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityDepositemanageBinding
import com.prinolix.qrcode.shandong.tengzhou.net.action.ApplyRefundAction
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryQrUserInfoAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import java.math.BigDecimal

/** 押金管理: the current card's deposit, refunded with refundType "1". */
class ActivityDepositeManage : BaseBindActivity<ActivityDepositemanageBinding>(),
    ApplyRefundAction.Inter_ApplyRefundInfo {
    private var qrCardNo: String? = null
    /** fen */
    private var deposit = 0

    override fun initBinding(): ActivityDepositemanageBinding =
        ActivityDepositemanageBinding.inflate(layoutInflater)

    override fun init(bundle: Bundle?) {
        setTitle(getString(R.string.myself_tab_deposite))
        binding.btnSubmit.setOnClickListener {
            // The deposit stays 0 until a query succeeds, so a missing or failed query also lands
            // on the toast.
            if (deposit <= 0) {
                ToastUtils.showToast(getString(R.string.deposite_none))
            } else {
                // The amount is the whole deposit in fen as a string, such as "2000". qrCardNo is
                // whatever the last successful query stored and can still be null.
                ApplyRefundAction(this, this).sendAction(
                    ApplyRefundBody(deposit.toString(), getString(R.string.deposite_refund_reason),
                        sharePreferenceLogin.loginPhone, "1", qrCardNo)
                )
            }
        }
    }

    /** Queried on every start, so a refund made here shows at once. */
    override fun onStart() {
        super.onStart()
        QueryQrUserInfoAction(this, object : QueryQrUserInfoAction.CallBack {
            override fun onSuccess(bean: QrcodeStatusBean?) {
                qrCardNo = bean?.qrCardNo
                // A null bean or a missing deposit counts as 0, which also blocks the submit
                // button.
                deposit = bean?.deposit ?: 0
                // The fen are shown as yuan. For example, 2050 becomes 2050/100 = "20.5元" and 2000
                // becomes "20元". Dividing by 100 always ends, so BigDecimal never throws here.
                binding.tvAmount.text = BigDecimal(deposit).divide(BigDecimal(100)).toString() + "元"
            }

            override fun onFailed(respCode: String?, msg: String?, getinfo: ArrayList<String>?) {
                // When getinfo is null nothing is shown, and the previous amount stays on screen.
                getinfo?.let { checkAllUpadate(respCode, it) }
            }
        }).sendAction(CommonUtils.getQrcardCode())
    }

    override fun onApplyRefundSuccess(jsonObject: JsonObject?) {
        // finish runs only after the user confirms the dialog.
        showAlertDialog("申请已提交") { finish() }
    }

    override fun onApplyRefundFaild(errMsg: String?) {
        showDialogBySure(errMsg)
    }
}
