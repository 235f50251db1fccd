/*
 * Shows a paged list of the logged-in user's recharge orders, optionally filtered by a payment
 * purpose taken from the "rechargeType" extra. Pull-to-refresh and load-more both go through
 * getRechargeList, which sets the page number and requests 10 orders per page. On a "01" response
 * it merges the orders into rechargeList, the same list the adapter renders. Other response codes
 * go to checkAllUpadate, and exceptions or failures show an alert dialog. Each row turns its
 * status and pay-way codes into Chinese labels through getOrderStatus and getPayTypes.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.os.Bundle
import com.blankj.ALog
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.DateUtils
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceLogin
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityRecoredListBinding
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryOrderPayAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetOrderPayBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter
import com.prinolix.qrcode.shandong.tengzhou.utils.CalculateUtil

class RechargeRecordListActivity : BaseBindActivity<ActivityRecoredListBinding>() {
    /**
     * One-based page number: a refresh resets it to 1, and each load-more increments it before the
     * request is sent.
     */
    private var thisPage=1
    lateinit var mAdapter: BaseRecyclerAdapter<GetOrderPayBean.OrderListBean>
    /**
     * The same list instance is given to the adapter and changed in place, so clearing or
     * appending here changes what the adapter shows.
     */
    private var rechargeList: MutableList<GetOrderPayBean.OrderListBean>?=null
    override fun initBinding(): ActivityRecoredListBinding = ActivityRecoredListBinding.inflate(layoutInflater)

    private var rechargeType = 0  // 1 -> 支付用途 "01"，2 -> "02"，其他为空

    override fun init(bundle: Bundle?) {
        // A missing bundle or key leaves rechargeType at 0, which getPayPurpose turns into an
        // empty purpose filter.
        rechargeType = bundle?.getInt("rechargeType", 0) ?: 0
        setTitle("充值记录")
        initRefresh()
        initRechargeList()
    }

    private fun initRefresh(){
        binding.mRefreshLayout.setOnRefreshListener {
            getRechargeList(true)
        }
        // The refresh listener is registered first, so this automatic refresh is what loads page 1
        // when the screen opens.
        binding.mRefreshLayout.autoRefresh(250)
        binding.mRefreshLayout.setOnLoadMoreListener {
            getRechargeList(false)
        }
    }
    private fun initRechargeList(){
        rechargeList= arrayListOf()
        mAdapter=object : BaseRecyclerAdapter<GetOrderPayBean.OrderListBean>(R.layout.item_recharge_record_list, rechargeList){
            override fun convert(
                holder: BindingViewHolder,
                item: GetOrderPayBean.OrderListBean,
                position: Int
            ) {
                holder.setText(R.id.tv_card_no,item.cardNo)
                holder.setText(R.id.tv_recharge_time,DateUtils.getNowtext(item.orderGenerateTime))
                // The stored amount is divided by 100.0 before "元" is appended, so an orderAmt of
                // 1250 is shown as a value of 12.5.
                holder.setText(R.id.tv_recharge_amount,CalculateUtil.divideTwoDecimalPlaces(item.orderAmt, 100.0) +"元")
                holder.setText(R.id.tvStatus,getOrderStatus(item.orderStatus))
                holder.setText(R.id.tvPayType,getPayTypes(item.payWay))

                // A merchantOrderNo ending in "d" or "D" (the check ignores case) is labelled as a
                // deposit payment; any other value uses the payPurpose label; a null
                // merchantOrderNo leaves tv_title unset.
                item.merchantOrderNo?.let {
                    if(it.endsWith("d",true)) {
                        holder.setText(R.id.tv_title,"押金缴费")
                    }else{
                        holder.setText(R.id.tv_title,CommonUtils.getPayPurposeValue(item.payPurpose))
                    }
                }
            }
        }
        binding.mRecyclerView.adapter=mAdapter
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            ALog.i("position:" + i)
        }
    }

    /**
     * The page number changes before the request, so a load-more asks for the next page and a
     * refresh asks for page 1.
     */
    private fun getRechargeList(isRefresh:Boolean){
        if(isRefresh){
            thisPage=1
        }else{
            thisPage++
        }
        QueryOrderPayAction.build(mActivity, object : QueryOrderPayAction.Inter_Queryorderpayinfo {
            override fun onQueryorderpaySucces(getinfo: ArrayList<String>) {
             try {
                 // getinfo[0] holds the response code and getinfo[2] the JSON body; a missing
                 // index throws and is caught below.
                 when(getinfo[0]){
                     "01"->{
                         val bean = JsonComomUtils.parseJsonToBean(getinfo[2], GetOrderPayBean::class.java)
                         bean?.let {
                             // A null or empty orderList leaves rechargeList unchanged, even on a
                             // refresh.
                             it.orderList?.takeIf { list -> list.isNotEmpty() }?.let {list->
                                 if(isRefresh){
                                     rechargeList?.clear()
                                 }
                                 rechargeList?.addAll(list)
                             }
                             mAdapter.setNewData(rechargeList)
                             // noMore is true once the loaded count equals total: with a total of
                             // 23, pages of 10, 10 and 3 give 23 rows, which ends paging.
                             val noMore = !rechargeList.isNullOrEmpty() && rechargeList!!.size==it.total
                             showEmptyView(rechargeList, mAdapter, binding.mRefreshLayout, isRefresh,noMore)
                         }


                     }
                     else->{
                         // Non-"01" codes are passed to checkAllUpadate together with the whole
                         // response list.
                         mActivity.checkAllUpadate(getinfo[0], getinfo)
                     }
                 }
             }catch (e:Exception){
                 ALog.e(e)
                 mActivity.showExceptionAlertDialog()
             }

            }

            override fun onQueryorderpayFaild(resmsg: String?) {
                ALog.e(resmsg)
                mActivity.showExceptionAlertDialog(resmsg)
            }

        }).sendAction("gateway", "uid", SharePreferenceLogin.getInstance().uid, thisPage, 10,getPayPurpose()
        )

    }

    private fun getPayPurpose(): String {
        return if (rechargeType == 1) {
            "01"
        } else if (rechargeType == 2) {
            "02"
        } else {
            ""
        }
    }
    /**
     * 交易状态
     *         failed - 失败
     *         success - 充值成功
     *         m_refunded - 退款
     */
    fun getOrderStatus(orderStatus: String?): String {
        // A null or unrecognised status returns an empty string, which leaves the status text
        // blank.
        var status = ""
        when (orderStatus) {
            "failed" -> {
                status = "失败"
            }

            "success" -> {
                status = "充值成功"
            }

            "m_refunded" -> {
                status = "退款"
            }

        }
        return status
    }
    /**
     * 支付类型
     *         00 - 余额
     *         20 - 微信充值
     *         21 - 银联充值
     *         22 - 支付宝充值
     *         23 - 银联商务(支付宝)
     *         24 - 银联商务(云闪付)
     *         25 - 中国银行支付
     *         26 - 银联商务(微信)
     *         27 - 政融钱包
     */
    fun getPayTypes(payWay:String?):String{
        // A null or unrecognised payWay returns an empty string.
        var payType = ""
        when (payWay) {
            "20" -> {
                payType = "微信充值"

            }

            "21" -> {
                payType = "银联充值"

            }

            "22" -> {
                payType = "支付宝充值"
            }

            "00" -> {
                payType = "余额"
            }

            "23" -> {
                payType = "银联商务(支付宝)"
            }

            "24" -> {
                payType = "银联商务(云闪付)"
            }

            "25" -> {
                payType = "中国银行支付"
            }

            "26" -> {
                payType = "银联商务(微信)"
            }

            "27" -> {
                payType = "政融钱包"
            }

        }
        return payType
    }



}
