/*
 * Drives app start-up, the parameter gate, the privacy prompt, the home and mine tabs and login
 * under Robolectric, against the server held by the standIn rule. Tests read or edit that server's
 * JSON state to set up cases and check outcomes. Most tests go through main(), which builds
 * ActivityMain and blocks until the parameters are either saved or refused by a dialog. Login
 * tests chain login, requestCode and signIn, using the SMS code the server recorded and waiting on
 * the toast each tap produces. Started screens come from Robolectric's queue of started intents
 * through nextStarted, so each check consumes the intent it reads.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.shandong.tengzhou.AppStart;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** App start, the parameter gate, privacy prompt, home and mine tabs and login, through the app's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FrameJobsTest {
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Test
    public void firstLaunchPassesTheGuideLaterLaunchesGoStraightToMain() throws Exception {
        // The first launch runs splash, guide and main; the second launch in the same test skips
        // the guide, so the order of the two launches matters.
        assertEquals(Arrays.asList(ActivitySplash.class, ActivityGuide.class, ActivityMain.class), classes(AppStart.launch()));
        assertEquals(Arrays.asList(ActivitySplash.class, ActivityMain.class), classes(AppStart.launch()));
    }

    @Test
    public void screenOpenedBeforeTheParamsAreLoadedGoesBackToMain() throws Exception {
        // Built before main() has loaded the parameters, so the screen finishes at once and starts
        // main instead.
        Activity early = Robolectric.buildActivity(ActivityAboutUs.class).setup().get();
        assertTrue(early.isFinishing());
        assertEquals(ActivityMain.class.getName(), nextStarted().getComponent().getClassName());

        // Once main has saved the parameters, the same screen is built again and stays open.
        main();
        assertFalse(Robolectric.buildActivity(ActivityAboutUs.class).setup().get().isFinishing());
    }

    @Test
    public void paramsRefusedWithNinetyNineOrNotLoadedShowTheDialogThatClosesMain() throws Exception {
        // This city code makes the server refuse the parameter request, which must lead to the
        // refusal dialog.
        standIn.server().state.addProperty("cityCode", "00000000");
        closesMain();
        // Port 0 lets the system pick a free port, and the try block closes it again, so the
        // server address set below points at a port nothing listens on and the request fails to
        // connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("tengzhou.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        // The same dialog is expected whether the parameters were refused or never arrived.
        closesMain();
    }

    private void closesMain() throws Exception {
        ActivityMain main = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.app_loading_qrparam_false),
                ((TextView) dialog.findViewById(R.id.tvShow_content)).getText().toString());
        // The sure button closes main itself, not only the dialog.
        dialog.findViewById(R.id.btShow_sure).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyPromptOfTheFirstStartIsAgreedOnlyWithTheBoxTicked() throws Exception {
        ActivityMain main = main();
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View agree = prompt.getContentView().findViewById(R.id.btn_pos);
        // Agreeing before ticking the box only shows a toast and leaves the prompt open.
        agree.performClick();
        assertEquals(main.getString(R.string.login_select_checkbox), ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isShowing());
        ((CheckBox) prompt.getContentView().findViewById(R.id.cb_privacy)).setChecked(true);
        agree.performClick();
        assertFalse(prompt.isShowing());

        // A second main() must not raise a new prompt: the latest popup is still the one agreed
        // to, so the agreement outlives this start.
        main();
        assertSame(prompt, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void mineShowsTheSignedInPhoneAndCallUsDialsTheChosenNumber() throws Exception {
        ActivityMain main = main();
        // The login is saved before the mine tab is opened, so the tab reads it when it is shown.
        new SharePreferenceLogin(main).saveLogin("u1001", "tk-u1001", "13800000001");
        main.findViewById(R.id.tv_my).performClick();
        // Runs the work posted to the main looper so the tab's views are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The middle four digits of the saved phone are masked, so 13800000001 becomes
        // 138****0001.
        assertEquals("138****0001", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());

        main.findViewById(R.id.iv_callus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        // Taps the second row (index 1) of the numbers dialog; that number is handed to the
        // dialler through ACTION_DIAL.
        numbers.getChildAt(1).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0632-5500001", dial.getDataString());
    }

    @Test
    public void homeListsTheStandInsNewsAndATapOpensIt() throws Exception {
        ActivityMain main = main();
        List<String> expected = new ArrayList<>();
        // Builds the expected titles from the server's contents in their stored order, keeping
        // only column "2" entries of the home page, so the list must match both the filter and the
        // order.
        for (JsonElement item : standIn.server().array("contents")) {
            JsonObject content = item.getAsJsonObject();
            if ("2".equals(content.get("column").getAsString()) && "homePage".equals(content.get("page").getAsString())) {
                expected.add(content.get("contentName").getAsString());
            }
        }
        RecyclerView news = main.findViewById(R.id.rl_news);
        // Rows arrive asynchronously, so this waits until as many rows are laid out as are
        // expected.
        Screens.waitFor(() -> news.getChildCount() == expected.size());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < news.getChildCount(); i++) {
            shown.add(((TextView) news.getChildAt(i).findViewById(R.id.tv_maintitle)).getText().toString());
        }
        assertEquals(expected, shown);

        // Tapping the first row opens the web screen with that content's id in the contentid
        // extra.
        news.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(ActivityNewsAndAdvertiseWeb.class.getName(), open.getComponent().getClassName());
        assertEquals("c201", open.getStringExtra("contentid"));
    }

    @Test
    public void loginSavesUidAndTokenThenTheGateOpensTheCards() throws Exception {
        ActivityMain main = main();
        ActivityLogin login = login(main);
        signIn(login, requestCode(login, "13800000001"));
        SharePreferenceLogin saved = new SharePreferenceLogin(main);
        assertEquals("u1001", saved.getUid());
        // The saved token must be the one the server keeps for this phone.
        assertEquals(standIn.server().find("users", "phone", "13800000001").get("token").getAsString(), saved.getToken());
        assertTrue(login.isFinishing());

        // Now that the user is signed in, the QR button opens the card list instead of login.
        main.findViewById(R.id.iv_qrcode).performClick();
        assertEquals(QrcodeListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        ActivityLogin login = login(main());
        String code = requestCode(login, "13800000001");
        // Picks whichever of the two fixed codes differs from the real one, so the code entered is
        // always wrong.
        signIn(login, code.equals("000000") ? "111111" : "000000");
        // A refused code saves no login status and leaves the login screen open.
        assertFalse(new SharePreferenceLogin(login).getLoginStatus());
        assertFalse(login.isFinishing());
    }

    @Test
    public void closedScreenIsNotKeptByTheApp() throws Exception {
        main();
        ActivityController<ActivityAboutUs> about = Robolectric.buildActivity(ActivityAboutUs.class).setup();
        WeakReference<Activity> closed = new WeakReference<>(about.get());
        about.pause().stop().destroy();
        // Drops the controller's strong reference, so only the app itself could still be holding
        // the activity.
        about = null;
        // Runs up to 20 collections 20 ms apart, about 400 ms in all, and stops as soon as the
        // activity is gone.
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(closed.get());
    }

    /** Opens main as the splash does and lets it load the parameters (or show their refusal) and the home tab. */
    private static ActivityMain main() throws Exception {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Stops on either outcome: the saved parameter status, or a showing dialog that has the
        // content view. This lets refusal tests use main() too, and the view check passes over
        // other dialogs.
        Screens.waitFor(() -> new SharePreferenceParam(main).getParamStatus()
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvShow_content) != null);
        AppStart.nextScreen(main);
        return main;
    }

    /** The centre QR button of a logged-out user opens the login screen. */
    private static ActivityLogin login(ActivityMain main) {
        main.findViewById(R.id.iv_qrcode).performClick();
        // The login screen is built from the intent the tap started, so it receives the same
        // extras.
        return Robolectric.buildActivity(ActivityLogin.class, nextStarted()).setup().get();
    }

    /** Asks for a code for the phone; the stand-in keeps the code it "sent". */
    private String requestCode(ActivityLogin login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        tapAndWaitForToast(login.findViewById(R.id.btn_getverify));
        // The server keeps each requested code under smsCodes by phone; that value is read back as
        // the code to enter.
        return standIn.server().state.getAsJsonObject("smsCodes").getAsJsonObject(phone).get("code").getAsString();
    }

    private static void signIn(ActivityLogin login, String code) throws Exception {
        ((EditText) login.findViewById(R.id.et_verify)).setText(code);
        tapAndWaitForToast(login.findViewById(R.id.btn_submit));
    }

    /** Taps and waits for the toast that tells how the server answered. */
    private static void tapAndWaitForToast(View button) {
        // Clearing the toasts first means the wait below ends only on a toast that this tap
        // caused.
        ShadowToast.reset();
        button.performClick();
        Screens.waitFor(() -> ShadowToast.shownToastCount() > 0);
    }

    private static Intent nextStarted() {
        // Robolectric removes the intent it returns, so two calls give two different started
        // screens.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<Class<?>> classes(List<Activity> screens) {
        // Reduces the screens to their classes, so launch sequences compare by type and order.
        List<Class<?>> classes = new ArrayList<>();
        for (Activity screen : screens) {
            classes.add(screen.getClass());
        }
        return classes;
    }
}
