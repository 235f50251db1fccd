/*
 * Lets the user choose a recharge amount and a prepay payment method, type a card number twice,
 * and submit a unified pay request through PayUnifyAction. init builds the amount grid, the
 * payment-method list and the submit handler. Taps on either list store the choice in the shared
 * fields rechargeMoney and payTypeCode and call setCommitEnabled, which enables the button only
 * once both are set. The pay-type list is attached 500 ms after init. On a successful request, the
 * first element of the returned list decides whether the hosting activity starts payment or
 * handles the result another way.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment.cloudrechargecard

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.ALog
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityCloudRechargeCard
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgCloudrechargecardTopayBinding
import com.prinolix.qrcode.shandong.tengzhou.net.action.PayUnifyAction
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BottomItem
import com.prinolix.qrcode.shandong.tengzhou.toolbean.PaytypePrepayBean
import com.prinolix.qrcode.shandong.tengzhou.utils.HandlerUtil

import java.math.BigDecimal

class FrgCloudRechargeCardTopay : BaseBindFragment<FrgCloudrechargecardTopayBinding>() {

    /**
     * Only config entries of type "prepay" go in here; the same list instance is handed to the
     * pay-type adapter, so it is cleared and refilled in place rather than replaced.
     */
    private val paytypePrepayBeans = ArrayList<PaytypePrepayBean>()
    /**
     * Stays empty until a pay type is tapped, and setCommitEnabled reads empty as no choice.
     */
    private var payTypeCode = ""
    private var activity: ActivityCloudRechargeCard? = null
    private var cardno: String? = null
    private var cardnoagain: String? = null
    /**
     * Raw string of the tapped amount item, passed unchanged to sendAction; null until an amount
     * is tapped.
     */
    private var rechargeMoney: String? = null

    override fun initBinding() = FrgCloudrechargecardTopayBinding.inflate(layoutInflater)

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Kept so the pay callbacks can show dialogs and start payment on the hosting activity.
        activity = getActivity() as ActivityCloudRechargeCard?
        initGridMoney()
        initPrePayType()
        initSubmit()
    }

    private fun initSubmit() {
        binding.btnSubmit.setOnClickListener {
            cardno = binding.etCardno.text.toString()
            cardnoagain = binding.etCardnoagain.text.toString()
            // Checks run in order: both fields filled, both equal, at least 16 characters, amount
            // chosen; the first failure shows its toast and stops. For example, "1234" typed twice
            // passes the equality check but fails the length check.
            if (!cardno.isNullOrEmpty() && !cardnoagain.isNullOrEmpty()) {
                if (cardno != cardnoagain) {
                    ToastUtils.showToast(R.string.cloudrecharge_toast_pleasetwiceequals)
                    return@setOnClickListener
                }
                if (cardno!!.length < 16) {
                    ToastUtils.showToast(R.string.cloudrecharge_toast_cardnoerror)
                    return@setOnClickListener
                }
                if (rechargeMoney.isNullOrEmpty()) {
                    ToastUtils.showToast(R.string.cloudrecharge_toast_pleaseselectmoney)
                    return@setOnClickListener
                }
                requestForPayUnity()
            } else
                ToastUtils.showToast(R.string.cloudrecharge_toast_pleaseinput)
        }
    }

    private fun initGridMoney() {
        var amounts: Array<String>? = null
        val rechargeAmount = CommonUtils.getQrcodeParamBean().cityQrParamConfig.rechargeAmount
        if (!TextUtils.isEmpty(rechargeAmount))
            // For example, a configured "1000&5000" gives the items "1000" and "5000", which the
            // grid shows as 10元 and 50元.
            amounts = rechargeAmount?.split("&".toRegex())?.toTypedArray()
        else
            amounts = resources.getStringArray(R.array.rechargecard_money_select)
        val itemList = ArrayList<BottomItem>()
        amounts?.run {
            for (i in indices) itemList.add(BottomItem(this[i]))
        }

        val adapter = object : BaseRecyclerAdapter<BottomItem>(R.layout.item_moneyselect, itemList) {
            override fun convert(holder: BindingViewHolder, item: BottomItem, position: Int) {
                // amounts are configured in cents
                holder.setText(R.id.tv_money, "${BigDecimal(item.name).divide(BigDecimal(100))}元")
                (holder.getView(R.id.tv_money) as TextView).background = mActivity?.getDrawables(
                    if (item.isChoose) R.drawable.shape_aty_paypurse_money_select
                    else R.drawable.shape_aty_paypurse_money_noselect
                )
                mActivity?.let {
                    (holder.getView(R.id.tv_money) as TextView).setTextColor(
                        if (item.isChoose) it.getColors(R.color.app_theme)
                        else it.getColors(R.color.comon_text_black_normal)
                    )
                }
                holder.setVisible(R.id.ivSelect, item.isChoose)
            }
        }.apply {
            // Marks only the tapped item as chosen and redraws; amounts[position] matches the
            // tapped item because itemList was built from amounts in the same order.
            setOnItemClickListener { adapter, view, position ->
                for (i in itemList.indices) itemList[i].isChoose = i == position
                setNewData(itemList)
                rechargeMoney = amounts?.get(position)
                setCommitEnabled()

            }
        }
        binding.moneyRecyclerView.isNestedScrollingEnabled = false
        binding.moneyRecyclerView.adapter = adapter
    }

    private fun setCommitEnabled() {
        // For example, with an amount tapped but no pay type yet, payTypeCode is "" and the button
        // stays disabled.
        binding.btnSubmit.isEnabled = !rechargeMoney.isNullOrEmpty() && payTypeCode.isNotEmpty()
    }

    private fun initPrePayType() {
        paytypePrepayBeans.clear()
        // Items are added only when the config has at least one pay way, and only those whose
        // payWayType is "prepay".
        if (CommonUtils.getQrcodeParamBean().cityQrParamConfig?.payWay?.isNotEmpty()!!) {
            for (i in CommonUtils.getQrcodeParamBean().cityQrParamConfig.payWay!!.indices) {
                if (CommonUtils.getQrcodeParamBean().cityQrParamConfig.payWay!![i].payWayType == "prepay") {
                    val paytypePrepayBean = PaytypePrepayBean()
                    paytypePrepayBean.payWayCode = CommonUtils.getQrcodeParamBean().cityQrParamConfig.payWay!![i].payWayCode
                    paytypePrepayBean.payWayName = CommonUtils.getQrcodeParamBean().cityQrParamConfig.payWay!![i].payWayName
                    paytypePrepayBeans.add(paytypePrepayBean)
                }
            }
            // Until this delayed call attaches the adapter, no pay type can be tapped, so
            // setCommitEnabled cannot enable the button.
            HandlerUtil.runOnUiThreadDelay({
                initPayType()
            }, 500)
        }
    }

    private fun initPayType() {
        val adapter = object : BaseRecyclerAdapter<PaytypePrepayBean>(R.layout.item_paypurse_paytype, paytypePrepayBeans) {
            override fun convert(holder: BindingViewHolder, item: PaytypePrepayBean, position: Int) {
                CommonUtils.setPayIcon(holder.getView(R.id.iv_paytype) as ImageView, item.payWayCode)
                holder.setText(R.id.tv_paytype, item.payWayName)
                holder.setImageResource(R.id.iv_paytype_select, if (item.isChoose) R.drawable.circle_s else R.drawable.circle)
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                for (i in 0..paytypePrepayBeans.lastIndex) paytypePrepayBeans[i].isChoose = i == position
                setNewData(paytypePrepayBeans)
                payTypeCode = paytypePrepayBeans[position].payWayCode
                setCommitEnabled()
            }
        }
        binding.payTypeRecyclerView.isNestedScrollingEnabled = false
        binding.payTypeRecyclerView.adapter = adapter
    }

    private fun requestForPayUnity() {
        ALog.i("cardno==$cardno")
        // only the last 16 digits are sent as the card number
        if (cardno != null && cardno!!.length >= 16)
            // For example, the 19-character input "6222021234567890123" becomes
            // "2021234567890123". The field is overwritten, but the next click reads it again from
            // the text box.
            cardno = cardno!!.substring(cardno!!.length - 16)

        ALog.i("cardno==$cardno")
        mActivity?.let {
            // Success hands the returned list to solveGWPayCallback; failure shows the returned
            // message in the activity's exception dialog.
            PayUnifyAction.build(it, object : PayUnifyAction.PayUnifyCallBack {
                override fun onPayUnifySuccess(getinfo: java.util.ArrayList<String>?) {
                    solveGWPayCallback(getinfo)
                }

                override fun onPayUnifyFailed(resmsg: String?) {
                    activity?.showExceptionAlertDialog(resmsg)
                }
            }).sendAction(rechargeMoney, "02", cardno, payTypeCode, CommonUtils.getLoginPhone(), CommonUtils.getQrcardCode(), "")
        }
    }

    private fun solveGWPayCallback(getinfo: java.util.ArrayList<String>?) {
        try {
            // A null list gives a null code, which fails the "01" comparison and goes to
            // checkAllUpadate; an empty list throws here and is caught below.
            val resultCode = getinfo?.get(0)
            // Code "01" flags the activity as paying and starts payment with the chosen pay code
            // and the full returned list; any other code is passed with the list to
            // checkAllUpadate.
            if (resultCode.equals("01")) {
                activity?.isPay = true
                activity?.startToPay(payTypeCode, getinfo)
            } else {
                activity?.checkAllUpadate(resultCode, getinfo)
            }
        } catch (e: Exception) {
            // Any exception in the branch above, including one thrown by the activity calls, ends
            // in the generic exception dialog without a message.
            activity?.showExceptionAlertDialog()
        }
    }
}
