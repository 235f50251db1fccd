/*
 * Lets the user pick a recharge amount and a prepay channel for a QR travel card, asks the server
 * for a unified pay order, and passes the returned parameters to the matching payment SDK. init
 * reads the card status bean and flags from its bundle, builds the amount grid and, after a 500 ms
 * delay, the pay type list. Picking a pay type enables submit, which sends PayUnifyAction with
 * rechargeMoney, payPurpose and payTypeCode; a "01" reply leads to startToPay, which sets isPay
 * and launches an SDK. On return, onResume sees isPay and either posts a sticky CommEvent and
 * finishes or queries the card status, while failures and cancels only produce toasts from
 * aliHandler, the WechatPayEvent subscription or onActivityResult.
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
import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.PayUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityPayforDepositBinding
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
import com.prinolix.qrcode.shandong.tengzhou.rx.CommEvent
import com.prinolix.qrcode.shandong.tengzhou.rx.RxBus
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BottomItem
import com.prinolix.qrcode.shandong.tengzhou.toolbean.PayResult
import com.prinolix.qrcode.shandong.tengzhou.toolbean.PaytypePrepayBean
import com.prinolix.qrcode.shandong.tengzhou.toolbean.WechatPayEvent
import com.prinolix.qrcode.shandong.tengzhou.utils.CalculateUtil
import com.prinolix.qrcode.shandong.tengzhou.utils.HandlerUtil
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class PayForDepositActivity : BaseBindActivity<ActivityPayforDepositBinding>() {
    /**
     * Holds only the config entries whose payWayType is "prepay"; the pay type adapter shares this
     * list, and the click handler indexes it by position.
     */
    private val paytypePrepayBeans: MutableList<PaytypePrepayBean> = ArrayList()
    var tips: String? = null
    var fromWhere: String? = null
    /**
     * Amount string exactly as listed in the grid, in hundredths of a yuan. It stays "0" if the
     * user submits without tapping an amount.
     */
    private var rechargeMoney: String? = "0"
    /**
     * Deposit copied from qrCodeInfo, and sent to the server as a string on submit.
     */
    var deposit = 0
    private var qrCodeInfo: QrcodeStatusBean? = null
    var qrcardCode: String? = null
    /**
     * Empty until a pay type row is tapped. startToPay branches on this code, so any value it does
     * not list ends in the function-not-open dialog.
     */
    private var payTypeCode = ""
    /**
     * Sent as the pay purpose on submit; init switches it to "22" only when fromWhere is
     * "StartFaceRegisterActivity".
     */
    var payPurpose = "01"
    /**
     * Set by startToPay and cleared only by the status query callbacks. While it is true, every
     * onResume repeats the return handling.
     */
    var isPay: Boolean = false
    /**
     * Receives the Alipay result on the main looper. Only what == 1 is handled, and obj must be
     * the result map, or the cast fails.
     */
    var aliHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            ALog.d("handleMessage=======>" )
            if (msg.what == 1) {
                val map = msg.obj as Map<String?, String?>
                val result = PayResult(map)
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                val resultInfo: String = result.result
                val resultStatus: String = result.resultStatus
                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                if (!TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast("支付取消")
                }
            }
        }
    }


    override fun initBinding(): ActivityPayforDepositBinding {
        return ActivityPayforDepositBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        // All four values come from the bundle handed to init. When that bundle is null, they stay
        // null and the deposit label and amount list fall back to their defaults.
        qrCodeInfo =
            savedInstanceState?.getSerializable("QRCODE_INFO") as QrcodeStatusBean?
        tips = savedInstanceState?.getString("tips")
        fromWhere = savedInstanceState?.getString("fromWhere")
        qrcardCode = savedInstanceState?.getString("qrcardCode")
        if ("StartFaceRegisterActivity" == fromWhere)payPurpose = "22"
        ALog.i(qrCodeInfo?.qrCardNo)
        setTitle("支付")
        if (qrCodeInfo != null) {
            deposit = qrCodeInfo!!.deposit
            // Deposit is shown divided by 100, for example 500 becomes five yuan.
            binding.tvYj.text =
                CalculateUtil.divideTwoDecimalPlaces(qrCodeInfo!!.deposit, 100.0) + "元"
        }
        if (!tips.isNullOrEmpty()) binding.tvTips.text = "温馨提示：" + tips
        initGridMoney()
        initPrePayType()
        // The server reply list holds the response code at index 0, a message at index 1 and, for
        // "01", the pay JSON at index 2.
        binding.btnSubmit.setOnClickListener {

            val action =
                PayUnifyAction.build(mActivity, object : PayUnifyAction.PayUnifyCallBack {
                    override fun onPayUnifySuccess(getinfo: java.util.ArrayList<String>?) {
                        // A null getinfo on the "01" or "31" path throws at the !! and lands in
                        // the catch, which shows the generic exception dialog.
                        try {
                            val respCode = getinfo?.get(0)
                            if (respCode == "01") { //直接支付
                                startToPay(getinfo!!)
                            } else if (respCode == "31") { //无需重复支付
                                showExceptionAlertDialog(getinfo!![1])
                            } else {
                                // Every other response code, including a null one, is handed to
                                // checkAllUpadate together with the full reply.
                                checkAllUpadate(respCode, getinfo)
                            }
                        } catch (e: Exception) {
                            ALog.d(e)
                            showExceptionAlertDialog()
                        }
                    }

                    override fun onPayUnifyFailed(resmsg: String?) {
                        mActivity.showExceptionAlertDialog(resmsg)
                    }
                })

            // The arguments are amount, purpose, card number, pay type code, login phone, card
            // code and deposit, in that order.
            action.sendAction(
                rechargeMoney, payPurpose, qrCodeInfo?.qrCardNo,
                payTypeCode, CommonUtils.getLoginPhone(), qrcardCode, deposit.toString()
            )
        }
        // The subscription is registered through addDisposable. A successful WeChat event is
        // ignored, because the outcome is settled in onResume.
        addDisposable(
            RxBus.getDefault().toObservable(WechatPayEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wechatPayEvent ->
                    if (!wechatPayEvent.isSuccess) {
                        // An errorCode of -2 is treated as a user cancel. Other failures show the
                        // event message only when it is non-empty.
                        if (wechatPayEvent.errorCode == -2) {
                            ToastUtils.showToast("支付取消")
                        } else if (!TextUtils.isEmpty(wechatPayEvent.message)) {
                            ToastUtils.showToast(wechatPayEvent.message)
                        }
                    }
                })

        binding.tvTips.setOnClickListener {
            // Tapping the tips text launches unionAliPay directly with a fixed JSON payload. The
            // callback only prints, and does not change isPay or the UI.
            PayUtils.unionAliPay(
                this@PayForDepositActivity,
                "{\"msgType\":\"trade.precreate\",\"qrCode\":\"https://qr.alipay.com/bax07124giapgfehqctx0003\"}"
            ) { nCode, paramString ->
                println("--------------1------------>" + this.applicationContext.packageName)
                if ("0000" == nCode) {
                    println(this.applicationContext.packageName + "支付成功" + "------->")
                }
            }
        }
    }


    private fun initGridMoney() {
        // 充值金额列表
        var moneyList = qrCodeInfo?.rechargeAmount
        var moneyListStr: Array<String>? = null
        if (!moneyList.isNullOrEmpty()) {
            moneyListStr = moneyList?.split("&".toRegex())?.toTypedArray()
        } else {
            // A null or empty rechargeAmount falls back to the string array resource.
            moneyListStr =
                resources.getStringArray(R.array.rechargecard_payunity_money)
        }
        val itemList: MutableList<BottomItem> = java.util.ArrayList()
        if (moneyListStr != null && moneyListStr.isNotEmpty()) {
            for (i in moneyListStr.indices) {
                val amount = moneyListStr.get(i)
                val item = BottomItem(amount)
                itemList.add(item)
            }
        }
        val adapter = object :
            BaseRecyclerAdapter<BottomItem>(R.layout.item_moneyselect, itemList) {
            override fun convert(holder: BindingViewHolder, item: BottomItem, position: Int) {
                // Converts hundredths to yuan: "1000" gives "10" and "150" gives "1.5". A
                // non-numeric entry throws NumberFormatException while the row binds.
                var s = BigDecimal(item.name).divide(BigDecimal(100)).toString()
                holder.setText(R.id.tv_money, "${s}元")
                val tv = holder.getView<TextView>(R.id.tv_money)
                tv.background = getDrawables(
                    if (item.isChoose) R.drawable.shape_aty_paypurse_money_select
                    else R.drawable.shape_aty_paypurse_money_noselect
                )
                tv.setTextColor(
                    getColors(
                        if (item.isChoose)
                            R.color.app_theme else R.color.comon_text_black_normal
                    )
                )
                holder.setVisible(R.id.ivSelect, item.isChoose)
            }
        }
        // Single selection: only the tapped index keeps isChoose true. The whole list is then
        // re-bound, so the old highlight clears.
        adapter.setOnItemClickListener { _, _, position ->
            for (i in itemList.indices.reversed()) {
                itemList[i].isChoose = i == position
            }
            adapter.setNewData(itemList)
            // The stored amount is the raw string taken from the same array the items were built
            // from, so the positions line up.
            rechargeMoney = moneyListStr?.get(position)
        }
        // Nested scrolling is turned off so that the grid scrolls together with its parent.
        binding.moneyRecyclerView.setNestedScrollingEnabled(false);
        binding.moneyRecyclerView.adapter = adapter

    }

    private fun initPrePayType() {
        // The list is cleared first, so a second call does not append duplicate channels.
        paytypePrepayBeans.clear()



        val payWay =
            CommonUtils.getQrcodeParamBean().cityQrParamConfig.payWay
        // If the config has no pay ways, the function returns before initPayType is scheduled. The
        // pay type list then never appears, and the click that enables submit cannot happen.
        if (payWay.isEmpty()) {
            return
        }
        for (i in payWay.indices) {
            if (payWay[i].payWayType.equals("prepay")) {
                val bean = PaytypePrepayBean()
                bean.payWayCode = payWay[i].payWayCode
                bean.payWayName = payWay[i].payWayName
                paytypePrepayBeans.add(bean)
            }
        }
        // The adapter is built half a second later on the UI thread, from the list filled above.
        HandlerUtil.runOnUiThreadDelay({ initPayType() }, 500)
    }

    private fun initPayType() {

        val adapter = object : BaseRecyclerAdapter<PaytypePrepayBean>(
            R.layout.item_paypurse_paytype,
            paytypePrepayBeans
        ) {
            override fun convert(holder: BindingViewHolder, item: PaytypePrepayBean, position: Int) {
                CommonUtils.setPayIcon(
                    holder.getView(R.id.iv_paytype),
                    item.payWayCode
                )
                holder.setText(R.id.tv_paytype, item.payWayName)
                holder.setImageResource(
                    R.id.iv_paytype_select,
                    if (item.isChoose) R.drawable.circle_s else R.drawable.circle
                )
            }
        }
        // Picking a channel enables submit and records its payWayCode. This is the only place in
        // this class that enables the button.
        adapter.setOnItemClickListener { _, _, position ->
            for (i in paytypePrepayBeans.indices.reversed()) {
                paytypePrepayBeans[i].isChoose = i == position
            }
            adapter.setNewData(paytypePrepayBeans)
            binding.btnSubmit.isEnabled = true
            payTypeCode = paytypePrepayBeans[position].payWayCode
        }
        binding.payTypeRecyclerView.setNestedScrollingEnabled(false);
        binding.payTypeRecyclerView.adapter = adapter

    }

    /**
     * getinfo[2] holds the JSON pay parameters. payTypeCode picks the bean and SDK: "21" and "24"
     * use unionPay with tn, "22" uses aliPay with aliHandler, "20" uses weichatPay, "23" uses
     * unionAliPay and "26" unionWechat. Any other code shows the function-not-open dialog. isPay is set before any SDK
     * is launched so that onResume and onActivityResult react to the return.
     */
    fun startToPay(getinfo: ArrayList<String>) {
        isPay = true;
        // Every branch parses getinfo[2] into a bean through JsonComomUtils. A missing index 2
        // throws here and is caught by the submit callback.
        if (payTypeCode == "21") {

            val bean = JsonComomUtils.parseAllInfo(
                getinfo[2],
                UnionBean()
            ) as UnionBean

            PayUtils.unionPay(
                this,
                bean.payParam.tn
            )
        } else if (payTypeCode == "22") {
            Log.d("HK", "Line0...")
            Log.d("HK", "Line1...")
            val alipayBean = AlipayBean()
            Log.d("HK", "Line2...")

            val bean = JsonComomUtils.parseAllInfo(
                getinfo[2],
                alipayBean
            ) as AlipayBean
            Log.d("HK", "Line3...")

            PayUtils.aliPay(
                this,
                bean.payParam.orderStr,
                aliHandler
            )
        } else if (payTypeCode == "20") {
            Log.d("HK", "333...")

            PayUtils.weichatPay(
                this,
                JsonComomUtils.parseAllInfo(getinfo[2], WeichatBean()) as WeichatBean
            )

        } else if (payTypeCode == "24") {
            val bean = JsonComomUtils.parseAllInfo(
                getinfo[2],
                UnionBean()
            ) as UnionBean

            PayUtils.unionPay(
                this,
                bean.payParam.tn
            )
        } else if (payTypeCode == "23") {
            val bean =
                JsonComomUtils.parseAllInfo(
                    getinfo[2],
                    UnionAlipayBean()
                ) as UnionAlipayBean
            // payParam is serialized back to JSON, because unionAliPay takes a JSON string rather
            // than the bean.
            val payParam = Gson().toJson(bean.payParam)

            PayUtils.unionAliPay(
                this,
                payParam
            ) { nCode, paramString ->
                ALog.v(
                    "--------------1------------>" + this.applicationContext.packageName
                )
                ALog.v(
                    this.applicationContext.packageName + "------->"
                )
                // A "0000" code is only logged. The card is confirmed through the status query
                // when the activity resumes.
                if ("0000" == nCode) {
                    ALog.v(this.applicationContext.packageName + "支付成功" + "------->")
                    println()
                }
            }
        } else if (payTypeCode == "26") {
            val bean = JsonComomUtils.parseAllInfo(
                getinfo[2],
                UnionAlipayBean()
            ) as UnionAlipayBean
            val payParam = Gson().toJson(bean.payParam)

            // The "26" branch parses the same UnionAlipayBean type as "23", but hands the JSON to
            // unionWechat instead.
            PayUtils.unionWechat(
                this,
                payParam
            ) { nCode, paramString ->

                ALog.v(this.applicationContext.packageName + "------->")
                if ("0000" == nCode) {
                    ALog.v(this.applicationContext.packageName + "支付成功" + "------->")
                    println()
                }
            }
        } else {
            // isPay is already true at this point, so the next onResume still runs the return
            // handling even though no SDK was launched.
            showExceptionAlertDialog(getString(R.string.app_function_notopen))
        }


    }

    override fun onStart() {
        super.onStart()
        if (isPay) {
            Log.d("YC", "支付onstart")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // pay_result 可能为 cancel、fail、success；cancel、fail 直接提示
        val payResult = data?.getStringExtra("pay_result")
        // The extra is read only after a pay was started. "success" is left empty, because
        // onResume handles completion.
        if (isPay && payResult != null) {
            when (payResult) {
                "success" -> {
                }

                "fail" -> ToastUtils.showToast("支付失败")
                "cancel" -> ToastUtils.showToast("支付取消")
            }
        }
    }

    fun paySuccess() {
        // The dialog's confirm action goes through GYDZApplication.finishActivity with
        // QrcodeListActivity's class, and its block opens the QR code list and finishes this
        // screen.
        showDialogBySure("乘车码开通成功") {
            GYDZApplication.getInstance().finishActivity(
                {
                    IntentUtils.toQrcodeListActivity(mActivity, false);
                    finish()
                }, QrcodeListActivity::class.java
            )
        }
    }

    override fun onResume() {
        super.onResume()
        ALog.d("isPay====$isPay")
        if (isPay) {
            // In the face register flow, the sticky CommEvent lets a later subscriber still
            // receive it, and this screen closes without checking status.
            if ("StartFaceRegisterActivity" == fromWhere){
                RxBus.getDefault().postSticky(CommEvent()) //发送消息
                finish()
            }else{
                getQrcodeUserInfo()
            }
        }
    }

    private fun getQrcodeUserInfo() {
        QueryQrUserInfoAction.build(this, object : QueryQrUserInfoAction.CallBack {
            // Both callbacks clear isPay, so a failed query is not retried on the next resume.
            override fun onFailed(respCode: String?, msg: String?, getinfo: ArrayList<String>?) {
                isPay = false
            }

            override fun onSuccess(bean: QrcodeStatusBean?) {
                isPay = false
                // Only status "2" counts as success. Any other status, or a null bean, leaves the
                // user on this screen without a message.
                if ("2" == bean?.qrCardStatus) {
                    paySuccess()
                }

            }
        }).sendAction(qrcardCode)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
