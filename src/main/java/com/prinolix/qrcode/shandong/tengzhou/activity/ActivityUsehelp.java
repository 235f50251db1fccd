/*
 * Shows the help page in a ProgressWebView. Once the layout is ready, it asks the server for
 * content id "4" under the "helpPage" key. The first returned item is then loaded either as a
 * remote URL or as rich text converted to HTML. The request callback writes into pwv_help, so it
 * relies on onCreateInitView having already found and configured that view. An empty content list
 * or a failed request ends in the same generic toast instead of page content.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;
import com.valteren.whpe.qrcode.utils.RichText2Html;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.ShowNewsContentListAction;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.view.ProgressWebView;

import java.util.List;

public class ActivityUsehelp extends NormalTitleActivity {
    private ProgressWebView pwv_help;
    /**
     * Passed as the content id argument of the help-page request in loadHelpContent.
     */
    private String contentId = "4";

    @Override
    protected void afterLayout() {
        super.afterLayout();
        loadHelpContent();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_usehelpnew);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.usehelp_title));
        pwv_help = findViewById(R.id.pwv_help);
        initWebview();
    }

    private void initWebview() {
        WebSettings webSettings = pwv_help.getSettings();
        //设置支持javascript
        webSettings.setJavaScriptEnabled(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Lets scripts in the loaded page open windows through window.open without a user tap.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启DOM storage
        webSettings.setDomStorageEnabled(true);
        //开启内置数据库
        webSettings.setDatabaseEnabled(true);

        //WebView 根据内容自适应
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //是否以概览模式加载
        webSettings.setLoadWithOverviewMode(false);
        //是否支持缩放
        webSettings.setSupportZoom(false);
        //设置缩放控件
        webSettings.setBuiltInZoomControls(true);
        //设置内置缩放控件，false则不显示
        webSettings.setDisplayZoomControls(true);
        //是否支持viewport属性
        webSettings.setUseWideViewPort(false);
        //是否加载图片
        webSettings.setBlockNetworkImage(false);

    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();

    }

    /**
     * 帮助中心
     */
    private void loadHelpContent() {
        // The login phone is sent only when the saved login status is true; otherwise an empty
        // string goes in its place. Only the first list entry is used. A "URL" type loads that
        // address, an "HTML" type is converted and rendered locally, and any other type leaves the
        // view empty.
        new ShowNewsContentListAction(this, new ShowNewsContentListAction.Inter_ShowNewsContentList() {
            @Override
            public void onShowNewsContentListSucces(QueryNewsListAckBody getinfo) {
                //获取成功业务在次处理
                if (CommonUtils.isEmptyList(getinfo.getContentList())) {
                    ToastUtils.showToast(ActivityUsehelp.this, getString(R.string.app_request_exception_msg));
                    return;
                } else {
                    List<QueryNewsListItem> list = getinfo.getContentList();
                    if (list.get(0).getContentType().equals("URL")) {
                        Log.e("YC", "url新闻广告" + list.get(0).getContentDesc());
                        loadUrl(list.get(0).getContent());
                    } else if (list.get(0).getContentType().equals("HTML")) {
                        Log.e("YC", "html新闻广告");
                        // RichText2Html turns the stored rich text into markup. Because it is
                        // loaded with a null base URL, relative links inside it have no origin to
                        // resolve against.
                        String data =  RichText2Html.INSTANCE.transContent(list.get(0).getContent());
                        pwv_help.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                    }
                }
            }

            @Override
            public void onShowNewsContentListFaild(String resmsg) {
                // Failure shows the same generic toast as an empty content list; the server
                // message in resmsg is not displayed.
                ToastUtils.showToast(ActivityUsehelp.this, getString(R.string.app_request_exception_msg));
            }
        }).sendAction("helpPage", sharePreferenceLogin.getLoginStatus() ? sharePreferenceLogin.getLoginPhone() : "", contentId);
    }

    private void loadUrl(String url) {
        // Called only for "URL" content, with the address taken directly from the server item.
        pwv_help.loadUrl(url);
        LogUtils.e("url=" + url);
        //设置默认加载网页 而不是跳转手机的浏览器打开
        pwv_help.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }
        });
    }

    /**
     * webview下内存无法释放，手动释放掉内存
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pwv_help.removeAllViews();
        pwv_help.destroy();
    }

}
