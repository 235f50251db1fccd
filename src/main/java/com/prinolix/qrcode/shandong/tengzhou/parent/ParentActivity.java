/*
 * Serves as the abstract base for the app's screens. onCreate registers each screen with the
 * application, builds the loading and download dialogs, checks or fetches the stored QR-code
 * parameters, and then calls the five layout hooks in a fixed order. Server replies arrive as
 * string lists: the first item is a result code and the second a message. checkAllUpadate sends
 * each code to the update, parameter-reload, re-login or recharge-card handler. An update goes
 * through a permission request, a download, a signature check and the system installer. Other
 * helpers open screens behind a login check, show common dialogs, track paging for lists and hold
 * Rx subscriptions until onDestroy.
 */
package com.prinolix.qrcode.shandong.tengzhou.parent;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.tu.loadingdialog.LoadingDailog;
import com.blankj.ALog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityLogin;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityMain;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityNewsWebNotitle;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.RechargeCardError;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.SPUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceLogin;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceParam;
import com.prinolix.qrcode.shandong.tengzhou.download.DownloadUtils;
import com.prinolix.qrcode.shandong.tengzhou.listener.Listener;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.LoadQrcodeParamAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.AdConfigBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.rx.RxBus;
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils;
import com.prinolix.qrcode.shandong.tengzhou.utils.PermissionUtils;
import com.prinolix.qrcode.shandong.tengzhou.view.DownloadProgressView;
import com.prinolix.qrcode.shandong.tengzhou.view.dialog.CommAlertDialog;
import com.valteren.whpe.qrcode.utils.ServerAddress;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Subclasses supply their layout through the abstract hooks. The result-code handling is also the
 * callback for LoadQrcodeParamAction, which this class fires only when the screen is an
 * ActivityMain.
 */
public abstract class ParentActivity extends AppCompatActivity implements LoadQrcodeParamAction.Inter_loadqrcodeparam {
    /**
     * Set to this in onCreate. Dialog helpers pass it to CommAlertDialog as their context.
     */
    public ParentActivity mActivity;
    private LoadingDailog.Builder loadBuilder;
    private LoadingDailog dialog;
    private DownloadProgressView downloadProgressView;
    public SharePreferenceLogin sharePreferenceLogin;
    public SharePreferenceParam sharePreferenceParam;
    private TextView tv_title;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Next page number to request. It starts at 1 and only the paging overload of showEmptyView
     * moves it.
     */
    public int mPage = 1;

    /**
     * Set from the "url" field of the third reply item when the code is "14". It is stored still
     * encoded and decoded only when the download starts.
     */
    public String updateurl;

    /**
     * Depends on initProgress having built the dialog in onCreate.
     */
    protected boolean progressIsShow() {
        return dialog.isShowing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ((GYDZApplication) getApplicationContext()).addAty(this);
        sharePreferenceLogin = new SharePreferenceLogin(this);
        sharePreferenceParam = new SharePreferenceParam(this);
        // Both dialogs are built before judgeInitParamisHave, because that method may call
        // showProgress at once; showProgress quietly returns false while the dialog is null.
        initProgress();
        initDownloadProgress();
        // On a screen other than the main one with no stored parameters, this opens ActivityMain.
        // The method does not finish the current screen itself, and onCreate still goes on to the
        // layout hooks.
        judgeInitParamisHave();
        // Subclasses can rely on this order: beforeLayout, setActivityLayout, onCreatebindView,
        // onCreateInitView, afterLayout.
        beforeLayout();
        setActivityLayout();
        onCreatebindView();
        onCreateInitView();
        afterLayout();
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog and the shared CommAlertDialog and disposes all subscriptions,
        // so none of them outlives the screen.
        super.onDestroy();
        sharePreferenceParam = null;
        sharePreferenceLogin = null;
        dissmissProgress();
        CommAlertDialog.dismissDialog();
        unsubscribe();
    }

    /**
     * 防hook
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Runs only up to Lollipop, since newer versions limit what getRunningTasks reports about
        // other apps.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
            if (runningTaskInfos != null) {
                // If a home launcher is on top, the user just left the app. Otherwise, a foreign
                // package on top of the task list triggers a warning toast.
                String topPackageName = runningTaskInfos.get(0).topActivity.getPackageName();
                boolean isOnTopHome = isAtHome();
                if (isOnTopHome) {
                    Log.e("YC", "=====桌面=====");
                } else {
                    Log.e("YC", "------非桌面-----");
                    if (!topPackageName.equalsIgnoreCase(getPackageName())) {
                        ToastUtils.showToast(this, "检测到窗口可能被劫持");
                    }
                }
            }
        }
    }

    /**
     * The dialog is made non-cancelable so a download cannot be hidden midway. One instance is
     * reused for every download, which is why the callbacks reset its progress.
     */
    private void initDownloadProgress() {
        downloadProgressView = new DownloadProgressView(this)
                .builder()
                .setCancelable(false);

    }

    /**
     * app 初始化生成二维码参数
     */
    private void judgeInitParamisHave() {
        // ActivityMain always reloads the parameters from the server behind the spinner, whatever
        // the stored flag says; the load callbacks hide the spinner again. Other screens only read
        // the flag.
        boolean paramStatus = sharePreferenceParam.getParamStatus();
        if (this instanceof ActivityMain) {
            showProgress();
            new LoadQrcodeParamAction(this, this).sendAction();
        } else {//不是主页面
            if (!paramStatus) {//参数为加载，去加载主页面
                ((GYDZApplication) getApplicationContext()).clearAllAty();
                transAty(ActivityMain.class);
            }
        }
    }

    protected abstract void afterLayout();

    protected abstract void beforeLayout();

    protected abstract void setActivityLayout();

    protected abstract void onCreateInitView();

    protected abstract void onCreatebindView();

    @Override
    protected void onResume() {
        super.onResume();
        // Forces portrait on every resume, calling the setter only when the requested orientation
        // differs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    public void titleback(View v) {
        finish();
    }

    /**
     * The lookup is cached on first use, so the first call must come after the layout holding
     * R.id.tv_title is set.
     */
    protected void setTitle(String text) {
        if (tv_title == null)
            tv_title = findViewById(R.id.tv_title);
        tv_title.setText(text);
    }

    /**
     * Returns null when the layout has no tv_more, so callers must check before using the result.
     */
    protected TextView setTitleRight(String text) {
        TextView tv_more = findViewById(R.id.tv_more);
        if(tv_more!=null) {
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setText(text);
        }
        return tv_more;
    }

    /**
     * Whenever the main screen opens another one, its showNotice flag is cleared first.
     */
    public void transAty(Class<?> cls) {
        if (this instanceof ActivityMain) {
            ((ActivityMain) this).showNotice = false;
        }
        Intent it = new Intent(this, cls);
        startActivity(it);
    }

    public void transAty(Class<?> cls, Bundle bundle) {
        if (this instanceof ActivityMain) {
            ((ActivityMain) this).showNotice = false;
        }
        Intent it = new Intent(this, cls);
        it.putExtras(bundle);
        startActivity(it);
    }

    /**
     * Returns the numeric versionCode as text (42 becomes "42"), or an empty string if the package
     * lookup fails.
     */
    public String getLocalVersionName() {
        String localVersion = "";
        try {
            PackageInfo packageInfo = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            localVersion = packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Returns versionName, or an empty string when the package lookup fails.
     */
    public String getVersionCustomName() {
        String localVersion = "";
        try {
            PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Installs from a fixed file in the Download folder of external storage, but only after
     * isSignedLikeThisApp accepts it; otherwise it shows a failure toast.
     */
    protected void installApk() {
        File apkFile = new File(Environment.getExternalStorageDirectory() + "/Download/gy_jagj.apk");
        if (!isSignedLikeThisApp(apkFile)) {
            ToastUtils.showToast("更新失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 判断版本是否在7.0以上
            Uri apkUri =
                    FileProvider.getUriForFile(this, "com.prinolix.qrcode.tengzhou.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Accepts the archive only if it parses, carries at least one signature, has this app's
     * package name, and its signature array equals the installed one element by element, in order.
     * Every missing piece or lookup failure returns false.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo localInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || localInfo.signatures == null
                    || archiveInfo.signatures.length == 0) {
                return false;
            }
            return getPackageName().equals(archiveInfo.packageName)
                    && Arrays.equals(archiveInfo.signatures, localInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 需要重新登录
     */
    public boolean checkIsNeedLogin(String rescode, ArrayList<String> getinfo) {
        try {
            if (rescode.equals("12")) {
                showAlertDialog(getinfo.get(1), v -> {
                    sharePreferenceLogin.clear();//清除用户登录信息
                    ((GYDZApplication) getApplication()).clearAllAty();
                    transAty(ActivityMain.class);
                    transAty(ActivityLogin.class);
                });
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 重新加载二维码参数
     */
    public boolean checkIsNeedLoadParamAgain(String rescode, ArrayList<String> getinfo) {
        try {
            if (rescode.equals("15")) {
                showAlertDialog(getinfo.get(1), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sharePreferenceParam.clear();//清除二维码参数
                        ((GYDZApplication) getApplication()).clearAllAty();
                        transAty(ActivityMain.class);
                    }
                });
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 重新更新包
     */
    public boolean checkIsNeedUpdate(String rescode, ArrayList<String> getinfo) {
        try {
            if (rescode.equals("14")) {//用户下载最新文件。
                JSONObject jo = new JSONObject(getinfo.get(2));
                updateurl = jo.getString("url");
                //提示升级
                showFinishAndMoreAlertDialog(getinfo.get(1), v -> useOkhttpDownload(URLDecoder.decode(updateurl)));

                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 充值卡处理错误
     */
    public boolean checkRechargeCardError(String rescode, ArrayList<String> getinfo) {
        try {
            if (rescode.equals("98")) {//充值卡处理错误
                ToastUtils.showToast(this, RechargeCardError.getErrorByCode(getinfo.get(1)));
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /*
     * 统一处理状态码，未处理的状态码显示错误提示
     * */
    public void checkAllUpadate(String rescode, ArrayList<String> getinfo) {
        if (checkIsNeedUpdate(rescode, getinfo)) {

        } else if (checkIsNeedLoadParamAgain(rescode, getinfo)) {

        } else if (checkIsNeedLogin(rescode, getinfo)) {

        } else if (checkRechargeCardError(rescode, getinfo)) {

        } else {
            //默认错误提示，简单点
            showExceptionAlertDialog(getinfo.get(1));
        }
    }

    /*
     * 登录接口统一处理
     *
     * */
    public void loginCheckAllUpadate(String rescode, ArrayList<String> getinfo) {
        if (checkIsNeedUpdate(rescode, getinfo)) {

        } else if (checkIsNeedLoadParamAgain(rescode, getinfo)) {

        } else if (checkIsNeedLogin(rescode, getinfo)) {
            //过期需要重新登录
        }
    }

    /**
     * 判断网络
     *
     * @param context Context对象
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 使用okhttp 下载管理工具
     */
    protected void useOkhttpDownload(final String url) {
        PermissionUtils.requestPermissions(mActivity, new PermissionUtils.PermissionListener() {
            @Override
            public void granted() {
                Log.e("YC", "下载url=" + url);
                //下载工具
                try {
                    downloadProgressView.show();
                    DownloadUtils.get().download(url, new DownloadUtils.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(final File file) {
                            // The dialog is updated through runOnUiThread, because dialogs must be
                            // changed on the UI thread and these callbacks post there rather than
                            // touching views directly.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    downloadProgressView.dissmiss();
                                    // The progress is reset to 0 so the next download shows from
                                    // zero. A finished download goes to the signature check and the
                                    // installer, then closes this activity.
                                    downloadProgressView.setMsg(0);
                                    downloadProgressView.setProgress(0);
                                    installApk();
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void onDownloading(final int progress) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The same progress value drives both the label and the bar.
                                    downloadProgressView.setMsg(progress);
                                    downloadProgressView.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onDownloadFailed() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // On failure the dialog is reset for reuse, a toast is shown
                                    // and the screen closes, matching the success path except for
                                    // the install step.
                                    downloadProgressView.dissmiss();
                                    downloadProgressView.setMsg(0);
                                    downloadProgressView.setProgress(0);
                                    ToastUtils.showToast("更新失败");
                                    finish();
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // Catches errors thrown while showing the dialog or starting the download,
                    // before any callback runs.
                    downloadProgressView.dissmiss();
                    ToastUtils.showToast("更新失败");
                    finish();
                }
            }

            @Override
            public void denied() {
                showNoPermission(R.string.app_no_permission);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void onLoadqrcodeparamSucces(ArrayList<String> getinfo) {
        //参数加载成功
        dissmissProgress();
        try {
            if (getinfo == null) {
                showExceptionAlertDialog();
            } else {
                String rescode = getinfo.get(0);
                if (rescode.equals("01")) {
                    sharePreferenceParam.saveParamInfos(getinfo.get(2));
                    sharePreferenceParam.saveParamStatus(true);
                    LoadQrcodeParamBean loadQrcodeParamBean = CommonUtils.getQrcodeParamBean();
                    if (loadQrcodeParamBean != null && loadQrcodeParamBean.getCityQrParamConfig() != null) {
                        String validFunction = loadQrcodeParamBean.getCityQrParamConfig().getValidFunction();//需要响应的配置数据在这里
                        //如果配置信息不为空
                        if (!TextUtils.isEmpty(validFunction)) {
                            AdConfigBean validFunctionBean = JsonComomUtils.parseJsonToBean(validFunction, AdConfigBean.class);
                            SPUtils.saveAdConfigBean(validFunctionBean);
                            RxBus.getDefault().postSticky(validFunctionBean);
                        }
                    }

                } else {
                    // Code "99" is handled here with the load-failed message and never reaches
                    // checkAllUpadate.
                    if (rescode.equals("99")) {
                        showExceptionAlertDialog(getString(R.string.app_loading_qrparam_false));
                        return;
                    }
                    checkAllUpadate(getinfo.get(0), getinfo);
                }
            }
        } catch (Exception e) {
            showExceptionAlertDialog();
        }

    }

    @Override
    public void onLoadqrcodeparamFaild(String error_msg) {
        // On failure the spinner is hidden and the load-failed dialog closes the screen on
        // confirm.
        dissmissProgress();
        showExceptionAlertDialog(getString(R.string.app_loading_qrparam_false));

    }

    // 跳转到web页面
    public void goToWebActivity(String webtitle, String url) {
        Intent it = new Intent(this, ActivityNewsWebNotitle.class);
        it.putExtra("webtitle", webtitle);
        // The page URL goes through ServerAddress.of before it is stored under "weburl".
        it.putExtra("weburl", ServerAddress.of(url));
        startActivity(it);
    }

    /**
     * Collects the package of every activity that answers the HOME intent, so any installed
     * launcher counts.
     */
    private List<String> getHomeApplicationList() {
        List<String> names = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resolveInfo) {
            names.add(info.activityInfo.packageName);
        }
        return names;
    }

    private boolean isAtHome() {
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1);
        // Compares the package of the top running task with the launcher list.
        return getHomeApplicationList().contains
                (rti.get(0).topActivity.getPackageName());
    }

    /**
     * start Activity with null bundle
     */
    public void startActivity(Class<?> cls) {
        Intent it = new Intent(this, cls);

        startActivity(it);
    }

    /**
     * start Activity With bundle
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent it = new Intent(this, cls);
        it.putExtras(bundle);
        startActivity(it);
    }

    //不用登录直接跳转
    public void startActivityNotLogin(Class<?> cls) {
        // Opens the target only when the user is not logged in; a logged-in user stays on this
        // screen.
        if (!sharePreferenceLogin.getLoginStatus()) {
            Intent it = new Intent(this, cls);
            startActivity(it);
        }

    }

    //需要登录后跳转 如果没有登录跳转到登录
    public void startActivityNeedLogin(Class<?> cls) {
        // Without a login the user goes to ActivityLogin, and the requested target is not reopened
        // afterwards by this method.
        if (sharePreferenceLogin.getLoginStatus()) {
            Intent it = new Intent(this, cls);
            startActivity(it);
        } else {
            startActivity(ActivityLogin.class);
        }
    }

    public void startActivityNeedLogin(Class<?> cls, Bundle bundle) {
        if (sharePreferenceLogin.getLoginStatus()) {
            Intent it = new Intent(this, cls);
            it.putExtras(bundle);
            startActivity(it);
        } else {
            startActivity(ActivityLogin.class);
        }
    }

    /**************************************
     * 显示加载框
     ***************************************/
    private void initProgress() {
        // Builds the non-cancelable spinner once. showProgress and dissmissProgress reuse it.
        loadBuilder = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false);
        dialog = loadBuilder.create();
    }

    /**
     * Returns true only when this call actually showed the dialog; false means it was already
     * showing or was never built.
     */
    public boolean showProgress() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            return true;
        } else {
            return false;
        }
    }

    public void dissmissProgress() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * 显示弹框（确定）
     */
    public Dialog showDialogBySure(String content) {
        // All these overloads end in the three-argument form, which shows a single "确定" button
        // with the given listener or none.
        return showDialogBySure(content, null);
    }

    public Dialog showDialogBySure(int contentId) {
        return showDialogBySure(getString(contentId), null);
    }

    public Dialog showDialogBySure(String content, Listener listener) {
        return showDialogBySure(null, content, listener);
    }

    public Dialog showDialogBySure(int contentId, Listener listener) {
        return showDialogBySure(null, getString(contentId), listener);
    }

    public Dialog showDialogBySure(String title, String content, Listener listener) {
        return CommAlertDialog.showDialog(mActivity, title, content, null, "确定", null, listener);
    }

    /**
     * 显示弹框（取消确定）
     */
    public Dialog showDialogByCancelSure(String content, Listener leftListener, Listener rightListener) {
        // Left button cancels and right confirms, each with its own listener, which may be null.
        return CommAlertDialog.showDialog(mActivity, null, content, "取消", "确定", leftListener, rightListener);
    }

    /**
     * 显示弹框（取消确定）
     */
    public Dialog showDialogByCancelSure(String title, String content, Listener leftListener, Listener rightListener) {
        return CommAlertDialog.showDialog(mActivity, title, content, "取消", "确定", leftListener, rightListener);
    }

    public void showExceptionAlertDialog() {
        // The generic error dialog always finishes the screen on confirm.
        showDialogBySure(getString(R.string.app_alertdialog_exception_msg), () -> finish());

    }

    public void showExceptionAlertDialog(String msg) {
        showDialogBySure(msg, () -> {
            ALog.e("finish~~~~~~~~~");
            finish();
        });
    }

    public void showExceptionAlertDialog(String msg, boolean finish) {
        // With finish false the listener is null, so confirming only closes the dialog.
        showDialogBySure(msg, finish ? () -> finish() : null);

    }

    public void showAlertDialog(String message, View.OnClickListener rightClickListener) {
        // Unlike showDialogBySure, the confirm label and its listener go in the first button slots
        // and the second slot stays null.
        CommAlertDialog.showDialog(mActivity, getString(R.string.app_alertdialog_title), message, "确定", null, rightClickListener, null);
    }

    public void showTwoButtonAlertDialog(String message, View.OnClickListener rightClickListener) {
        CommAlertDialog.showDialog(mActivity, getString(R.string.app_alertdialog_title), message, "取消", "确定", null, rightClickListener);
    }

    public void showFinishAndMoreAlertDialog(String message, View.OnClickListener rightClickListener) {
        // Cancel finishes this screen. The trailing empty array selects a different showDialog
        // overload than the other helpers use.
        CommAlertDialog.showDialog(mActivity, getString(R.string.app_alertdialog_title), message, "取消", "确定", v -> finish(), rightClickListener, new String[0]);

    }

    public void showTitleAlertDialog(String title, String message, View.OnClickListener rightClickListener) {
        CommAlertDialog.showDialog(mActivity, title, message, "确定", null, rightClickListener, null);
    }

    public void showNoPermission(int msgId) {
        showNoPermission(getString(msgId));
    }

    /**
     * 提示没有权限
     *
     * @param msg 提示内容
     */
    public void showNoPermission(String msg) {
        // "去设置" opens this app's details page in system settings and then finishes the screen.
        CommAlertDialog.showDialog(mActivity, null, msg, "取消", "去设置", null, () -> {
            Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
            Intent it = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            startActivity(it);
            finish();
        }, new String[0]);
    }

    public String getStringFormat(int format, Object... args) {
        // The int is a string resource id used as the format pattern, for example "%d条" with 3
        // gives "3条".
        return String.format(getString(format), args);
    }

    public void setForegroundPressBg(View... views) {
        if (views == null)
            return;
        // View.setForeground exists only from API 23, so older versions return without changes.
        // Each view passed in must be non-null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        for (View view : views) {
            view.setForeground(ContextCompat.getDrawable(GYDZApplication.getInstance(), R.drawable.selector_ripple));
        }
    }

    public int getColors(int color) {
        return ContextCompat.getColor(this, color);
    }

    public Drawable getDrawables(int resource) {
        return ContextCompat.getDrawable(this, resource);
    }

    public View getView(int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    /**
     * Meant for lists without paging. The empty view is set only for a null or empty list, while
     * load-more is always disabled and the refresh always ended.
     */
    public <T> void showEmptyView(List<T> list, BaseRecyclerAdapter<T> adapter, SmartRefreshLayout mRefresh, String... info) {
        if (CommUtils.isListNull(list)) {
            adapter.setEmptyView(getEmptyView(info));
        }
        if (mRefresh != null) {
            mRefresh.setEnableLoadMore(false);
            mRefresh.finishRefresh();
        }
        ALog.v(adapter.getEmptyViewCount() + "---adapter.getEmptyViewCount()");
    }

    /**
     * 默认添加空页面
     */
    public <T> void showEmptyView(List<T> list, BaseRecyclerAdapter<T> adapter, SmartRefreshLayout mRefresh, boolean isFirstPage, boolean isLastPage, String... info) {
        // An empty result keeps mPage unchanged and stops both refresh and load-more.
        if (CommUtils.isListNull(list)) { //第一页请求为空
            adapter.setEmptyView(getEmptyView(info));
            if (mRefresh != null) {
                mRefresh.setEnableLoadMore(false);
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }
        } else { //第一页之后的分页
            // Example: after the first page mPage becomes 2. A later non-last page moves 2 to 3. A
            // last page leaves mPage as it is and shows the no-more footer.
            if (isFirstPage) {//要下一页是第二页的请求，返回是第一页
                mPage = 2;
            } else if (!isLastPage) {//不是最后一页
                mPage++;
            }
            if (mRefresh != null) {
                // Old footers are removed first so the "no more" footer is never added twice, nor
                // kept under a page that is not the last.
                adapter.removeAllFooterView();
                if (isLastPage) {//要下一页是最后的请求，返回是最后一页
                    adapter.setFooterView(getNoMoreView());
                }
                // Load-more stays enabled only while more pages remain.
                mRefresh.setEnableLoadMore(!isLastPage);
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }
        }
        ALog.v(adapter.getEmptyViewCount() + "---adapter.getEmptyViewCount()___下一次请求的分页数：" + mPage);
    }

    /**
     * Full-size empty view. The first info string, if any, replaces its text, and a tap only logs.
     */
    private View getEmptyView(String... info) {
        View view = getView(R.layout.empty_view);
        view.setOnClickListener(v -> ALog.i("下拉emptyView可以刷新"));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (info != null && info.length > 0) {
            CommUtils.setTextValues(view.findViewById(R.id.tv_empty), info[0]);
        }
        return view;
    }

    /**
     * Same layout with the image hidden. showEmptyView calls it with no arguments, so the layout's
     * own text is shown.
     */
    private View getNoMoreView(String... info) {
        View view = getView(R.layout.empty_view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.findViewById(R.id.img_empty).setVisibility(View.GONE);
        if (info != null && info.length > 0) {
            CommUtils.setTextValues(view.findViewById(R.id.tv_empty), info[0]);
        }
        return view;
    }

    public void logOut(boolean toMain) {
        // Clears the stored login data before any navigation. The screen is finished whether or
        // not main is reopened.
        sharePreferenceLogin.clear();//清空用户相关信息
        if (toMain) {
            IntentUtils.goIndex();
        }
        finish();
    }

    public void addDisposable(Disposable disposable) {
        // The container is created lazily. After unsubscribe sets it to null, the next add starts
        // a fresh one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unsubscribe() {
        if (mCompositeDisposable != null) {
            // Disposing cancels every held subscription. Nulling the field lets addDisposable
            // start over.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates every key unchanged to the framework.
        return super.onKeyDown(keyCode, event);
    }
}
