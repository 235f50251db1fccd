/*
 * Robolectric tests drive the face card and face riding screens end to end against the server held
 * by the rule, checking both what the screens show and what records the server holds afterwards.
 * Setup puts a picked gallery photo and granted permissions in place. Helpers sign a user in, open
 * the home screen, follow started intents into new activity controllers, and poll the main looper
 * until replies from background threads arrive. Payment runs the PayStandIn cashier on the intent
 * a screen started for result and hands its result back, and TestPayments decides whether paying
 * succeeds.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.ImagePicker;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.StandInServerRule;
import com.prinolix.qrcode.shandong.tengzhou.activity.facecard.ActivityViewFaceRegister;
import com.prinolix.qrcode.shandong.tengzhou.activity.facecard.StartFaceRegisterActivity;
import com.prinolix.qrcode.shandong.tengzhou.activity.faceriding.ActivityFaceriding;
import com.prinolix.qrcode.shandong.tengzhou.activity.faceriding.ActivityFaceridingCheckDetail;
import com.prinolix.qrcode.shandong.tengzhou.activity.faceriding.ActivityFaceridingContract;
import com.prinolix.qrcode.shandong.tengzhou.activity.faceriding.ActivityFaceridingRegister;
import com.prinolix.qrcode.shandong.tengzhou.activity.faceriding.ActivityFaceridinhArrearage;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceLogin;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceParam;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.IndexBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import paystandin.PayStandIn;
import paystandin.TestPayments;

/** Issue 11: face card registration and face riding, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceTest {
    /**
     * JUnit makes a new FaceTest instance for each test method, so each test gets its own rule
     * object. Tests read and change the server's JSON records ("cards", "uploads", "orders",
     * "consumeRecords") directly, both to set up a case and to check its outcome.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** The user's photo of the ID card in the phone's gallery, and the camera/storage permissions granted. */
    @Before
    public void photo() throws Exception {
        Screens.forgetFileProviderFolders();
        // The permissions are granted on the shadow application, so permission checks made by the
        // screens under test find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // mkdirs is needed because the folder may not exist yet under the emulated external
        // storage; its result is ignored.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        File photo = new File(camera, "idcard.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A blank 700 by 500 bitmap compressed at quality 90 gives a real, decodable JPEG file
            // at the path handed out below.
            Bitmap.createBitmap(700, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo path is published under ImagePicker.PICKED_PATHS; tear-down clears the same
        // property so one test's pick cannot reach the next test.
        System.setProperty(ImagePicker.PICKED_PATHS, photo.getPath());
    }

    /** Face card screens of the test, closed after it (their bus subscriptions end with them). */
    private final List<ActivityController<?>> forms = new ArrayList<>();

    /**
     * The controllers go through pause, stop and destroy in the order the activity lifecycle
     * requires. Setting paid back to false means every test starts with payments failing unless it
     * turns them on itself.
     */
    @After
    public void noPhoto() {
        for (ActivityController<?> form : forms) form.pause().stop().destroy();
        System.clearProperty(ImagePicker.PICKED_PATHS);
        TestPayments.setPaid(false);
    }

    /** Runs the main looper (and waits for the io threads the replies come from) until the value is there. */
    private static <T> T waitFor(Supplier<T> value) {
        // There are 300 rounds, and each advances the paused main looper by 50 ms and then sleeps
        // 10 ms of real time. That allows about 15 s of looper time and at least 3 s of wall time
        // before the test fails. The sleep matters because idleFor moves only the looper clock,
        // while replies come from other threads.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            // A value counts as ready when it is non-null and not Boolean.FALSE. This lets one
            // helper wait for objects as well as for boolean conditions, where only TRUE ends the
            // wait.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // fail throws an AssertionError, so the return below exists only to satisfy the compiler.
        fail("timed out");
        return null;
    }

    /**
     * The Boolean that waitFor returns (always TRUE here) is dropped; only the waiting matters.
     */
    private static void until(Supplier<Boolean> condition) {
        waitFor(condition);
    }

    /** The home screen of the signed-in user uid once it has loaded the city's parameters. */
    private static ActivityMain home(String uid) {
        // The token is "tk-" plus the uid, and the saved phone number depends on whether the uid
        // is u1003. The forms later assert that their prefilled phone field equals the number
        // saved here.
        new SharePreferenceLogin(RuntimeEnvironment.getApplication()).saveLogin(uid, "tk-" + uid, "u1003".equals(uid) ? "13800000003" : "13800000001");
        // setup() runs create, start and resume, so the home screen starts its loading at once.
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The helper returns only after the parameter status flag is true, so callers never act on
        // a home screen whose parameters are still missing.
        until(() -> new SharePreferenceParam(home).getParamStatus());
        return home;
    }

    /** The screen started last (waits for it), created and shown. */
    private static <T extends Activity> ActivityController<T> next(Class<T> screen) {
        // getNextStartedActivity removes the entry it returns, so each call to next consumes one
        // started screen. Stale entries must be cleared first, or the wrong intent is taken.
        Intent intent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The controller is built from the same intent the app started, so the new screen receives
        // the extras the caller put in.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The shown text view of the window (as laid out) whose text is text. */
    private static View find(View root, String text) {
        // The list works as a breadth-first queue: index i moves forward while children are
        // appended behind it. The first matching view in level order wins.
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            // Buttons match too, since Button extends TextView. isShown requires the view and all
            // its ancestors to be visible. contentEquals compares a CharSequence, so styled text
            // still matches its plain characters.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
            for (int j = 0; v instanceof ViewGroup && j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return null;
    }

    /**
     * The check is a single immediate search with no waiting; callers that need to wait wrap it in
     * until.
     */
    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the list row, button or tile showing text. */
    private static void tap(Activity activity, String text) {
        // The matched text view often has no click listener of its own, because a list row or tile
        // puts the listener on a container. The loop climbs parent by parent to the first view
        // that has one.
        View v = waitFor(() -> find(activity.getWindow().getDecorView(), text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the button of the dialog on top. */
    private static void tapDialog(String button) {
        // Only the most recent dialog is searched, and only while it is showing. A dialog that has
        // already closed therefore cannot supply a button, and the helper keeps waiting for the
        // next one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button) : null).performClick();
    }

    /** The user pays in the provider's cashier (the payment stand-in) the screen opened, and comes back. */
    private static void payAndReturn(ActivityController<? extends Activity> screen) {
        // This helper must be called after the screen's pay button has been clicked, because it
        // waits for the intent that click starts.
        Activity a = screen.get();
        ShadowActivity.IntentForResult started = waitFor(() -> {
            ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            // When the queue holds an entry for another class, that entry is consumed and null is
            // returned, so polling continues until the cashier's own intent comes up.
            return r == null || PayStandIn.class.getName().equals(r.intent.getComponent().getClassName()) ? r : null;
        });
        // The screen is paused as it would be while the cashier covers it. The result is then
        // delivered before resume, the same order in which Android calls onActivityResult before
        // onResume.
        screen.pause();
        // Only create() is run; the test waits until the cashier finishes itself, then reads the
        // result code and intent it set.
        PayStandIn cashier = Robolectric.buildActivity(PayStandIn.class, started.intent).create().get();
        until(cashier::isFinishing);
        shadowOf(a).receiveResult(started.intent, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        screen.resume();
    }

    /**
     * This returns null once the server has removed the card, which is the signal the unregister
     * tests wait for.
     */
    private JsonObject faceCard() {
        return standIn.server().find("cards", "qrCardNo", "508000000001");
    }

    /** u1001's face card (registered by the test), or null. */
    private JsonObject newFaceCard() {
        // The scan returns the first card that has both uid u1001 and code TZF1. The tests assert
        // null before a valid submit and read the record after one.
        for (com.google.gson.JsonElement e : standIn.server().array("cards")) {
            if ("u1001".equals(e.getAsJsonObject().get("uid").getAsString()) && "TZF1".equals(e.getAsJsonObject().get("qrcardCode").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The face riding screen, opened from its tile of the home grid by the signed-in user uid (u1003 has an open face card). */
    private ActivityController<ActivityFaceriding> faceRiding(String uid) {
        ActivityMain home = home(uid);
        // The grid is used only once its adapter is set, because the tiles come from an adapter
        // filled during loading.
        RecyclerView grid = waitFor(() -> ((RecyclerView) home.findViewById(R.id.mRecyclerView)).getAdapter() != null ? home.findViewById(R.id.mRecyclerView) : null);
        List<?> tiles = ((BaseRecyclerAdapter<?>) grid.getAdapter()).getData();
        for (int i = 0; i < tiles.size(); i++) {
            if (home.getString(R.string.home_function5).equals(((IndexBean) tiles.get(i)).getName())) {
                int tile = i;
                // findViewHolderForAdapterPosition returns null until the RecyclerView has laid
                // that row out, so the click waits for layout. The tile is matched by its string
                // resource, so its position in the grid does not matter.
                waitFor(() -> grid.findViewHolderForAdapterPosition(tile)).itemView.performClick();
            }
        }
        return next(ActivityFaceriding.class);
    }

    /**
     * This throws ClassCastException if the id is not a TextView. Callers pass text or edit fields
     * only.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A screen of the face card row of the card list, started as the list starts it (extra qrcardCode) for the signed-in user uid. */
    private <T extends Activity> T fromFaceCardRow(String uid, Class<T> screen) {
        // home is called only for its side effects (the saved login and loaded parameters); its
        // controller is not kept.
        home(uid);
        // The intent carries the qrcardCode extra TZF1, the same extra the card list row passes.
        ActivityController<T> opened = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("qrcardCode", "TZF1")).setup();
        // Recording the controller lets tear-down close the screen even when an assertion fails
        // halfway through.
        forms.add(opened);
        return opened.get();
    }

    /** The face card form opened from the face card row of the card list, photo picked, cropped and uploaded. */
    private StartFaceRegisterActivity faceCardForm() throws Exception {
        StartFaceRegisterActivity form = fromFaceCardRow("u1001", StartFaceRegisterActivity.class);
        // The phone field must already hold the number that home saved for u1001.
        assertEquals("13800000001", text(form, R.id.et_phone));
        pickAndCrop(form);
        untilUploaded();
        return form;
    }

    /** The photo picked on the form and cropped. */
    private static void pickAndCrop(StartFaceRegisterActivity form) throws Exception {
        // Tapping the portrait takes the photo path published in setup and then starts the
        // device's crop action for result.
        form.findViewById(R.id.iv_id_card_portrait).performClick();
        // The device's crop screen writes the cut-out to the output the app names.
        ShadowActivity.IntentForResult crop = waitFor(() -> shadowOf(form).getNextStartedActivityForResult());
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals("true", crop.intent.getStringExtra("crop"));
        // The screen reads the crop from the EXTRA_OUTPUT URI it chose, so the test writes a 420
        // by 300 JPEG there before it delivers RESULT_OK with null data.
        try (OutputStream out = form.getContentResolver().openOutputStream((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(420, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // Started screens are taken last first: drop the crop so that it is not taken for the next screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The stand-in holds the photo and the screen has its reply (its progress dialog is closed). */
    private void untilUploaded() {
        // The count must be exactly 1, and the progress dialog must be closed, so the screen has
        // both sent the photo and handled the reply before the test goes on.
        until(() -> standIn.server().array("uploads").size() == 1 && !Screens.progressShown());
    }

    private static void submit(StartFaceRegisterActivity form, String name, String idNo) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_id_card_no)).setText(idNo);
        // The main looper is advanced two seconds so that work posted by the screen has run before
        // the button is clicked. Each repeated submit on the same form goes through this same
        // pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.findViewById(R.id.btn_next).performClick();
    }

    /**
     * A submit without a photo, a submit with an empty name, and a submit whose ID number differs
     * from the accepted one only in its last character each produce their own toast, and none of
     * them creates a card.
     */
    @Test
    public void faceCardFormRefusesMissingOrWrongInput() throws Exception {
        StartFaceRegisterActivity noPhoto = fromFaceCardRow("u1001", StartFaceRegisterActivity.class);
        submit(noPhoto, "王五", "370481199001011233");
        assertEquals(noPhoto.getString(R.string.pls_upload_id_card_portrait), ShadowToast.getTextOfLatestToast());

        StartFaceRegisterActivity form = faceCardForm();
        submit(form, "", "370481199001011233");
        assertEquals(form.getString(R.string.pls_input_your_name), ShadowToast.getTextOfLatestToast());
        submit(form, "王五", "370481199001011234");
        assertEquals(form.getString(R.string.frg_cardcareful_idcard_hint_correct), ShadowToast.getTextOfLatestToast());
        assertNull(newFaceCard());
    }

    /**
     * After one successful upload, a second pick whose upload fails must not leave the first photo
     * in place. A submit then asks for a photo again.
     */
    @Test
    public void aNewPhotoThatFailsToUploadLeavesNoEarlierPhotoToRegisterWith() throws Exception {
        StartFaceRegisterActivity form = faceCardForm();
        // The next photo's upload finds no server (the network is down); then the network is back.
        String server = System.getProperty("tengzhou.server");
        int closed;
        // A ServerSocket bound to port 0 gets a free port, and closing it leaves a port where
        // nothing listens, so the upload's connection fails.
        try (ServerSocket free = new ServerSocket(0)) {
            closed = free.getLocalPort();
        }
        // The regex replaces only the trailing port. For example, a value ending in ":8080" ends
        // in ":54321" instead if the closed port was 54321.
        System.setProperty("tengzhou.server", server.replaceFirst(":\\d+$", ":" + closed));
        pickAndCrop(form);
        until(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The original address is restored before the submit, so the refusal comes from the
        // missing photo and not from a network failure.
        System.setProperty("tengzhou.server", server);
        submit(form, "王五", "370481199001011233");
        assertEquals(form.getString(R.string.pls_upload_id_card_portrait), ShadowToast.getTextOfLatestToast());
        assertNull(newFaceCard());
    }

    /**
     * A first submit creates the card with status 4 and opens the deposit screen. After payment
     * the still-open form submits again, the card becomes status 1, and Alipay opens. A later
     * reopening of the form does nothing.
     */
    @Test
    public void faceCardNeedsTheDepositThenResubmitsOnceAfterPaying() throws Exception {
        StartFaceRegisterActivity form = faceCardForm();
        submit(form, "王五", "370481199001011233");
        ActivityController<PayForDepositActivity> deposit = next(PayForDepositActivity.class);
        // The 20.00 shown here matches the deposit stored as 2000 below, so the server keeps
        // amounts in hundredths.
        assertEquals("20.00元", text(deposit.get(), R.id.tv_yj));
        JsonObject card = newFaceCard();
        assertEquals("4", card.get("qrCardStatus").getAsString());

        TestPayments.setPaid(true);
        // The payment method is chosen by tapping its label; after that the looper runs before the
        // submit button is clicked.
        tap(deposit.get(), "支付宝");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        deposit.get().findViewById(R.id.btnSubmit).performClick();
        payAndReturn(deposit);
        // The form, still open below, submits again: the deposit is paid, so Alipay's face check opens.
        Intent alipay = waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && "alipays".equals(started.getScheme()) ? started : null;
        });
        assertTrue(alipay.getDataString().startsWith("alipays://platformapi/startapp?appId=2021000000000001"));
        // The face check URI must carry the number of the card just created.
        assertTrue(alipay.getDataString().contains(card.get("qrCardNo").getAsString()));
        assertEquals("1", card.get("qrCardStatus").getAsString());
        assertEquals(2000, card.get("deposit").getAsInt());
        until(form::isFinishing);

        // Toasts and leftover started intents are cleared; the empty-bodied loop consumes every
        // queued intent. Afterwards, any toast or started screen can only come from the reopened
        // form.
        ShadowToast.reset();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        Intent again = new Intent(RuntimeEnvironment.getApplication(), StartFaceRegisterActivity.class).putExtra("qrcardCode", "TZF1");
        Robolectric.buildActivity(StartFaceRegisterActivity.class, again).setup();
        // Three seconds of looper time give the reopened form time to act; the assertions then
        // require that it showed no toast and started no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * At first the name and ID are masked; for an 18-character ID the mask keeps the first 4 and
     * last 4 characters and hides 10. The eye icon toggles between plain and masked text. The
     * switch icon, after two confirmations, deletes the card on the server and closes the screen.
     */
    @Test
    public void faceCardViewMasksUntilTheEyeIsTappedAndUnregisters() {
        ActivityViewFaceRegister view = fromFaceCardRow("u1003", ActivityViewFaceRegister.class);
        until(() -> shows(view, "李*"));
        assertEquals("3704**********2345", text(view, R.id.tv_id_card_no));
        view.findViewById(R.id.iv_view).performClick();
        assertEquals("李梅", text(view, R.id.tv_name));
        assertEquals("370481198505052345", text(view, R.id.tv_id_card_no));
        view.findViewById(R.id.iv_view).performClick();
        assertEquals("李*", text(view, R.id.tv_name));

        view.findViewById(R.id.iv_switch).performClick();
        // The first confirmation asks the server to delete the card. The second dialog appears
        // only after that, and confirming it closes the view.
        tapDialog("确定");
        until(() -> faceCard() == null);
        tapDialog("确定");
        assertTrue(view.isFinishing());
    }

    @Test
    public void faceRidingHomeShowsTheButtonsOfEachStatus() {
        ActivityController<ActivityFaceriding> screen = faceRiding("u1003");
        ActivityFaceriding riding = screen.get();
        // Each pair maps a card status to the expected button text. Status 9 is never written: the
        // card is removed instead, so the no-card case shows the same button as status 4.
        String[][] statuses = {{"2", "查看详情"}, {"5", "去签约"}, {"1", "去注册人脸"}, {"4", "立即开通"}, {"9", "立即开通"}};
        for (String[] status : statuses) {
            // The 9 row must stay last, because faceCard() returns null after the removal and the
            // next addProperty would throw.
            if ("9".equals(status[0])) standIn.server().array("cards").remove(faceCard());
            else faceCard().addProperty("qrCardStatus", status[0]);
            // Cycling the lifecycle makes the screen show the new status, which the wait below
            // depends on.
            screen.pause().stop().restart().resume();
            until(() -> text(riding, R.id.btn_submit).equals(status[1]));
            // The status is the assertion message; the open-card block is shown only for status 2.
            assertEquals(status[0], "2".equals(status[0]), riding.findViewById(R.id.rl_isopen).isShown());
            if ("2".equals(status[0])) assertEquals("508000000001", text(riding, R.id.tv_cardno));
            if ("5".equals(status[0])) {
                riding.findViewById(R.id.btn_submit).performClick();
                Intent alipay = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                assertEquals(Intent.ACTION_VIEW, alipay.getAction());
                // The query is percent-encoded, with %3D for = and %26 for &, so the card number
                // and uid travel as a single parameter.
                assertEquals("alipays://platformapi/startapp?appId=2021000000000001&page=pages/face/index&query=faceCardId%3D508000000001%26uid%3Du1003",
                        alipay.getDataString());
            }
        }
    }

    /**
     * u1001 has no face card yet, so the tile shows the open button. The registration screen
     * uploads the photo, then creates the card and opens the deposit screen, and paying leaves the
     * card at the face registration step.
     */
    @Test
    public void openingFaceRidingUploadsThePhotoRegistersAndPaysTheDeposit() {
        ActivityController<ActivityFaceriding> home = faceRiding("u1001");
        tap(home.get(), "立即开通");
        ActivityFaceridingRegister register = next(ActivityFaceridingRegister.class).get();
        assertEquals("13800000001", text(register, R.id.et_phone));
        // The phone's DCIM folder at the storage root, where the app keeps the photo it uploads.
        File root = register.getExternalFilesDir(null);
        // The loop climbs from the app's external files folder until the path no longer contains
        // "/Android". For example, a path ending in Android/data/<package>/files climbs four
        // levels, to the storage root, where the DCIM folder is then made.
        do root = root.getParentFile(); while (root.getPath().contains("/Android"));
        new File(root, Environment.DIRECTORY_DCIM).mkdirs();
        register.findViewById(R.id.iv_photo).performClick();
        untilUploaded();
        ((EditText) register.findViewById(R.id.et_name)).setText("王五");
        ((EditText) register.findViewById(R.id.et_idcard)).setText("370481199001011233");
        register.findViewById(R.id.btn_next).performClick();

        ActivityController<PayForDepositActivity> deposit = next(PayForDepositActivity.class);
        // Submitting opens the deposit screen and finishes the registration screen.
        assertTrue(register.isFinishing());
        JsonObject card = newFaceCard();
        // The card's idImage must equal the path of the single upload, which ties the card to the
        // photo sent.
        assertEquals(standIn.server().array("uploads").get(0).getAsJsonObject().get("path").getAsString(), card.get("idImage").getAsString());
        TestPayments.setPaid(true);
        tap(deposit.get(), "支付宝");
        deposit.get().findViewById(R.id.btnSubmit).performClick();
        payAndReturn(deposit);
        until(deposit.get()::isFinishing);
        home.pause().stop().restart().resume();
        // After the deposit the button asks for face registration, as status 1 does in the status
        // table above.
        until(() -> text(home.get(), R.id.btn_submit).equals("去注册人脸"));
        // The deposit order is looked up through the card number and carries pay purpose 22.
        assertEquals("22", standIn.server().find("orders", "cardNo", card.get("qrCardNo").getAsString()).get("payPurpose").getAsString());
    }

    /**
     * The detail screen masks an 18-character ID down to its first and last characters, with 16
     * hidden. Signing the contract moves the card to status 5. Unbinding deletes the card and
     * brings the open button back.
     */
    @Test
    public void faceRidingDetailsContractUnbindAndClose() {
        ActivityController<ActivityFaceriding> screen = faceRiding("u1003");
        ActivityFaceriding riding = screen.get();
        tap(riding, "查看详情");
        ActivityFaceridingCheckDetail detail = next(ActivityFaceridingCheckDetail.class).get();
        until(() -> shows(detail, "508000000001"));
        assertEquals("3****************5", text(detail, R.id.tv_idcardno));
        assertEquals("2024-05-01", text(detail, R.id.tv_opentime));
        assertEquals("李梅", text(detail, R.id.tv_username));

        riding.findViewById(R.id.iv_contract).performClick();
        ActivityFaceridingContract contract = next(ActivityFaceridingContract.class).get();
        contract.findViewById(R.id.btn_submit).performClick();
        tapDialog("确定");
        until(() -> "5".equals(faceCard().get("qrCardStatus").getAsString()));
        tapDialog("确定");
        assertTrue(contract.isFinishing());

        // The status is set back to 2 directly, so the unbinding that follows acts on an open card
        // whatever the contract step left behind.
        faceCard().addProperty("qrCardStatus", "2");
        riding.findViewById(R.id.iv_switch).performClick();
        tapDialog("确定");
        until(() -> faceCard() == null);
        tapDialog("确定");
        until(() -> text(riding, R.id.btn_submit).equals("立即开通"));
        assertFalse(riding.findViewById(R.id.rl_isopen).isShown());
    }

    /**
     * Two failed rides totalling 3.50 are listed and paid in a single payment. Afterwards the
     * count and amount read zero and the button is disabled.
     */
    @Test
    public void arrearsListTheFailedFaceRidesAndArePaidTogether() {
        ActivityFaceriding riding = faceRiding("u1003").get();
        until(() -> text(riding, R.id.btn_submit).equals("查看详情"));
        riding.findViewById(R.id.iv_arrearage).performClick();
        ActivityController<ActivityFaceridinhArrearage> screen = next(ActivityFaceridinhArrearage.class);
        ActivityFaceridinhArrearage arrears = screen.get();
        until(() -> text(arrears, R.id.tv_num).equals("欠费笔数：2笔"));
        assertEquals("欠费金额：3.50元", text(arrears, R.id.tv_amount));
        assertEquals(2, ((RecyclerView) arrears.findViewById(R.id.rl_content)).getAdapter().getItemCount());

        TestPayments.setPaid(true);
        arrears.findViewById(R.id.btn_submit).performClick();
        payAndReturn(screen);
        until(() -> text(arrears, R.id.tv_num).equals("欠费笔数：0笔"));
        assertEquals("欠费金额：0.00元", text(arrears, R.id.tv_amount));
        assertFalse(arrears.findViewById(R.id.btn_submit).isEnabled());
        JsonObject order = standIn.server().find("orders", "payPurpose", "23");
        // The order amount of 350 is the 3.50 shown on screen, kept in hundredths.
        assertEquals(350, order.get("orderAmt").getAsInt());
        // Paying marks the ride record F0002 as success.
        assertEquals("success", standIn.server().find("consumeRecords", "orderId", "F0002").get("orderStatus").getAsString());
    }
}
