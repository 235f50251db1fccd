/*
 * Base activity that fixes the creation order for its subclasses: it makes the status bar
 * translucent on KitKat and later, builds a non-cancelable alert dialog, then calls beforeLayout,
 * setActivityLayout, onCreatebindView, onCreateInitView and afterLayout in that order. On pause,
 * on API 21 and below, it reads the top running task and shows a toast when that task belongs
 * neither to a home-screen app nor to this package. It also offers a one-at-a-time alert with a
 * single confirm button and a helper that starts another activity.
 */
package com.prinolix.qrcode.shandong.tengzhou.parent;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.view.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class SpecialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The dialog exists before any subclass hook runs, so showAlertDialog can already be
        // called from beforeLayout onward.
        initAlertDialog();
        beforeLayout();
        setActivityLayout();
        // Runs after setActivityLayout, so views looked up here can already be found in the layout
        // the subclass set.
        onCreatebindView();
        onCreateInitView();
        afterLayout();
    }

    /**
     * setContentView之前回调方法，供子类进行一些数据初始化操作
     */
    protected abstract void beforeLayout();
    /**
     * setContentView之后回调方法 ，供子类在控件启用前进行view操作
     */
    protected abstract void onCreatebindView();

    /**
     * 视图渲染之后，CREATE 之前的的渲染数据
     */
    protected abstract void onCreateInitView();

    /** 当activity被启动时，可以放置一些附加操作 */
    protected abstract void afterLayout();

    /**
     * 使用的布局
     */
    protected abstract void setActivityLayout();


    @Override
    protected void onPause() {
        super.onPause();

        //监听当前该APP是否在后台
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (runningTasks != null) {
                String currentPackageName = runningTasks.get(0).topActivity.getPackageName();
                // isAtHome queries the running tasks again and compares the top package against
                // every app that answers the home intent.
                if (isAtHome()){//在桌面上
                    Log.e("YC","=====桌面=====");
                }else {
                    Log.e("YC","------非桌面-----");
                    //在其他应用上
                    if (!currentPackageName.equalsIgnoreCase(getPackageName())) {
                        ToastUtils.showToast(this,"检测到窗口可能被劫持");
                    }
                }
            }
        }
    }

    /**
     * 判断当前是否在桌面
     */
    private boolean isAtHome(){
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        List<String> homeApplicationList = getHomeApplicationList();
        return homeApplicationList.contains(runningTasks.get(0).topActivity.getPackageName());
    }
    private List<String> getHomeApplicationList(){
        List<String> homeList = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, so the list holds
        // the package of each installed launcher, possibly more than one.
        List<ResolveInfo> applicationList = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : applicationList) {
            homeList.add(info.activityInfo.packageName);
        }
        return homeList;
    }


    // 普通提示dialog
    private AlertDialog alertDialog;
    private void initAlertDialog() {
        alertDialog = new AlertDialog(this)
                .builder()
                .setCancelable(false);
    }
    // 返回值表识是否弹开了，如果有dialog了，就不弹了--通知性质的
    public boolean showAlertDialog(String msg, View.OnClickListener onClickListener) {
        // Returns false without showing anything while a dialog is up, so a second message
        // arriving then is dropped rather than queued.
        if (alertDialog == null || alertDialog.isShowing()) {
            return false;
        }
        // A fresh dialog is built for each message, so the title, text and listener of the
        // previous one do not carry over.
        initAlertDialog();
        alertDialog.setTitle(getString(R.string.app_alertdialog_title))
                .setMsg(msg)
                .setPositiveButton("确定", onClickListener).show();
        return true;
    }

    /**
     * Starts cls with an explicit intent that carries no extras; the current activity is not
     * finished and stays on the back stack.
     */
    public void transAty(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

}
