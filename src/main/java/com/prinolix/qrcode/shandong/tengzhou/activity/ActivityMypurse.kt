/*
 * Shows the balance of one QR card and lets the user open top-up or refund. init reads the card
 * code and wires both buttons. Every onStart queries the card info again. onSuccess caches the
 * card number and balance that the refund button passes on, so before the first success those
 * extras are null. Response code "02" and card status "4" both show a confirm dialog that opens
 * the QR code list and closes this screen.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.content.Intent
import android.os.Bundle
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityMypurseBinding
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryQrUserInfoAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils
import java.math.BigDecimal

class ActivityMypurse : BaseBindActivity<ActivityMypurseBinding>() {
    private var qrcardCode: String? = null
    /**
     * formatBlance holds the displayed amount as "￥" plus two decimals, for the refund screen.
     * trueBlance holds the raw balance as returned, before it is divided by 100.
     */
    private var formatBlance: String? = null
    private var qrcardNo: String? = null
    private var trueBlance: String? = null
    private var qrcodeStatusBean: QrcodeStatusBean? = QrcodeStatusBean()
    override fun initBinding(): ActivityMypurseBinding {
        return ActivityMypurseBinding.inflate(layoutInflater)
    }

    override fun init(bundle: Bundle?) {
        qrcardCode = bundle?.getString("qrcardCode")

        title = getString(R.string.mypurse_title)
        binding.btnTopaypurse.setOnClickListener { IntentUtils.toActivityPayPurse(mActivity, qrcardCode) }
        binding.btnRefund.setOnClickListener {
            val intent = Intent(this, ActivityRefund::class.java)
            intent.putExtra("balance", formatBlance)
            intent.putExtra("truebalance", trueBlance)
            intent.putExtra("qrcardNo", qrcardNo)
            startActivity(intent)
        }
    }


    /**
     * Querying here rather than in init reloads the balance each time the screen comes back to the
     * foreground, for example after returning from top-up or refund.
     */
    override fun onStart() {
        super.onStart()
        QueryQrUserInfoAction(this, object : QueryQrUserInfoAction.CallBack {
            override fun onFailed(respCode: String?, msg: String?, getinfo: ArrayList<String>?) {
                getinfo?.let {
                    // getinfo[1] becomes the dialog text, so a "02" failure needs at least two
                    // entries in the list.
                    if ("02" == respCode) {
                        toQrcodeList(getinfo[1])
                    } else {
                        checkAllUpadate(respCode, getinfo)
                    }
                }
            }

            override fun onSuccess(bean: QrcodeStatusBean?) {
                qrcodeStatusBean = bean
                qrcodeStatusBean?.let {
                    qrcardNo = it.qrCardNo
                    trueBlance = it.balance.toString()
                    // A raw balance of 1234 gives 1234 / 100 = 12.34, shown as "12.34" and stored
                    // as "￥12.34". Dividing by 100 always terminates, so this BigDecimal divide
                    // needs no scale or rounding mode.
                    val formatMoneryValue = BigDecimal(it.balance).divide(BigDecimal(100)).toString()
                    // Refund is enabled only for a positive balance. Zero or negative greys out
                    // the button and makes it unclickable.
                    if (it.balance > 0) {
                        binding.btnRefund.setBackgroundResource(R.drawable.shape_aty_common_nextbutton)
                        binding.btnRefund.isClickable = true
                    } else {
                        binding.btnRefund.setBackgroundResource(R.drawable.shape_no_selected_bg)
                        binding.btnRefund.isClickable = false
                    }
                    formatBlance = String.format("￥%.2f", formatMoneryValue.toDouble())
                    binding.tvBalance.text = String.format("%.2f", formatMoneryValue.toDouble())
                    // Status "4" is checked after the balance is filled in, so the balance stays
                    // visible behind the dialog.
                    qrcodeStatusBean?.let { thatBean ->
                        if ("4" == thatBean.qrCardStatus) {
                            toQrcodeList(getString(R.string.frg_qrcodeexception_textinfo_deposit))
                        }
                    }
                }
            }

        }).sendAction(qrcardCode)
    }

    /**
     * The dialog acts only on confirm: it opens the QR code list and finishes this activity.
     */
    private fun toQrcodeList(msg: String) {
        showDialogBySure(msg) {
            IntentUtils.toQrcodeListActivity(mActivity, false)
            finish()
        }
    }
}
