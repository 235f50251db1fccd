/*
 * Shows the live ride QR code with card number and balance, and lets the user refresh it or open
 * the purse and record screens. init reads CARDNO, qrcardCode and a QrcodeStatusBean from the
 * bundle, then binds the host ActivityQrcode before initView, because the QR data and refresh
 * request come from that activity. Once the RxTimerUtil timer started with 3 fires, a refresh
 * prompt appears and the QR image becomes tappable; a tap asks the activity for a new code.
 * onDestroy cancels the timer by the same tag.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment.qrcode

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager

import com.blankj.ALog
import com.valteren.whpe.qrcode.utils.extension.splitByLen
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityQrcode
import com.prinolix.qrcode.shandong.tengzhou.bigtools.qrCreate
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgQrcodeShowPrepayBinding
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment
import com.prinolix.qrcode.shandong.tengzhou.rx.RxTimerUtil
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils

import java.math.BigDecimal

/**
 * @Description 乘车码
 */
class FrgQrcodeShowPrePay : BaseBindFragment<FrgQrcodeShowPrepayBinding>(), OnClickListener {
    private var activity: ActivityQrcode? = null
    var qrcardCode: String? = null
    var qrcodeStatusBean: QrcodeStatusBean? = null

    override fun initBinding(): FrgQrcodeShowPrepayBinding {
        return FrgQrcodeShowPrepayBinding.inflate(layoutInflater)
    }

    override fun init(view: View, bundle: Bundle?) {
        val cardno = bundle?.getString("CARDNO")
        qrcardCode = bundle?.getString("qrcardCode")
        qrcodeStatusBean = bundle?.getSerializable("QRCODE_INFO") as QrcodeStatusBean?
        if (cardno != null) {
            binding.tvQrcodeCardnum.text = "卡号：${cardno}"
        }
        qrcodeStatusBean?.let {
            // Balance is in cents, so 1234 is shown as 12.34.
            val amount = BigDecimal(it.balance).divide(BigDecimal(100)).toString()
            binding.tvBalance.text="余额：${amount}元"
        }
        // Assigned before initView, because initIvQrcode reads the QR data through this reference.
        activity = getActivity() as ActivityQrcode?
        initView()
        startTimer()
    }

    private fun initView() {
        binding.tvQrcodePaytype.setOnClickListener(this)
        binding.tvBusRecord.setOnClickListener(this)
        binding.tvRechargeRecord.setOnClickListener(this)
        initIvQrcode()
        initPaytype()
    }

    /**
     * 初始化二维码
     */
    private fun initIvQrcode() {
        binding.ivQrcode.setOnClickListener(this)
        // setOnClickListener marks the view clickable, so this line must come after it; the image
        // stays untappable until the timer enables it.
        binding.ivQrcode.isClickable = false;
        val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The screen width is passed for both sides, giving a square bitmap.
        val width = wm.defaultDisplay.width
        val hexPairs= activity?.getQrcodedata()?.splitByLen( 2)
        ALog.i("decodes===$hexPairs")
        val sb=StringBuffer()
        // Each two-character chunk gets a literal \0x prefix, so "A1B2" becomes \0xA1\0xB2; if the
        // activity has no data, an empty string is encoded.
        hexPairs?.forEach {
            sb.append("\\0x${it}")
        }
        val decodeHex=sb.toString()
        val bitmap = qrCreate.createQR(decodeHex, width, width)
        ALog.v("activity?.getQrcodedata()===${activity?.getQrcodedata()}")
        ALog.d("decode_hexqrdata===$decodeHex")
        binding.ivQrcode.setImageBitmap(bitmap)
    }

    /**
     * 初始化付款方式
     */
    private fun initPaytype() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_qrcode -> {
                activity?.requestForQrcode()
            }
            R.id.tv_qrcode_paytype -> {
                // Opens the purse screen with the qrcardCode taken from the bundle, which may be
                // null.
                IntentUtils.toActivityMypurse(mActivity, qrcardCode)
            }
            R.id.tvBusRecord -> {
                IntentUtils.toConsumeRecords(mActivity, qrcardCode)
            }
            R.id.tvRechargeRecord -> {
                IntentUtils.toReChargeRecords(mActivity, 1)
            }
            else -> {

            }
        }
    }

    private fun startTimer(){
        // The tag must match the one passed to cancel in onDestroy, or the timer callback could
        // outlive the fragment.
        RxTimerUtil.timer(3, "FrgQrcodeShowPrePay") { _, _ ->
            binding.tvRefresh.text = getString(R.string.frg_qrcode_please_refresh)
            binding.tvRefresh.setCompoundDrawablesWithIntrinsicBounds(
                mActivity?.getDrawables(R.drawable.frg_qrcode_pleaserefresh),
                null,
                null,
                null
            )
            binding.ivQrcode.isClickable = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxTimerUtil.cancel( "FrgQrcodeShowPrePay")
    }
}
