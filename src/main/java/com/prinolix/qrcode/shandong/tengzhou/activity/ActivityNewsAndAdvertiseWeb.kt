/*
 * Shows one news item or advert in a WebView. init sends a "newsPage" query with the id and, when
 * signed in, the phone. The reply's first content entry is loaded as a URL when its type is "URL",
 * or else converted from rich text to HTML and loaded as data. A missing entry or a failed query
 * only shows a generic toast.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityNewswebBinding
import com.prinolix.qrcode.shandong.tengzhou.net.action.ShowNewsContentListAction
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody
import com.valteren.whpe.qrcode.utils.RichText2Html

/**
 * A news item or advert from home: extras "contentid" and "title". The item is asked for by its
 * id and shown as a page ("URL") or as converted rich text.
 */
class ActivityNewsAndAdvertiseWeb : BaseBindActivity<ActivityNewswebBinding>(),
    ShowNewsContentListAction.Inter_ShowNewsContentList {

    override fun initBinding(): ActivityNewswebBinding = ActivityNewswebBinding.inflate(layoutInflater)

    override fun init(bundle: Bundle?) {
        // A missing title leaves the title empty.
        setTitle(bundle?.getString("title") ?: "")
        binding.wv.webViewClient = WebViewClient()
        // When signed out the phone is sent as an empty string.
        val phone = if (sharePreferenceLogin.loginStatus) sharePreferenceLogin.loginPhone else ""
        ShowNewsContentListAction(this, this).sendAction("newsPage", phone, bundle?.getString("contentid") ?: "")
    }

    override fun onShowNewsContentListSucces(getinfo: QueryNewsListAckBody) {
        // Only the first entry is used. A null or empty list falls into the toast branch.
        val item = getinfo.contentList?.firstOrNull()
        if (item == null) {
            ToastUtils.showToast(R.string.app_request_exception_msg)
        } else if (item.contentType == "URL") {
            binding.wv.loadUrl(item.content)
        } else {
            // A null base URL is passed, so relative links in the converted HTML do not resolve
            // against any site.
            binding.wv.loadDataWithBaseURL(null, RichText2Html.transContent(item.content), "text/html", "UTF-8", null)
        }
    }

    override fun onShowNewsContentListFaild(resmsg: String) {
        ToastUtils.showToast(R.string.app_request_exception_msg)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while binding is still usable.
        binding.wv.destroy()
        super.onDestroy()
    }
}
