/*
 * Starts the app's shared services and finishes groups of activities on request. onCreate stores
 * the instance for getInstance, then sets up the QR-code request client, logging, lifecycle
 * callbacks, the default pull-to-refresh header and footer, and toasts. The finish helpers walk
 * mListAty and report through Listener.onResult once the walk reaches the last index.
 */
package com.prinolix.qrcode.shandong.tengzhou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.blankj.ALog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ActivityManager;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.prinolix.qrcode.shandong.tengzhou.listener.Listener;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Application singleton. It keeps its own activity list, filled only through addAty and emptied
 * as activities are destroyed, while the lifecycle callbacks feed ActivityManager. The two lists
 * are separate.
 */
public class GYDZApplication extends Application {
    private static GYDZApplication mIntanse;
    private LinkedList<Activity> mListAty = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other setup so getInstance returns this object from here on; until this
        // line runs it returns null.
        mIntanse = this;
        // The returned instance is not kept, so this call matters only for what getInstance does
        // with the base address and GlobalConfig.priKey passed here.
        QrcodeRequest.Companion.getInstance( "https://qrcode.example/AppServer/",GlobalConfig.priKey);
        initLog();
        // Passing the application selects the private overload below, which registers the
        // anonymous callbacks; this object itself is not registered as a callback.
        registerActivityLifecycleCallbacks(this);
        setSmartRefreshLayout();
        ToastUtils.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static GYDZApplication getInstance() {
        return mIntanse;
    }

    /**
     * There is no duplicate check, so adding the same activity twice stores it twice, and each
     * onActivityDestroyed removes only one copy.
     */
    public void addAty(Activity aty) {
        mListAty.add(aty);
    }

    public void clearAllAty() {
        // Activities are only asked to finish here and leave mListAty later, when
        // onActivityDestroyed runs for each. An exception stops the loop and is only printed.
        try {
            for (Activity aty : mListAty) {
                if (aty != null)
                    aty.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearAllAty(Listener listener) {
        // With an empty list onResult fires here and the loop body never runs, so the listener is
        // called once.
        if (CommUtils.isListNull(mListAty)) {
            listener.onResult();
        }
        try {
            for (int i = 0; i < mListAty.size(); i++) {
                Activity aty = mListAty.get(i);
                if (aty != null && !aty.isFinishing()) {
                    aty.finish();
                }
                // onResult fires once, after the entry at the last index is handled; with three
                // entries it fires at i == 2. Entries already finishing are skipped but still
                // count toward the index.
                if (i == mListAty.size() - 1) {
                    listener.onResult();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束指定界面
     *
     * @param listener
     * @param activityName
     */
    public void finishActivity(Listener listener, Class... activityName) {

        if (activityName == null || mListAty == null || mListAty.isEmpty()) {
            listener.onResult();
            return;
        }
        for (int i = 0; i < mListAty.size(); i++) {
            Activity aty = mListAty.get(i);
            for (int j = 0; j < activityName.length; j++) {
                if (activityName[j].getSimpleName().equals(aty.getClass().getSimpleName())) {
                    if (!aty.isFinishing()) {
                        Log.d("-", aty.getClass().getSimpleName() + " finish?!");
                        aty.finish();
                        // Matching is by simple name, so same-named classes in different packages
                        // also match. Removal shifts later entries down, so i steps back to
                        // revisit this index; entries already finishing are neither finished nor
                        // removed.
                        mListAty.remove(aty);
                        i--;
                    }
                }
            }
            // The end test uses the size after removals. For [A, B, C] finishing B: at i=1 B is
            // removed and i becomes 0, then i=1 reaches C and 1 == size-1 fires onResult.
            if (i == mListAty.size() - 1) {
                listener.onResult();
                return;
            }
        }
    }

    private void initLog() {
        // The master, console and file switches are all false, so ALog writes nothing until they
        // are turned on, and the ArrayList formatter only shapes output once logging is enabled.
        ALog.Config config = ALog.init(this)
                .setLogSwitch(false)
                .setConsoleSwitch(false)
                .setGlobalTag(null)
                .setLogHeadSwitch(true)
                .setLog2FileSwitch(false)
                .setDir("")
                .setFilePrefix("")
                .setBorderSwitch(false)
                .setSingleTagSwitch(false)
                .setConsoleFilter(ALog.V)
                .setFileFilter(ALog.V)
                .setStackDeep(1)
                .setStackOffset(0)
                .setSaveDays(3)
                .addFormatter(new ALog.IFormatter<ArrayList>() {
                    @Override
                    public String format(ArrayList arrayList) {
                        return "ALog Formatter ArrayList { " + arrayList.toString() + " }";
                    }
                });
        ALog.d(config.toString());
    }

    /**
     * 注册回调
     */
    private void registerActivityLifecycleCallbacks(Application application) {
        // Created and destroyed activities are mirrored into ActivityManager. mListAty only loses
        // its destroyed activities here.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ALog.w(activity.getClass().getSimpleName() + "-onActivityCreated()");
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ALog.w(activity.getClass().getSimpleName() + "-onActivityDestroyed()");
                ActivityManager.getInstance().removeActivity(activity);
                // LinkedList.remove(Object) drops the first equal entry and does nothing for
                // activities never passed to addAty.
                mListAty.remove(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ALog.v(activity.getClass().getSimpleName() + "-onActivityResumed()");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
    }


    /**
     * 自定义全局Header和Footer
     */
    private static void setSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader mClassicsHeader = new ClassicsHeader(context)
                    .setSpinnerStyle(SpinnerStyle.Scale);//指定为经典Header，默认是 贝塞尔Header

            mClassicsHeader.setPrimaryColorId(R.color.ui_activity_bg);//全局设置主题颜色
            mClassicsHeader.setAccentColorId(R.color.ui_gray);//全局设置箭头颜色

            mClassicsHeader.setTextSizeTime(13);//全局设置更新时间字体大小
            mClassicsHeader.setTextSizeTitle(14);//全局设置标题字体大小

            return mClassicsHeader;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Building the default footer also changes the layout itself: load-more stays enabled
            // even when the content does not fill the view.
            layout.setEnableLoadMoreWhenContentNotFull(true);
            ClassicsFooter mClassicsFooter = new ClassicsFooter(context);
            mClassicsFooter.setTextSizeTitle(14);
            mClassicsFooter.setBackgroundResource(android.R.color.transparent);
            mClassicsFooter.setSpinnerStyle(SpinnerStyle.Scale);

            return mClassicsFooter;
        });
    }

}
