/*
 * Lists ride records for one card code in pages of ten, covering the last 180 days up to today,
 * with pull-to-refresh and load-more. consumeList is the same list the adapter was built on, so
 * getConsumeList fills it and hands it back through setNewData. Each page request goes through
 * ConsumeRecordAction with a QueryCallBack. A "01" response is parsed into ConsumeBean, other
 * codes go to checkAllUpadate, and parse or request failures show the exception dialog.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.os.Bundle
import com.blankj.ALog
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityRecoredListBinding
import com.prinolix.qrcode.shandong.tengzhou.listener.QueryCallBack
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.ConsumeRecordAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.ConsumeBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter
import com.prinolix.qrcode.shandong.tengzhou.utils.CalculateUtil
import com.prinolix.qrcode.shandong.tengzhou.utils.DateUtil

/** 乘车记录 */
class ConsumeRecordListActivity : BaseBindActivity<ActivityRecoredListBinding>() {
    /**乘车记录数据列表*/
    var consumeList: MutableList<ConsumeBean.Bean>? = null

    /**卡平台码 */
    private var qrcardCode: String? = null
    lateinit var mAdapter: BaseRecyclerAdapter<ConsumeBean.Bean>
    override fun initBinding(): ActivityRecoredListBinding = ActivityRecoredListBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        // BaseBindActivity hands the intent extras over when there is no saved state.
        qrcardCode = savedInstanceState?.getString("qrcardCode")
        setTitle("乘车记录")
        initRefresh()
        initConsumeList()
    }

    private fun initRefresh() {
        // The 250 ms delayed auto refresh fires after init has returned. By then the listeners
        // below and mAdapter from initConsumeList both exist, which getConsumeList needs.
        binding.mRefreshLayout.autoRefresh(250)
        binding.mRefreshLayout.setOnRefreshListener { getConsumeList(true) }
        binding.mRefreshLayout.setOnLoadMoreListener { getConsumeList(false) }
    }


    private fun initConsumeList() {
        consumeList = mutableListOf()
        //乘车记录适配器
        mAdapter = object :
            BaseRecyclerAdapter<ConsumeBean.Bean>(R.layout.item_consume_record_list, consumeList) {
            // Each row shows the card type name, the shortened consume time, and unitPrice divided
            // by 100.00 with 元 appended; e.g. 250 is divided into 2.5 before CalculateUtil formats
            // it.
            override fun convert(holder: BindingViewHolder, item: ConsumeBean.Bean, position: Int) {
                holder.setText(R.id.tv_title, item.qrcardTypeName)
                // A null consumeTime passes null to setText without calling subDateStr.
                holder.setText(R.id.tvTime, item.consumeTime?.let { CommonUtils.subDateStr(it) })
                holder.setText(
                    R.id.tv_recharge_amount,
                    "${CalculateUtil.divideTwoDecimalPlaces(item.unitPrice, 100.00)}元"
                )
            }
        }

        binding.mRecyclerView.adapter = mAdapter

        // Item clicks only log the position.
        mAdapter.setOnItemClickListener { _, _, position ->
            ALog.i("position:" + position)
        }
    }


    private fun getConsumeList(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh always restarts from page 1; load-more asks for mPage, which showEmptyView advanced.
            mActivity.mPage = 1
        }
        // The request arguments are "01", the date 180 days ago, today's date, page mPage, page
        // size 10 and qrcardCode.
        run {
            ConsumeRecordAction.build(mActivity, object : QueryCallBack {
                override fun onSuccess(getinfo: ArrayList<String>?) {
                    try {
                        if (getinfo?.get(0) == "01") {
                            val recordBean =
                                JsonComomUtils.parseJsonToBean(getinfo[2], ConsumeBean::class.java)
                            recordBean?.let { recordBean ->
                                val consumeDataList = recordBean.consumeDataList
                                // Rows are added only when the page has data, and a refresh clears
                                // the previous rows first so pages do not pile up.
                                if (!consumeDataList.isNullOrEmpty()) {
                                    if (isRefresh) {
                                        consumeList?.clear()
                                    }
                                    consumeList?.addAll(consumeDataList)
                                }
                                mAdapter.setNewData(consumeList)

                                // Loading counts as finished once the accumulated list reaches
                                // total, e.g. pages of 10, 10 and 3 against a total of 23. An
                                // empty list is never finished.
                                val finished =
                                    !consumeList.isNullOrEmpty() && consumeList?.size == recordBean.total
                                showEmptyView(
                                    consumeList,
                                    mAdapter,
                                    binding.mRefreshLayout,
                                    isRefresh,
                                    finished
                                )
                            }
                        } else {
                            // Codes other than "01", including a null getinfo, are handed to
                            // checkAllUpadate.
                            mActivity.checkAllUpadate(getinfo?.get(0), getinfo)
                        }
                    } catch (e: Exception) {
                        ALog.e(e)
                        mActivity.showExceptionAlertDialog()
                    }
                }

                override fun onFailed(resmsg: String?) {
                    ALog.e(resmsg)
                    mActivity.showExceptionAlertDialog(resmsg)
                }
            }).sendAction(
                "01",
                DateUtil.getAddDate(-180, "yyyy-MM-dd"),
                DateUtil.getNowDate("yyyy-MM-dd"),
                mPage,
                10,
                qrcardCode
            )
        }
    }
}
