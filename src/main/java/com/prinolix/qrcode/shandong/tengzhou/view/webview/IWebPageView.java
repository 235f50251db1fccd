package com.prinolix.qrcode.shandong.tengzhou.view.webview;

import android.content.Intent;
import android.webkit.WebView;

/**
 * Callbacks from a web view to the screen hosting it, covering the loading box, progress, errors,
 * page start and finish, title and file picking.
 */
public interface IWebPageView {
    /**
     * 类似于加载框
     */
    void showWebView();

    /**
     * dismiss加载框
     */
    void hindWebView();

    /**
     * 加载进度
     */
    void startProgress(int progress);

    /**
     * Html加载异常
     */
    void onReceivedError(int errorCode, String description);

    /**
     * 加载完成
     *
     * @param view Webview
     * @param url  url
     */
    void onPageFinished(WebView view, String url);

    /**
     * 开始加载
     *
     * @param url url
     */
    void onPageStarted(String url);


    void onReceivedTitle(WebView view, String tile);

    /**
     * 选择文件
     *
     * @param intent      intent
     * @param requestCode requestCode
     */
    void startFileChooserForResult(Intent intent, int requestCode);


}
