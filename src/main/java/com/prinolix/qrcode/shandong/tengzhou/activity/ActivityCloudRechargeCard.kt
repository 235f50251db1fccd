/*
 * Runs the card recharge flow: it shows a to-pay fragment in fl_content, starts a payment app from
 * startToPay by pay type code, and queries the order when the activity resumes. frg_mark records
 * which fragment is shown, isPay says a payment app was started, and merchantOderNo holds the
 * order to query. startToPay must run before onResume, because onResume queries only when isPay is
 * true and the to-pay fragment is shown. onQueryorderpaySucces then either swaps in the success
 * fragment or shows a failure toast.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.blankj.ALog
import com.google.gson.Gson
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.PayUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityCloudrechargecardBinding
import com.prinolix.qrcode.shandong.tengzhou.fragment.cloudrechargecard.FrgCloudRechargeCardSuccess
import com.prinolix.qrcode.shandong.tengzhou.fragment.cloudrechargecard.FrgCloudRechargeCardTopay
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryOrderPayAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetOrderPayBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.UnionAlipayBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.AlipayBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.UnionBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.WeichatBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils

// ---------------------
// 功能：城市交通卡---充值
// ---------------------
class ActivityCloudRechargeCard : BaseBindActivity<ActivityCloudrechargecardBinding>(),
    QueryOrderPayAction.Inter_Queryorderpayinfo {
    private lateinit var frgCloudRechargeCardSuccess: FrgCloudRechargeCardSuccess
    private lateinit var frgCloudRechargeCardTopay: FrgCloudRechargeCardTopay
    /**
     * isPay is set true once a payment app is launched. onResume uses it to query the order when
     * the user comes back.
     */
    var isPay = false
    /**
     * Holds the resource text of the fragment being shown; the lifecycle methods compare it with
     * the same string resources to decide what to do.
     */
    var frg_mark: String = ""
    @JvmField
    var merchantOderNo = ""
    @JvmField
    var money = ""
    @JvmField
    var aliHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (frg_mark == getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay)) {
                isPay
            }
        }
    }

    override fun initBinding(): ActivityCloudrechargecardBinding =
        ActivityCloudrechargecardBinding.inflate(layoutInflater)

    override fun init(bundle: Bundle?) {
        isPay = false
        money = ""
        setTitle(getString(R.string.cloudrecharge_title))
        // The right-hand title button opens the recharge records screen.
        setTitleRight("充值记录").setOnClickListener {
            IntentUtils.toReChargeRecords(mActivity, 2)
        }
        showTopay()
    }

    /**
     *隐藏标题,实现沉浸式
     */
    fun hideTitle() {
        binding.include.rlTitle.visibility = View.GONE
        // From Lollipop on, statusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is
        // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flags change before the
        // color is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.white)
        }
    }

    /**
     * 显示,待支付fragment
     */
    private fun showTopay() {
        // The mark is set before the transaction so that a following onResume already sees the
        // to-pay state.
        frg_mark = getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Each call makes a new fragment instance, and replace removes whatever fl_content held
        // before.
        frgCloudRechargeCardTopay = FrgCloudRechargeCardTopay()
        fragmentTransaction.replace(R.id.fl_content, frgCloudRechargeCardTopay)
        // commitAllowingStateLoss does not throw if state was already saved, for example when a
        // query reply arrives while the activity is stopping; the cost is that such a change can
        // be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * 显示,充值成功的fragment
     */
    fun showSuccess() {
        // Once the mark becomes the success text, onResume no longer starts order queries.
        frg_mark = getString(R.string.cloudrecharge_mark_frgCloudRechargeCardSuccess)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        frgCloudRechargeCardSuccess = FrgCloudRechargeCardSuccess()
        fragmentTransaction.replace(R.id.fl_content, frgCloudRechargeCardSuccess)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        if (frg_mark == getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay)) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (frg_mark == getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay)) {
        }
    }

    /**
     * 请求查询订单状态
     */
    private fun requestOrderRecharge() {
        // isPay is cleared first, so later resumes do not send the same query again.
        isPay = false
        // Both branches send the same query for merchantOderNo, with mPage and 25; the progress
        // dialog is only shown if it is not already up.
        if (!progressIsShow()) {
            showProgress()
            QueryOrderPayAction(this, this).sendAction(
                "gateway",
                "merchantOrderNo",
                merchantOderNo,
                mPage,
                25
            )
        } else {
            QueryOrderPayAction(this, this).sendAction(
                "gateway",
                "merchantOrderNo",
                merchantOderNo,
                mPage,
                25
            )
        }
    }

    /**
     * 显示progress
     */
    fun showCloudRechargeCardProgress() {
        showProgress()
    }

    /**
     * 隐藏progress
     */
    fun dissmissCloudRechargeCardProgress() {
        dissmissProgress()
    }

    /**
     * 查询订单状态的返回：
     * 01：成功；
     */
    override fun onQueryorderpaySucces(getinfo: ArrayList<String>) {
        merchantOderNo = ""
        dissmissProgress()
        try {
            // The reply list holds the response code at index 0 and the JSON body at index 2.
            val respCode = getinfo[0]
            if ("01" == respCode) /*成功*/ {
                val getOrderPayBean = JsonComomUtils.parseAllInfo(
                    getinfo[2],
                    GetOrderPayBean()
                ) as GetOrderPayBean
                // A non-null but empty order list shows the failure toast and stops. A null list
                // goes on to the status check, where the safe calls give null and end in the same
                // toast.
                if (getOrderPayBean.orderList != null && getOrderPayBean.orderList!!.size == 0) {
                    ToastUtils.showToast(
                        this,
                        getString(R.string.cloudrecharge_toast_cloud_failed)
                    )
                    return
                }
                if (getOrderPayBean.orderList?.get(0)?.orderStatus == "success"
                ) {
                    showSuccess()
                    // If orderAmt is null, toString on the nullable value gives the text "null".
                    money = getOrderPayBean.orderList?.get(0)?.orderAmt.toString() + ""
                } else {
                    ToastUtils.showToast(getString(R.string.cloudrecharge_toast_cloud_failed))
                }
            } else {
                // Any code other than "01" goes to checkAllUpadate together with the whole reply.
                checkAllUpadate(respCode, getinfo)
            }
        } catch (e: Exception) {
            // A missing index, a failed parse or a failed cast all end here in the exception
            // dialog.
            showExceptionAlertDialog()
        }

    }

    /**
     * 按支付方式编码拉起对应的支付
     */
    fun startToPay(payTypeCode: String, getinfo: ArrayList<String>?) {
        // isPay is set before launching payment so that returning here queries the order in
        // onResume.
        isPay = true
        // A null getinfo, or a body with no merchantOrderNo, leaves the order number as "".
        merchantOderNo = JsonComomUtils.parseJsonToBean(getinfo?.get(2), GetOrderPayBean.OrderListBean::class.java)?.merchantOrderNo ?: ""
        // "21" and "24" both start UnionPay with the tn from payParam. "22" is Alipay, "20" WeChat
        // "23" UnionPay-Alipay and "26" UnionPay-WeChat.
        if (payTypeCode == "21") {
            val unionBean = JsonComomUtils.parseAllInfo(getinfo?.get(2), UnionBean()) as UnionBean
            PayUtils.unionPay(this, unionBean.payParam.tn)
            return
        }
        if (payTypeCode == "22") {
            Log.d("PAY_DEBUG", "Line0...")
            Log.d("PAY_DEBUG", "Line1...")
            val alipayBean = AlipayBean()
            Log.d("PAY_DEBUG", "Line2...")
            val alipayResult = JsonComomUtils.parseAllInfo(getinfo?.get(2), alipayBean) as AlipayBean
            Log.d("PAY_DEBUG", "Line3...")
            PayUtils.aliPay(this, alipayResult.payParam.orderStr, aliHandler)
            return
        }
        if (payTypeCode == "20") {
            Log.d("PAY_DEBUG", "333...")
            val weichatBean = JsonComomUtils.parseAllInfo(getinfo?.get(2), WeichatBean()) as WeichatBean
            PayUtils.weichatPay(this, weichatBean)
            return
        }
        if (payTypeCode == "24") {
            val unionBean = JsonComomUtils.parseAllInfo(getinfo?.get(2), UnionBean()) as UnionBean
            PayUtils.unionPay(this, unionBean.payParam.tn)
            return
        }
        if (payTypeCode == "23") {
            val unionAlipayBean =
                JsonComomUtils.parseAllInfo(getinfo?.get(2), UnionAlipayBean()) as UnionAlipayBean
            // The parsed payParam is turned back into a JSON string, because unionAliPay takes
            // JSON text.
            val payParamJson = Gson().toJson(unionAlipayBean.payParam)
            PayUtils.unionAliPay(this, payParamJson) { resultCode, resultMsg ->
                ALog.v("--------------1------------>" + applicationContext.packageName)
                ALog.v(applicationContext.packageName + "------->")
                // A "0000" result only writes logs here; the order status is still checked by the
                // query that onResume starts.
                if ("0000" == resultCode) {
                    ALog.v(applicationContext.packageName + "支付成功------->")
                    println()
                }
            }
            return
        }
        if (payTypeCode == "26") {
            val unionAlipayBean =
                JsonComomUtils.parseAllInfo(getinfo?.get(2), UnionAlipayBean()) as UnionAlipayBean
            val payParamJson = Gson().toJson(unionAlipayBean.payParam)
            // As with code "23", payParam is sent as a JSON string, and the callback only logs a
            // "0000" result.
            PayUtils.unionWechat(this, payParamJson) { resultCode, resultMsg ->
                ALog.v(applicationContext.packageName + "------->")
                if ("0000" == resultCode) {
                    ALog.v(applicationContext.packageName + "支付成功------->")
                    println()
                }
            }
            return
        }
        // isPay and merchantOderNo were already set above, so the next onResume still sends a
        // query.
        showExceptionAlertDialog(getString(R.string.app_function_notopen))
    }

    override fun onResume() {
        super.onResume()
        ALog.d("isPay====" + isPay)
        // The order is queried only on the to-pay screen and only after a payment app was launched.
        if (frg_mark == getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay) && isPay) {
            requestOrderRecharge()
        }
    }

    override fun onQueryorderpayFaild(resmsg: String?) {

    }
}
