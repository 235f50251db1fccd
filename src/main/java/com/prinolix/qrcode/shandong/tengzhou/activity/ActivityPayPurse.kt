/*
 * Lets the user pick a recharge amount and a prepay method, requests a unified payment order, and
 * passes the returned parameters to the payment SDK that matches the method. init reads the card
 * code from the bundle, builds the pay way list from the city config, builds the amount grid, and
 * queries the card status, which fills the balance and qrcodeStatusBean. Taps on the two lists set
 * rechargeMoney and payTypeCode, and setCommitEnabled checks both; the submit button then sends
 * them through PayUnifyAction. A result code of "01" goes to startToPay, which sets isPay, so that
 * onResume later moves to the purse page; onActivityResult and aliHandler only show toasts.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.blankj.ALog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.PayUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityPaypurseBinding
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.PayUnifyAction
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryQrUserInfoAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.UnionAlipayBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.AlipayBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.UnionBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.WeichatBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BottomItem
import com.prinolix.qrcode.shandong.tengzhou.toolbean.PaytypePrepayBean
import com.prinolix.qrcode.shandong.tengzhou.toolbean.PayResult
import com.prinolix.qrcode.shandong.tengzhou.utils.HandlerUtil
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils
import java.math.BigDecimal

class ActivityPayPurse : BaseBindActivity<ActivityPaypurseBinding>() {
    /**
     * Card code from the launching bundle, possibly null. It is sent to the status query and the
     * payment request, and passed on to the purse page.
     */
    private var qrcardCode: String?=null
    private val paytypePrepayBeans = ArrayList<PaytypePrepayBean>()
    /**
     * Starts as an empty bean, so submit works before the status query returns. The callback
     * replaces it with its result; if that result is null, requestForPayUnity sends nothing.
     */
    private var qrcodeStatusBean: QrcodeStatusBean? = QrcodeStatusBean()
    /**
     * Amount in cents, as one entry of the amount list, e.g. "5000" for 50元. It stays null until
     * an amount is tapped, which the submit check relies on.
     */
    private var rechargeMoney:String?=null
    /**
     * Empty until a pay type is tapped. startToPay picks the SDK by this code, and any code it
     * does not list, empty included, clears isPay and shows the not-open dialog.
     */
    private var payTypeCode = ""
    private var isPay = false
    override fun initBinding(): ActivityPaypurseBinding =ActivityPaypurseBinding.inflate(layoutInflater)

    override fun init(bundle: Bundle?) {
        qrcardCode = bundle?.getString("qrcardCode")
        setTitle(getString(R.string.paypurse_title))
        initPrePayType()
        initGridMoney()
        getQrcodeUserInfo()
        // The button's enabled state comes from setCommitEnabled, but this handler itself only
        // checks that an amount was chosen.
        binding.btnSubmit.setOnClickListener {
            if (rechargeMoney==null) {
                ToastUtils.showToast(R.string.paypurse_noselect_money_toast)
            } else {
                requestForPayUnity()
            }
        }

    }

    private fun getQrcodeUserInfo() {


        val queryQrUserInfoAction = QueryQrUserInfoAction.build(
            this,
            object : QueryQrUserInfoAction.CallBack {
                override fun onSuccess(bean: QrcodeStatusBean?) {
                    qrcodeStatusBean=bean
                    bean?.let {
                        // The balance is in cents and must be a numeric string for BigDecimal. For
                        // example, "1234" becomes 12.34 and shows as "12.34".
                        binding.tvAmount.text= String.format("%.2f",BigDecimal(it.balance).divide(BigDecimal(100)).toString().toDouble())
                    }
                }

                override fun onFailed(respCode: String?, msg: String?, getinfo: ArrayList<String>?) {
                    // A failed query reaches checkAllUpadate only when getinfo is non-null;
                    // otherwise the balance just stays unset.
                    getinfo?.let { checkAllUpadate(respCode, it) }
                }

            },
        )
        queryQrUserInfoAction.sendAction(qrcardCode)

    }

    private fun requestForPayUnity() {
        if (qrcodeStatusBean != null) {
            var payUnifyAction = PayUnifyAction.build(mActivity, object :
                PayUnifyAction.PayUnifyCallBack {
                override fun onPayUnifySuccess(getinfo: ArrayList<String>?) {
                    try {
                        // getinfo[0] is the result code. "01" starts payment using the payload in
                        // getinfo[2], "31" shows getinfo[1] as the message, and any other code
                        // goes to checkAllUpadate.
                        var resCode =getinfo?.get(0)
                        if (resCode =="01") {
                            startToPay(getinfo)
                        }
                        else if (resCode =="31") {
                            showExceptionAlertDialog(getinfo!![1])
                        }
                        else {
                            checkAllUpadate(resCode, getinfo)
                        }
                    }catch (e:Exception){
                        // startToPay sets isPay before it parses getinfo[2], so a parse or index
                        // error would leave it set without this reset, and onResume would then
                        // leave the page.
                        isPay=false
                        Log.d("HK", "000...")
                        showExceptionAlertDialog()
                    }
                }
                // The failure message is shown as is, and isPay is not touched, since no SDK was
                // launched.
                override fun onPayUnifyFailed(resmsg: String?) {
                    mActivity.showExceptionAlertDialog(resmsg)
                }

            })
            // In order, the arguments are the amount in cents, the fixed "01", the card number
            // from the status query, the pay way code, the login phone, this screen's card code,
            // and an empty string.
            payUnifyAction.sendAction(
                rechargeMoney,
                "01",
                qrcodeStatusBean?.qrCardNo,
                payTypeCode,CommonUtils.getLoginPhone(),
                qrcardCode,
                "")
        }

    }

    private fun initGridMoney() {
        val arrayMoney:Array<String>?
        var strRecharge=CommonUtils.getQrcodeParamBean().cityQrParamConfig.rechargeAmount
        // Config amounts are joined by "&", e.g. "2000&5000&10000" gives three items. An empty
        // config falls back to the resource array.
        arrayMoney =if (!TextUtils.isEmpty(strRecharge)) {
            strRecharge?.split("&")?.toTypedArray()

        } else {
            resources.getStringArray(R.array.rechargecard_payunity_money)
        }
        val itemList = ArrayList<BottomItem>()
        arrayMoney?.let {
            for (i in arrayMoney) {
                itemList.add(
                    BottomItem(
                        i
                    )
                )
            }
        }
        val commonItemAdapter =
            object : BaseRecyclerAdapter<BottomItem>(R.layout.item_moneyselect, itemList) {
                override fun convert(
                    holder: BindingViewHolder, item: BottomItem, position: Int
                ) {
                    // item.name is in cents, and the exact division gives the yuan text. For
                    // example, "5000" shows as "50元" and "1050" shows as "10.5元".
                    holder.setText(R.id.tv_money, BigDecimal(item.name).divide(BigDecimal(100))
                        .toString()+"元")
                    val textView: TextView = holder.getView(R.id.tv_money)
                    textView.background = this@ActivityPayPurse.getDrawables(
                        if (item.isChoose) R.drawable.shape_aty_paypurse_money_select else R.drawable.shape_aty_paypurse_money_noselect
                    )
                    textView.setTextColor(
                        this@ActivityPayPurse.getColors(
                            if (item.isChoose) R.color.app_theme else R.color.comon_text_black_normal
                        )
                    )

                    holder.setVisible(R.id.ivSelect, item.isChoose)

                }
            }
        // Single selection: only the tapped item is marked, and setNewData redraws the list.
        // rechargeMoney is read from arrayMoney at the same position, which works because itemList
        // was built from it in the same order.
        commonItemAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0..itemList.size - 1) {
                itemList[i].isChoose = i == position
            }
            commonItemAdapter.setNewData(itemList)
            rechargeMoney = arrayMoney?.get(position)

            setCommitEnabled()
        }
        binding.moneyRecyclerView.isNestedScrollingEnabled=false
        binding.moneyRecyclerView.adapter = commonItemAdapter

    }

    private fun initPrePayType() {
        paytypePrepayBeans.clear()
        var payways=CommonUtils.getQrcodeParamBean().cityQrParamConfig.payWay
        // Only pay ways of type "prepay" are kept. If the config has none, no pay type adapter is
        // set, payTypeCode stays empty, and setCommitEnabled never enables the button.
        if (payways.isNotEmpty()) {
            for (i in 0..payways.size-1) {
                if (payways[i].payWayType=="prepay") {
                    paytypePrepayBeans.add(
                        PaytypePrepayBean().apply {
                            payWayCode=payways[i].payWayCode
                            payWayName=payways[i].payWayName
                        }
                    )
                }
            }
            // The pay type list is shown 500 ms later on the UI thread, after paytypePrepayBeans
            // has been filled above.
            HandlerUtil.runOnUiThreadDelay({
                initPayType()
            },500)
        }
    }

    fun setCommitEnabled() {
        // Both choices are needed. With an amount chosen but no pay type, the button stays
        // disabled.
        binding.btnSubmit.isEnabled = !rechargeMoney.isNullOrEmpty() && payTypeCode.isNotEmpty()
    }

    private fun initPayType() {

        val commonItemAdapter =
            object : BaseRecyclerAdapter<PaytypePrepayBean>(
                R.layout.item_paypurse_paytype, paytypePrepayBeans
            ) {
                override fun convert(
                    holder: BindingViewHolder, item: PaytypePrepayBean, position: Int
                ) {
                    CommonUtils.setPayIcon(holder.getView(R.id.iv_paytype),item.payWayCode)
                    holder.setText(
                        R.id.tv_paytype, item.payWayName
                    )
                    holder.setImageResource(
                        R.id.iv_paytype_select,
                        if (item.isChoose) R.drawable.circle_s else R.drawable.circle
                    )
                }
            }
        // The same single-selection pattern as the amount grid. The chosen code then drives which
        // branch startToPay takes.
        commonItemAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0..paytypePrepayBeans.size - 1) {
                paytypePrepayBeans[i].isChoose = i == position
            }
            commonItemAdapter.setNewData(paytypePrepayBeans)
            payTypeCode = paytypePrepayBeans[position].payWayCode
            setCommitEnabled()
        }

        binding.payTypeRecyclerView.isNestedScrollingEnabled=false
        binding.payTypeRecyclerView.adapter = commonItemAdapter

    }
    private fun startToPay(getinfo: ArrayList<String>?) {
        // Set before the payment SDK is launched. Then onResume, on return, moves to the purse
        // page, and onActivityResult reports the result. Cleared again when no payment starts.
        isPay=true
        // Every branch parses getinfo[2]. "21" and "24" pass the union tn to unionPay, "22" passes
        // orderStr to aliPay with aliHandler, and "20" passes the parsed bean to weichatPay. "23"
        // and "26" send payParam, serialized back to JSON, to unionAliPay and unionWechat.
        if (payTypeCode =="21") {
            val unionBean = JsonComomUtils.parseAllInfo(getinfo!![2], UnionBean()) as UnionBean
            PayUtils.unionPay(this,unionBean.payParam.tn)

        }
        else if (payTypeCode =="22") {
            Log.d("HK", "Line0...")
            Log.d("HK", "Line1...")
            var alipayBean= AlipayBean()
            Log.d("HK", "Line2...")

            alipayBean=
                JsonComomUtils.parseAllInfo(getinfo!![2], alipayBean) as AlipayBean
            Log.d("HK", "Line3...")
            PayUtils.aliPay(this,(alipayBean.payParam.orderStr),aliHandler)

        } else if (payTypeCode =="20") {
            Log.d("HK", "333...")
            val weichatBean = JsonComomUtils.parseAllInfo(getinfo!![2], WeichatBean()) as WeichatBean
            PayUtils.weichatPay(this,weichatBean)
        } else if (payTypeCode =="24") {
            val unionBean = JsonComomUtils.parseAllInfo(getinfo!![2], UnionBean()) as UnionBean
            PayUtils.unionPay(this,unionBean.payParam.tn)
        }
        else if (payTypeCode =="23") {
            val unionAlipayBean = JsonComomUtils.parseAllInfo(getinfo!![2], UnionAlipayBean()) as UnionAlipayBean
            // Gson escapes characters such as =, & and < by default; disabling that keeps them
            // literal in the parameter string. The "26" branch uses a plain Gson instance instead.
            val payParam = GsonBuilder().disableHtmlEscaping().create().toJson(unionAlipayBean.payParam)

            // The callback only logs, and logs success when the code is "0000"; the page itself is
            // changed only by onResume when the user returns.
            PayUtils.unionAliPay(this,payParam){ code, msg ->
                ALog.v("--------------1------------>" + applicationContext.packageName)

                ALog.v(applicationContext.packageName + "------->")
                if ("0000" == code) {
                    ALog.v(applicationContext.packageName + "支付成功------->")
                    println()
                }

            }
        } else if (payTypeCode =="26") {
            val unionAlipayBean = JsonComomUtils.parseAllInfo(getinfo!![2], UnionAlipayBean()) as UnionAlipayBean
            val payParam = Gson().toJson(unionAlipayBean.payParam)

            PayUtils.unionWechat(this,payParam){ code, msg ->

                ALog.v(applicationContext.packageName + "------->")
                if ("0000" == code) {
                    ALog.v(applicationContext.packageName + "支付成功------->")
                    println()
                }

            }


        }else {
            isPay=false
            showExceptionAlertDialog(getString(R.string.app_function_notopen))
        }

    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is read from the "pay_result" extra. It matters only while isPay is set:
        // "fail" and "cancel" show toasts, and every other value does nothing here.
        val payResult = data?.getStringExtra("pay_result")
        if (isPay) {
            when (payResult) {
                "success" -> {}
                "fail" -> {ToastUtils.showToast("支付失败")}
                "cancel" -> {ToastUtils.showToast("支付取消")}
                "pay_result" -> {}
                else -> {}
            }
        }
    }

    /**
     * Receives the aliPay result, which arrives as a message with what equal to 1 and a result map
     * in obj that PayResult wraps.
     */
    var aliHandler: Handler = @SuppressLint("HandlerLeak")

    object : Handler() {
        override fun handleMessage(msg: Message) {
            ALog.d("handleMessage=======>")
            when (msg.what) {
                1->{
                    val mapresult: Map<String?, String?> = msg.obj as Map<String?, String?>
                    val payResult: PayResult = PayResult(mapresult)

                    val resultStatus: String = payResult.getResultStatus()
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showToast("支付取消")
                        } else {
                            ToastUtils.showToast("支付取消")
                        }
                    }
                }else->{}
            }

        }
    }
    /**
     * Shows a confirm dialog. On confirm, it calls finishActivity with ActivityQrcode and a block
     * that starts ActivityQrcode and finishes this page.
     */
    fun paySuccess() {
        showDialogBySure("乘车码开通成功") {
            GYDZApplication.getInstance().finishActivity(
                {
                    startActivity(
                        ActivityQrcode::class.java
                    )
                    finish()

                }, ActivityQrcode::class.java
            )
        }

    }
    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
        ALog.d("isPay===="+isPay)
        // isPay is true only after startToPay launched an SDK, so on returning, the app goes to
        // the purse page whatever the payment outcome was. isPay is not reset, because this page
        // finishes.
        if (isPay) {
            GYDZApplication.getInstance().finishActivity(
                {
                    IntentUtils.toActivityMypurse(
                        mActivity, qrcardCode
                    )
                    finish()

                }, ActivityMypurse::class.java
            )
        }

    }
}
