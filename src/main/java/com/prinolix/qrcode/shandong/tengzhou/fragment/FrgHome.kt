/*
 * Builds the home screen from a grid of function entries, a timed image carousel and a news list,
 * all inside a pull-to-refresh scroll view. init() builds the grid first and then the carousel,
 * news list and refresh header. The refresh header's automatic refresh sends the two network
 * actions, and their results come back through the two callback interfaces this class implements.
 * The carousel's repeating timer is kept in disposable, which is disposed before each new carousel
 * request and when the fragment is destroyed. The scroll offset is stored so the status bar style
 * can be restored when the fragment is shown again.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityCloudRechargeCard
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityMessageOnline
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityNewsAndAdvertiseWeb
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityUsehelp
import com.prinolix.qrcode.shandong.tengzhou.activity.faceriding.ActivityFaceriding
import com.prinolix.qrcode.shandong.tengzhou.activity.realtimebus.ActivityRealTimeBusStationSearch
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgHomeBinding
import com.prinolix.qrcode.shandong.tengzhou.net.action.ShowNewsContentListAction
import com.prinolix.qrcode.shandong.tengzhou.net.action.ShowTopCardContentListAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.AdConfigBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity
import com.prinolix.qrcode.shandong.tengzhou.rx.RxBus
import com.prinolix.qrcode.shandong.tengzhou.toolbean.IndexBean
import com.prinolix.qrcode.shandong.tengzhou.toolbean.TrueNewsBean
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils
import com.prinolix.qrcode.shandong.tengzhou.utils.StatusBarUtil
import com.prinolix.qrcode.shandong.tengzhou.view.MyClassicsHeader
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.HomeTopPagerAdapter
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.TrueNewsRlAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Acts as its own listener for both content actions, so the success callbacks below must run on
 * the main thread because they touch views.
 */
class FrgHome : BaseBindFragment<FrgHomeBinding>(), ShowNewsContentListAction.Inter_ShowNewsContentList, ShowTopCardContentListAction.Inter_ShowCardContentList {
    private var homeTopPagerAdapter: HomeTopPagerAdapter?=null
    private var trueNewsRlAdapter: TrueNewsRlAdapter? = null
    /**
     * Last vertical offset reported by the scroll view, in pixels.
     */
    var scrollTopY = 0

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible again, the status bar style is reapplied from the stored offset
        // rather than reset to transparent.
        if (!hidden) {
            changeBar(scrollTopY)
        }
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForImageView(mActivity, null)
        // Every scroll event records the offset and re-evaluates the status bar style.
        binding.mNestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            scrollTopY = scrollY
            changeBar(scrollTopY)
        }
    }

    private fun changeBar(topY: Int) {
        // The threshold is 50dp in pixels. For example, at density 3 it is 150 px, so scrollY 151
        // gives the translucent bar and scrollY 150 keeps it transparent.
        if (topY > CommUtils.dip2px(50f)) {
            StatusBarUtil.setTranslucentForImageView(mActivity, null)
        } else {
            StatusBarUtil.setTransparentForImageView(mActivity, null)
        }
    }

    override fun initBinding(): FrgHomeBinding {
        return FrgHomeBinding.inflate(layoutInflater)
    }

    override fun init(view: View, parentFragment: Bundle?) {

        StatusBarUtil.setTransparentForImageView(mActivity, null)
        // The grid is set up before initView(), whose automatic refresh starts the first data
        // load.
        bindView()
        initView()
    }


    private fun manageNewsAndTopCard() {
        // mActivity is checked for null before the !! so the network check cannot throw.
        if (null != mActivity && mActivity!!.isNetworkAvailable(activity)) {
            requestForTopCardList()
            requestForNewsList()
        } else {
            ToastUtils.showToast(getString(R.string.app_notnet))
        }

    }

    /**
     * 请求 新闻
     */
    private fun requestForNewsList() {
        // The trailing "2" selects the news list, while the carousel request below uses "1" with
        // the same page key and phone.
        ShowNewsContentListAction(activity, this).sendAction("homePage", CommonUtils.getLoginPhone(), "2")
    }

    /**
     * 请求 轮播图
     */
    private fun requestForTopCardList() {
        // Any running carousel timer is stopped before the new request, so repeated refreshes do
        // not stack several timers advancing the pager.
        disposable?.dispose()
        ShowTopCardContentListAction(activity, this).sendAction("homePage", CommonUtils.getLoginPhone(), "1")
    }

    private fun initView() {
        initTop()
        initNews()
        initRefresh()
    }

    private fun initRefresh() {
        val mRefreshLayout: SmartRefreshLayout = binding.mRefreshLayout
        mRefreshLayout.setRefreshHeader(MyClassicsHeader(context))
        mRefreshLayout.setOnRefreshListener {
            // Both requests are asynchronous, so finishRefresh(200) closes the header after 200 ms
            // whether or not they have returned.
            manageNewsAndTopCard()
            mRefreshLayout.finishRefresh(200)
        }
        // This fires the refresh listener after 300 ms, which performs the initial load of the
        // carousel and news.
        mRefreshLayout.autoRefresh(300)
    }


    private fun initTop() {
        homeTopPagerAdapter = HomeTopPagerAdapter(activity)
        // A carousel tap opens the web screen with the item's content id and title passed as
        // bundle extras.
        homeTopPagerAdapter?.setClickListener { info: String, title: String? ->
            val bundle = Bundle()
            bundle.putString("contentid", info)
            bundle.putString("title", title)
            mActivity?.transAty(ActivityNewsAndAdvertiseWeb::class.java, bundle)
        }
        binding.vpTop.adapter = homeTopPagerAdapter

    }

    private fun initNews() {
        val layoutManager = LinearLayoutManager(activity)
        binding.includeNews.rlNews.layoutManager = layoutManager
        layoutManager.orientation = RecyclerView.VERTICAL
        // Disabling nested scrolling lets the list scroll as part of the outer NestedScrollView
        // instead of by itself.
        binding.includeNews.rlNews.isNestedScrollingEnabled = false
        trueNewsRlAdapter = TrueNewsRlAdapter(activity)
        trueNewsRlAdapter!!.setHasStableIds(true)
        trueNewsRlAdapter!!.setNewsList(trueNewsBeans)
        binding.includeNews.rlNews.adapter = trueNewsRlAdapter
        trueNewsRlAdapter!!.setItemClickListener { _: View?, position: Int ->
            val bundle = Bundle()
            // The tapped item is read by position from trueNewsBeans, so that list must stay in
            // the order the adapter shows.
            bundle.putString("contentid", trueNewsBeans[position].contentid)
            // News items always open with a fixed title instead of the item's own title.
            bundle.putString("title", "新闻")
            mActivity?.transAty(ActivityNewsAndAdvertiseWeb::class.java, bundle)
        }
    }

    private fun bindView() {
        val resLists: MutableList<IndexBean> = ArrayList()
        resLists.add(IndexBean(getString(R.string.home_function0), R.drawable.frg_home_tabmypurse))
        resLists.add(IndexBean(getString(R.string.home_function1), R.drawable.frg_home_tabcloudrechargecard, false))
        resLists.add(IndexBean(getString(R.string.home_function2), R.drawable.frg_home_tabusehelp, false))
        resLists.add(IndexBean(getString(R.string.home_function3), R.drawable.frg_home_setmessage, false))
        resLists.add(IndexBean(getString(R.string.home_function4), R.drawable.ic_love_post))
        resLists.add(IndexBean(getString(R.string.home_function5), R.drawable.icon_home_face, true))

        resLists.add(IndexBean(getString(R.string.home_function6), R.drawable.frg_home_ns, false))
        resLists.add(IndexBean(getString(R.string.home_function7), R.drawable.frg_home_timebus, true))
        // The grid shows the list returned by CommonUtils.getIndexBeans, while resLists is kept
        // for the later visibility change.
        val showList: List<IndexBean> = CommonUtils.getIndexBeans(resLists)
        val mainAdapter: BaseRecyclerAdapter<IndexBean> = object : BaseRecyclerAdapter<IndexBean>(R.layout.index_item, showList) {
            override fun convert(holder: BindingViewHolder, item: IndexBean, position: Int) {
                // Clicks are routed by the entry's display name, not by position, so the order of
                // entries can change without breaking navigation.
                holder.itemView.setOnClickListener { setOnClick(item.name) }
                holder.setImageResource(R.id.iv_indexItem, item.icon)
                holder.setText(R.id.tv_names, item.name)
            }
        }
        binding.mRecyclerView.adapter = mainAdapter
        // When an AdConfigBean is posted, a showFlag of "1" on allFunction passes the adapter, the
        // full list and the help entry's name to CommonUtils.setFunctionShow. A null bean, a null
        // allFunction or any other flag leaves the grid unchanged.
        addDisposable(RxBus.getDefault().toObservableSticky(AdConfigBean::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { adConfigBean: AdConfigBean? ->
            adConfigBean?.run {
                if (allFunction != null) {
                    allFunction?.run {
                        if ("1" == showFlag) {
                            CommonUtils.setFunctionShow(mainAdapter, true, resLists, getString(R.string.home_function2))
                        }
                    }
                }
            }
        })


    }

    private fun setOnClick(name: String) {
        // Names are compared with the same string resources used to build the grid. If two
        // resources resolved to the same text, only the first matching branch would run, and an
        // unknown name does nothing.
        if (name == getString(R.string.home_function0)) {
            IntentUtils.toActivityMypurse(mActivity, CommonUtils.getQrcardCode())
        } else if (name == getString(R.string.home_function1)) {
            mActivity?.startActivityNeedLogin(ActivityCloudRechargeCard::class.java)
        } else if (name == getString(R.string.home_function2)) {
            mActivity?.transAty(ActivityUsehelp::class.java)
        } else if (name == getString(R.string.home_function3)) {
            mActivity?.startActivityNeedLogin(ActivityMessageOnline::class.java)
        } else if (name == getString(R.string.home_function4)) {
            // The user's login phone is inserted into the page address as a query parameter.
            mActivity?.goToWebActivity(
                "爱心驿站",
                "https://portal.example:5443/#/lovePost?cityCode=01154541&appId=YOUR_APP_ID&phone=${CommonUtils.getLoginPhone()}"
            )
        } else if (name == getString(R.string.home_function5)) {
            mActivity?.transAty(ActivityFaceriding::class.java)
        } else if (name == getString(R.string.home_function6)) {
            IntentUtils.toActivityCareful(mActivity)
        } else if (name == getString(R.string.home_function7)) {
            mActivity?.transAty(ActivityRealTimeBusStationSearch::class.java)
        }
    }

    override fun onShowNewsContentListSucces(getinfo: QueryNewsListAckBody) {
        // The list is cleared and rebuilt on every success, so an empty contentList leaves the
        // news section empty.
        trueNewsBeans.clear()
        val trueNewsBeansMid = getinfo.contentList
        for (x in 0 until trueNewsBeansMid.size) {
            // Each server item is mapped into a TrueNewsBean: contentId becomes contentid,
            // contentName becomes title, contentDesc becomes info and contentImage becomes img.
            val trueNewsBean = TrueNewsBean()
            trueNewsBean.contentid = trueNewsBeansMid[x].contentId
            trueNewsBean.title = trueNewsBeansMid[x].contentName
            trueNewsBean.info = trueNewsBeansMid[x].contentDesc
            trueNewsBean.img = trueNewsBeansMid[x].contentImage
            trueNewsBeans.add(trueNewsBean)
        }
        trueNewsRlAdapter?.setNewsList(trueNewsBeans)
        trueNewsRlAdapter?.notifyDataSetChanged()

    }

    /**
     * Subscription of the carousel auto-advance timer. It is set in onSubscribe and disposed in
     * requestForTopCardList() and onDestroy().
     */
    var disposable: Disposable? = null

    override fun onShowCardContentListSucces(getinfo: QueryNewsListAckBody) {
        val queryNewsListItems = getinfo.contentList
        // With no items, the static image replaces the carousel and no timer is started.
        if (CommUtils.isListNull(queryNewsListItems)) {
            binding.ivTopcard.visibility = View.VISIBLE
            binding.rlTop.visibility = View.GONE
        } else {
            binding.ivTopcard.visibility = View.GONE
            binding.rlTop.visibility = View.VISIBLE
            homeTopPagerAdapter?.setImageList(queryNewsListItems)
            // The timer first ticks after 3 seconds and then every 3 seconds, running on the io
            // scheduler and delivering ticks on the main thread.
            Observable.interval(3, 3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(o: Any) {
                    val index = binding.vpTop.currentItem + 1
                    // The pager wraps to the first page without animation. For example, with 3
                    // pages and the current item at 2, the index becomes 3, which is at least 3,
                    // so page 0 is shown. With no adapter, the count is 0 and the pager always
                    // goes to page 0.
                    if (index >= (homeTopPagerAdapter?.count ?: 0)) binding.vpTop.setCurrentItem(0) else binding.vpTop.setCurrentItem(index, true)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
            // The page indicator is attached only when there is more than one image.
            if (queryNewsListItems!!.size > 1) {
                binding.indicatorLine.setViewPager(binding.vpTop)
                binding.indicatorLine.setViewPager(binding.vpTop, queryNewsListItems.size)
            }
            homeTopPagerAdapter?.notifyDataSetChanged()

        }
    }

    /**
     * Failures are ignored, so the carousel and news list keep whatever they showed before.
     */
    override fun onShowCardContentListFaild(resmsg: String) {}
    override fun onShowNewsContentListFaild(resmsg: String) {}
    /**
     * Backing list for the news adapter and its click handler, which is refilled in place by
     * onShowNewsContentListSucces.
     */
    private val trueNewsBeans = ArrayList<TrueNewsBean>()
    override fun onDestroy() {
        super.onDestroy()
        // Stops the carousel timer so it no longer advances the pager after the fragment is
        // destroyed.
        disposable?.dispose()
    }
}
