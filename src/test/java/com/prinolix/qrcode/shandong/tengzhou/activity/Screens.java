package com.prinolix.qrcode.shandong.tengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceLogin;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceParam;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import paystandin.PayStandIn;
import standin.StandInServer;

/** Drives the app's screens in the QR / payment tests: the user's taps, the app's clock, the server's replies. */
final class Screens {

    /** The home screen of user u1001, signed in, once it has loaded the city's parameters. */
    static ActivityMain home() {
        new SharePreferenceLogin(RuntimeEnvironment.getApplication()).saveLogin("u1001", "tk-u1001", "13800000001");
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        waitFor(() -> new SharePreferenceParam(home).getParamStatus() ? home : null);
        return home;
    }

    /** FileProvider keeps the folders it serves from the first test; each test has its own. */
    static void forgetFileProviderFolders() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The screen, started with one extra (none when key is null), created and shown. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (value instanceof String) intent.putExtra(key, (String) value);
        if (value instanceof Integer) intent.putExtra(key, (Integer) value);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Gives u1001 a card of that card type at the stand-in server (a copy of the seeded TZ01 card). */
    static JsonObject card(StandInServer server, String qrcardCode, String status, int balance, int deposit) {
        JsonObject card = server.find("cards", "qrcardCode", "TZ01").deepCopy();
        card.addProperty("qrcardCode", qrcardCode);
        card.addProperty("qrCardNo", "507100000009");
        card.addProperty("qrCardStatus", status);
        card.addProperty("balance", balance);
        card.addProperty("deposit", deposit);
        server.array("cards").add(card);
        return card;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the app started last (waits for it), created and shown. */
    static <T extends Activity> ActivityController<T> next(Class<T> screen) {
        Intent intent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Runs the main looper (and the io threads the replies come from) until the value is there. */
    static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            sleep(10);
        }
        fail("timed out; dialog: " + dialogText() + " toast: " + ShadowToast.getTextOfLatestToast());
        return null;
    }

    static void until(Supplier<Boolean> condition) {
        waitFor(condition);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The shown view of the activity whose text is text. */
    static View find(Activity activity, String text) {
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }

    /** A touch on the text: the click goes to the nearest clickable view (the text or the row holding it). */
    static void tap(Activity activity, String text) {
        View v = waitFor(() -> find(activity, text));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the button of the dialog on top (waits for one that has it). */
    static void tapDialog(String button) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return null;
            for (View view : views(d.getWindow().getDecorView())) {
                if (view instanceof TextView && view.isShown() && button.contentEquals(((TextView) view).getText())) return view;
            }
            return null;
        }).performClick();
    }

    /** Whether a dialog (the loading one while a request runs) is on screen. */
    static boolean progressShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        StringBuilder sb = new StringBuilder();
        for (View view : views(d.getWindow().getDecorView())) {
            if (view instanceof TextView && view.isShown()) sb.append(((TextView) view).getText()).append('|');
        }
        return sb.toString();
    }

    /** The user pays in the provider's cashier (the payment stand-in) that the screen opened, and comes back. */
    static void payAndReturn(ActivityController<? extends Activity> screen) {
        Activity a = screen.get();
        Intent started = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PayStandIn.class.getName(), started.getComponent().getClassName());
        screen.pause();
        PayStandIn cashier = Robolectric.buildActivity(PayStandIn.class, started).create().get();
        until(cashier::isFinishing);
        shadowOf(a).receiveResult(started, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        screen.resume();
    }

    /** The view and all views inside it. */
    static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) views.add(group.getChildAt(j));
            }
        }
        return views;
    }
}
