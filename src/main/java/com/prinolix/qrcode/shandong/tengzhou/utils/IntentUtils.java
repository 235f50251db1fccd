/*
 * Starts the app's screens and puts in each Intent the extras the target reads: the card code
 * under "qrcardCode", the face flag, the recharge type, or a title and address for the web screen.
 * Most methods start from the calling activity. goIndex starts the main screen from the
 * application object. The annual review goes through ParentActivity's login-gated start. Both
 * terms pages go through toWeb, which passes its address through ServerAddress.of first.
 */
package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityCarefulParent;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityMain;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityMypurse;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityNewsWebNotitle;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityPayPurse;
import com.prinolix.qrcode.shandong.tengzhou.activity.ConsumeRecordListActivity;
import com.prinolix.qrcode.shandong.tengzhou.activity.QrcodeListActivity;
import com.prinolix.qrcode.shandong.tengzhou.activity.RechargeRecordListActivity;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;
import com.valteren.whpe.qrcode.utils.ServerAddress;

/**
 * Starts screens with the extras they read.
 */
public class IntentUtils {

    public static final String PRIVACY_TERMS_URL = "https://qrcode.example/AppServer/privacyTerms.html";
    public static final String USER_TERMS_URL = "https://qrcode.example/AppServer/userTerms.html";

    /**
     * The application object is not an activity, so starting a screen from it needs
     * FLAG_ACTIVITY_NEW_TASK. This lets code without an activity at hand return to the main
     * screen.
     */
    public static void goIndex() {
        Context app = GYDZApplication.getInstance();
        app.startActivity(new Intent(app, ActivityMain.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void toActivityMypurse(Activity activity, String qrcardCode) {
        activity.startActivity(new Intent(activity, ActivityMypurse.class).putExtra("qrcardCode", qrcardCode));
    }

    public static void toActivityPayPurse(Activity activity, String qrcardCode) {
        activity.startActivity(new Intent(activity, ActivityPayPurse.class).putExtra("qrcardCode", qrcardCode));
    }

    /**
     * The flag travels as the string "1" or "0", not as a boolean, so a reader has to fetch it as
     * a String extra.
     */
    public static void toQrcodeListActivity(Activity activity, boolean face) {
        activity.startActivity(new Intent(activity, QrcodeListActivity.class).putExtra("faceFlag", face ? "1" : "0"));
    }

    public static void toConsumeRecords(Activity activity, String qrcardCode) {
        activity.startActivity(new Intent(activity, ConsumeRecordListActivity.class).putExtra("qrcardCode", qrcardCode));
    }

    /**
     * rechargeType goes as an int extra, unlike the String extras of the other screens.
     */
    public static void toReChargeRecords(Activity activity, int rechargeType) {
        activity.startActivity(new Intent(activity, RechargeRecordListActivity.class).putExtra("rechargeType", rechargeType));
    }

    /** The annual review's card-type choice; it needs a signed-in user. */
    public static void toActivityCareful(ParentActivity activity) {
        // startActivityNeedLogin on ParentActivity decides whether the screen opens directly,
        // which is why this takes a ParentActivity rather than a plain Activity.
        activity.startActivityNeedLogin(ActivityCarefulParent.class);
    }

    public static void toPrivacyTerms(Activity activity) {
        toWeb(activity, "隐私政策", PRIVACY_TERMS_URL);
    }

    public static void toUserTerms(Activity activity) {
        toWeb(activity, "用户协议", USER_TERMS_URL);
    }

    /**
     * Shared by both terms pages. The title goes under "webtitle" and the address under "weburl",
     * so each caller supplies only a page name and its URL constant.
     */
    private static void toWeb(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, ActivityNewsWebNotitle.class)
                .putExtra("webtitle", title)
                .putExtra("weburl", ServerAddress.of(url)));
    }
}
