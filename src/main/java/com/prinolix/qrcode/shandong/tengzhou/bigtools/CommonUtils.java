/*
 * Static helpers with no state of their own. The getters open the stored login, parameter and
 * loose-value preferences through the application instance on every call, so they always see the
 * latest saved values. The rest shape data for screens: they filter the home function list by its
 * show flag, build clickable spans, pick pay icons, mask names and ID numbers, and turn server
 * times and purpose codes into display text.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceLogin;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceParam;
import com.prinolix.qrcode.shandong.tengzhou.listener.Listener;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.IndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * App-level helpers reading the stored login, card and QR parameters.
 */
public class CommonUtils {

    /** The QR parameters ActivityMain stored, or null before they are loaded. */
    public static LoadQrcodeParamBean getQrcodeParamBean() {
        // A new SharePreferenceParam is built on each call, and its getter returns "" when nothing
        // was saved.
        String infos = new SharePreferenceParam(GYDZApplication.getInstance()).getParamInfos();
        return JsonComomUtils.parseJsonToBean(infos, LoadQrcodeParamBean.class);
    }

    /**
     * Reads the phone saved by SharePreferenceLogin.saveLogin, or "" when no one has signed in.
     */
    public static String getLoginPhone() {
        return new SharePreferenceLogin(GYDZApplication.getInstance()).getLoginPhone();
    }

    /** The card code QrcodeListActivity stores with SPUtils.putString("qrcardCode", ..). */
    public static String getQrcardCode() {
        // Reads from SPUtils' application-wide file and returns null when the key was never
        // written.
        return SPUtils.getString("qrcardCode");
    }

    /**
     * Builds a new list of the beans whose show flag is set, keeping their original order; the
     * input list is not modified, and an empty input gives an empty result.
     */
    public static List<IndexBean> getIndexBeans(List<IndexBean> all) {
        List<IndexBean> shown = new ArrayList<>();
        for (IndexBean bean : all) {
            if (bean.isShow()) shown.add(bean);
        }
        return shown;
    }

    /**
     * Every bean whose name equals name is updated, so duplicates all change together; the adapter
     * then receives the freshly filtered list rather than all.
     */
    public static void setFunctionShow(BaseRecyclerAdapter<IndexBean> adapter, boolean show, List<IndexBean> all, String name) {
        for (IndexBean bean : all) {
            if (bean.getName().equals(name)) bean.setShow(show);
        }
        adapter.setNewData(getIndexBeans(all));
    }

    /** text with [start1,end1) and [start2,end2) drawn in color and clickable. */
    public static CharSequence getTwoClickableSpan(String text, int color, int start1, int end1, int start2, int end2,
                                                   Listener click1, Listener click2) {
        // Both ranges are end-exclusive offsets into text, and setSpan throws if a range falls
        // outside the text or ends before it starts.
        SpannableString span = new SpannableString(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of a range out of the
        // clickable span.
        span.setSpan(clickable(color, click1), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(clickable(color, click2), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The TextView showing this text needs a movement method such as LinkMovementMethod for
        // onClick to be called.
        return span;
    }

    private static ClickableSpan clickable(int color, Listener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The listener is only dereferenced when the span is tapped, so a null listener
                // fails at tap time, not when the span is built.
                listener.onResult();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The color replaces the default link color, and the underline that links normally
                // get is turned off.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
    }

    public static boolean isEmptyList(List<?> list) {
        return CommUtils.isListNull(list);
    }

    /**
     * A code with no branch leaves the ImageView's current image untouched, so a reused view keeps
     * whatever it showed before.
     */
    public static void setPayIcon(ImageView iv, String payWayCode) {
        if ("20".equals(payWayCode)) {
            iv.setImageResource(R.drawable.aty_paypurse_paytype_weichat);
        } else if ("21".equals(payWayCode)) {
            iv.setImageResource(R.drawable.aty_paypurse_paytype_union);
        } else if ("22".equals(payWayCode)) {
            iv.setImageResource(R.drawable.aty_paypurse_paytype_alipay);
        } else if ("80".equals(payWayCode)) {
            iv.setImageResource(R.drawable.aty_paypurse_paytype_ccb);
        }
    }

    /** Keeps the first character: "张三丰" gives "张**". */
    public static String getHideNameString(String name) {
        // Null or empty input gives "", and a single character comes back unmasked because the
        // loop adds nothing.
        if (TextUtils.isEmpty(name)) return "";
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) sb.append('*');
        return sb.toString();
    }

    /** Keeps the first 4 and last 4 characters: "1101**********0011". */
    public static String getHideIdCardString(String id) {
        if (TextUtils.isEmpty(id)) return "";
        // Ids of eight characters or fewer are returned whole, since nothing would lie between the
        // kept ends; a 9-character id keeps 4, masks 1 and keeps 4.
        if (id.length() <= 8) return id;
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        for (int i = 4; i < id.length() - 4; i++) sb.append('*');
        return sb.append(id.substring(id.length() - 4)).toString();
    }

    /**
     * Delegates to DateUtils.getNowtext, so 14-digit server times get separators and anything
     * else, null included, comes back unchanged.
     */
    public static String subDateStr(String time) {
        return DateUtils.getNowtext(time);
    }

    public static String getPayPurposeValue(String payPurpose) {
        // Unmatched or null codes fall through to the generic label, and comparing from the
        // constant side avoids a NullPointerException.
        if ("01".equals(payPurpose)) return "乘车码充值";
        if ("02".equals(payPurpose)) return "云充值卡充值";
        if ("22".equals(payPurpose)) return "刷脸押金";
        return "充值";
    }
}
