package com.prinolix.qrcode.shandong.tengzhou.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityNewswebNotitleBinding
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity

/**
 * A web page without the title bar: extras "webtitle" (the window title) and "weburl".
 * tv_back goes back in the page history (or closes), tv_finish closes.
 */
class ActivityNewsWebNotitle : BaseBindActivity<ActivityNewswebNotitleBinding>() {

    override fun initBinding(): ActivityNewswebNotitleBinding = ActivityNewswebNotitleBinding.inflate(layoutInflater)

    override fun init(bundle: Bundle?) {
        title = bundle?.getString("webtitle")
        binding.wv.settings.javaScriptEnabled = true
        binding.wv.settings.domStorageEnabled = true
        binding.wv.webViewClient = WebViewClient()
        binding.tvBack.setOnClickListener { if (binding.wv.canGoBack()) binding.wv.goBack() else finish() }
        binding.tvFinish.setOnClickListener { finish() }
        bundle?.getString("weburl")?.let { binding.wv.loadUrl(it) }
    }

    override fun onDestroy() {
        binding.wv.destroy()
        super.onDestroy()
    }
}
