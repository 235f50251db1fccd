/*
 * Robolectric tests of the settings, about, help, news and web screens, each built from a fresh
 * ActivityMain along the path a user takes. home waits for the city parameters, mine opens the
 * mine tab and clicks a row, and next builds whatever activity the application started last. Tests
 * edit the server state of StandInServerRule in place, such as the app version or the help
 * contents, before repeating a step. Every dialog and view lookup goes through views, which lays
 * the window out 1080 pixels wide before walking it breadth first; waiting uses until and waitFor
 * from Screens.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.text;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.until;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.StandInServerRule;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceLogin;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceParam;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Issue 5: settings, the update download, about, help and the web pages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Server whose JSON state tests edit directly through standIn.server().state.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Test
    public void settingsShowsTheVersionAndOffersANewerOne() {
        ActivitySettings settings = mine(R.id.tab_settings, ActivitySettings.class, true);
        assertEquals("V 1.0.0", text(settings, R.id.tv_version));
        settings.findViewById(R.id.rl_update).performClick();
        // dialogShows matches by containment because dialogText joins every shown text of the
        // dialog with '|' separators.
        until(() -> dialogShows(settings.getString(R.string.settings_havenewversion)));
        tapDialog("取消");

        // With the server's version number set to 1, the second check is expected to end in the
        // no-new-version toast instead of a dialog.
        standIn.server().state.getAsJsonObject("appVersion").addProperty("version", 1);
        settings.findViewById(R.id.rl_update).performClick();
        // String.valueOf turns a missing toast into "null", so equals can run before any toast
        // appears.
        until(() -> settings.getString(R.string.settings_nothavenewversion).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aFailedVersionCheckShowsItsMessage() {
        ActivitySettings settings = mine(R.id.tab_settings, ActivitySettings.class, true);
        // The server address now names port 1 on the loopback address, and the toast is expected
        // to carry that address in its error text.
        System.setProperty("tengzhou.server", "http://127.0.0.1:1");
        settings.findViewById(R.id.rl_update).performClick();
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1:1"));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void logoutIsOfferedOnlyWhileLoggedIn() {
        // Each mine call builds a new ActivityMain: signed out, both logout controls are disabled;
        // signed in, logout clears the login and closes settings.
        ActivitySettings out = mine(R.id.tab_settings, ActivitySettings.class, false);
        assertFalse(out.findViewById(R.id.tv_cancel_login).isEnabled());
        assertFalse(out.findViewById(R.id.rl_unsingn).isEnabled());

        ActivitySettings in = mine(R.id.tab_settings, ActivitySettings.class, true);
        in.findViewById(R.id.tv_cancel_login).performClick();
        assertFalse(new SharePreferenceLogin(in).getLoginStatus());
        assertTrue(in.isFinishing());
    }

    @Test
    public void aFinishedDownloadGoesToTheSignatureCheck() throws Exception {
        ActivitySettings settings = mine(R.id.tab_settings, ActivitySettings.class, true);
        // Storage permissions are granted before the update is confirmed, so the download can
        // write to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.rl_update).performClick();
        until(() -> dialogShows(settings.getString(R.string.settings_havenewversion)));
        // Confirming closes settings; the file then appears under Download in external storage
        // holding the bytes the server sends.
        tapDialog("确定");
        until(settings::isFinishing);
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/gy_jagj.apk");
        assertEquals("stand-in update version 2", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        assertEquals("更新失败", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheVersionAndThePhoneRowDials() {
        ActivityAboutUs about = mine(R.id.tab_aboutus, ActivityAboutUs.class, false);
        // About writes the version without the space that settings puts after V.
        assertEquals("V1.0.0", text(about, R.id.tv_version));
        about.findViewById(R.id.rl_phone).performClick();
        // The phone row is expected to start a dial intent, not a call, with the about number as a
        // tel URI.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + about.getString(R.string.aboutus_phone), dial.getDataString());
    }

    @Test
    public void helpLoadsTheServersPageOrSaysThereIsNone() {
        ActivityUsehelp help = mine(R.id.tab_usehelp, ActivityUsehelp.class, false);
        WebView page = help.findViewById(R.id.pwv_help);
        // The help page arrives as HTML given to loadDataWithBaseURL; waitFor returns it once the
        // shadow records a load.
        assertTrue(waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL()).data.contains("如何乘车"));

        // Removes every item whose column is 4; running backwards keeps removals from shifting
        // items not yet checked.
        JsonArray contents = standIn.server().state.getAsJsonArray("contents");
        for (int i = contents.size() - 1; i >= 0; i--) {
            if ("4".equals(contents.get(i).getAsJsonObject().get("column").getAsString())) contents.remove(i);
        }
        // A new home and help screen are built; the earlier help activity only serves to read the
        // string resource.
        mine(R.id.tab_usehelp, ActivityUsehelp.class, false);
        until(() -> help.getString(R.string.app_request_exception_msg).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void webPagesOpenWithTheirAddresses() {
        ActivityMain home = home(true);
        String server = System.getProperty("tengzhou.server");
        tapTile(home, R.string.home_function4);
        // The tile loads the server address with the city code, app id and signed-in phone as
        // query parameters.
        assertEquals(server + "/#/lovePost?cityCode=01154541&appId=YOUR_APP_ID&phone=13800000001", page(home).getLastLoadedUrl());
        home.findViewById(R.id.tv_my).performClick();
        idle();
        // The privacy link on the mine tab opens the same untitled web screen on the privacy terms
        // page.
        home.findViewById(R.id.tvPrivate).performClick();
        assertEquals(server + "/AppServer/privacyTerms.html", page(home).getLastLoadedUrl());
    }

    @Test
    public void aNewsTapOpensTheItemLoadedByItsId() {
        ActivityMain home = home(false);
        // find returns the title text; the click goes two parents up, to the view that takes the
        // item's click.
        View row = waitFor(() -> find(home, "线路调整通知"));
        ((View) row.getParent().getParent()).performClick();
        ActivityNewsAndAdvertiseWeb news = next(home, ActivityNewsAndAdvertiseWeb.class);
        WebView page = news.findViewById(R.id.wv);
        // The news screen is expected to load the item's body as HTML data.
        assertTrue(waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL()).data.contains("3路公交临时改道"));
    }

    // ---- the user's way through the app ----

    /** Home, with the city's parameters loaded; signed in as u1001 or not. */
    static ActivityMain home(boolean loggedIn) {
        // Nothing is cleared when loggedIn is false, so a login saved earlier in the same test
        // stays.
        if (loggedIn) new SharePreferenceLogin(RuntimeEnvironment.getApplication()).saveLogin("u1001", "tk-u1001", "13800000001");
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        until(() -> new SharePreferenceParam(home).getParamStatus());
        return home;
    }

    /** The screen behind a row of the mine tab. */
    static <T extends Activity> T mine(int tab, Class<T> screen, boolean loggedIn) {
        ActivityMain home = home(loggedIn);
        home.findViewById(R.id.tv_my).performClick();
        idle();
        // The tab id finds the row, and rl_tab inside it takes the click.
        home.findViewById(tab).findViewById(R.id.rl_tab).performClick();
        return next(home, screen);
    }

    /** Taps the home grid tile of that name. */
    static void tapTile(ActivityMain home, int name) {
        ((View) waitFor(() -> find(home, home.getString(name))).getParent().getParent()).performClick();
    }

    /** The web screen home started, created, and its page. */
    static org.robolectric.shadows.ShadowWebView page(ActivityMain home) {
        // Builds ActivityNewsWebNotitle from the last started intent and returns its WebView's
        // shadow, which records the loaded URL.
        ActivityNewsWebNotitle web = next(home, ActivityNewsWebNotitle.class);
        return shadowOf((WebView) web.findViewById(R.id.wv));
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Waits until the application-wide queue of started activities holds an intent, then takes
        // it.
        Intent intent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle() {
        // Runs only the tasks due now, without moving the clock, unlike the 50 ms steps of
        // Screens.waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest is dismissed; otherwise the text of every
        // shown TextView, each followed by '|'.
        if (d == null || !d.isShowing()) return null;
        StringBuilder sb = new StringBuilder();
        for (View v : views(d.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        }
        return sb.toString();
    }

    /** Whether the latest dialog shows that text (the loading dialog may come first). */
    static boolean dialogShows(String text) {
        String shown = dialogText();
        return shown != null && shown.contains(text);
    }

    static void tapDialog(String button) {
        // Only the latest dialog is searched, without waiting; the first shown TextView whose text
        // equals the label is clicked.
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown() && button.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + button);
    }

    static View find(Activity a, String text) {
        // Returns the first match in breadth-first order, so a shallower view wins when several
        // show the same text.
        for (View v : views(a.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    /** The view, laid out on a phone-sized screen, and all views inside it. */
    static List<View> views(View root) {
        // Measures 1080 wide and at most 4000 tall and lays out, so views have sizes and positions
        // though no frame is drawn; this runs on every lookup.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        List<View> views = new ArrayList<>();
        views.add(root);
        // The list grows while it is walked, giving breadth-first order with the root first.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) views.get(i);
                for (int j = 0; j < g.getChildCount(); j++) views.add(g.getChildAt(j));
            }
        }
        return views;
    }
}
