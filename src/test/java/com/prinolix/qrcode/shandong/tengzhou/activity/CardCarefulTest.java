/*
 * Drives the card annual review through the app's real activities under Robolectric, against the
 * server that StandInServerRule runs. Each test starts at ActivityMain with a stored sign-in. It
 * walks screens as a user would: home tile, then choice screen, then ActivityCardCheck, whose
 * fragment in fl_content is the current step. Server replies arrive on io threads, so waitFor
 * idles the main looper and polls a condition. Outcomes are checked on screen and in the server's
 * reviews and uploads arrays. System properties choose the files that camera and gallery return,
 * and they are cleared after each test.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.ImagePicker;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.StandInServerRule;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.SPUtils;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceLogin;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceParam;
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgCardCareful;
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgCardCarefulPay;
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgCardCarefulSuccess;
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgStudentCardCareful;
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import paystandin.PayStandIn;
import paystandin.TestPayments;

/** The annual review of concession cards, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CardCarefulTest {
    /**
     * The server data is reloaded before each test, so uploads() starts at zero and the reviews
     * hold only the stored entries.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    private ActivityMain main;

    @Before
    public void appStartedAndSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.saveBoolean(app, "isHaveAgreedPrivacy", true);
        // Stored before ActivityMain is built, so the activity starts with an agreed privacy flag
        // and a signed-in user already in preferences.
        new SharePreferenceLogin(app).saveLogin("u1001", "tk-u1001", "13800000001");
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Blocks until the parameter status reads true, failing the test after about 400 looper
        // rounds.
        waitFor(() -> new SharePreferenceParam(app).getParamStatus());
    }

    @After
    public void devicePhotosGone() throws Exception {
        // Clears the photo paths and folders so the next test's camera or gallery taps can't pick
        // up this test's files. It also resets payment to unpaid, which the unpaid-fee test relies
        // on by never setting it.
        Screens.forgetFileProviderFolders();
        System.clearProperty(ImagePicker.PICKED_PATHS);
        System.clearProperty(IDCardCamera.TAKEN_PATH);
        TestPayments.setPaid(false);
    }

    @Test
    public void choiceStartsTheFormOfItsCardType() {
        // Each card image sets cardType and the form fragment: the student card gets its own form,
        // and the staff card gets the shared FrgCardCareful.
        ActivityCardCheck student = choose(R.id.iv_student_card);
        assertEquals("STUDENT", student.cardType);
        assertTrue(form(student) instanceof FrgStudentCardCareful);

        ActivityCardCheck staff = choose(R.id.iv_staff_card);
        assertEquals("STAFF", staff.cardType);
        assertEquals("职工卡年审", text(staff, R.id.tv_title));
        assertTrue(form(staff) instanceof FrgCardCareful);
    }

    @Test
    public void formRefusesBadInputInOrder() {
        ActivityCardCheck check = choose(R.id.iv_old_card);
        // The checks run in a fixed order: the name first, then the card number before the ID. So
        // with an empty ID and an empty card, the card message wins.
        submit(check, "", "", "");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        submit(check, "王秀英", "", "");
        assertEquals("请输入正确的卡号", ShadowToast.getTextOfLatestToast());
        submit(check, "王秀英", "370481195203041221", "31000000001");
        // An 11-digit card number is refused even with an ID that is accepted elsewhere.
        assertEquals("请输入正确的卡号", ShadowToast.getTextOfLatestToast());
        submit(check, "王秀英", "370481195203041222", "3100000000000001");
        // The ID differs from the accepted one only in its last digit and is refused once the
        // 16-digit card passes.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // reviews() returns an empty object when no entry matches, so size 0 shows that no refused
        // submission reached the server.
        assertEquals(0, reviews("3100000000000001").size());
    }

    @Test
    public void reviewWithoutFeeIsSubmitted() {
        ActivityCardCheck check = choose(R.id.iv_old_card);
        // a 19-digit number keeps its last 16
        submit(check, "王秀英", "370481195203041221", "0013100000000000001");
        waitFor(() -> form(check) instanceof FrgCardCarefulSuccess);
        assertTrue(text(check, R.id.tv_content).startsWith("您的审核资料已提交"));
        // The review is stored under the 16 digits left after trimming, with audit_status 01.
        assertEquals("01", reviews("3100000000000001").get("audit_status").getAsString());
    }

    @Test
    public void studentReviewUploadsBothPhotosAndIsSubmitted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityCardCheck check = choose(R.id.iv_student_card);
        View form = form(check).getView();
        ((EditText) form.findViewById(R.id.et_name)).setText("张小明");
        form.findViewById(R.id.btnSubmit).performClick();
        // With only a name filled, the missing photo is reported before any other field.
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());

        // The path in this property is the file the ID camera hands back in this test.
        System.setProperty(IDCardCamera.TAKEN_PATH, photo(new File(check.getCacheDir(), "idcard_front.jpg")));
        form.findViewById(R.id.ivIdCard).performClick();
        // Waiting until the upload is counted and the progress view is gone keeps the next upload
        // from overlapping this one.
        waitFor(() -> uploads() == 1 && !Screens.progressShown());

        System.setProperty(ImagePicker.PICKED_PATHS, photo(new File(check.getCacheDir(), "IMG_0001.jpg")));
        form.findViewById(R.id.ivZmCard).performClick();
        // Picking from the gallery starts a crop activity for a result, which carries the crop
        // extra.
        Intent crop = startedForResult(check);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("true", crop.getStringExtra("crop"));
        // The cropped file has to exist before the result is delivered, because the result carries
        // no intent data.
        photo(new File(Environment.getExternalStorageDirectory(), "small.jpg"));
        shadowOf(check).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> uploads() == 2 && !Screens.progressShown());

        ((EditText) form.findViewById(R.id.et_studentcard)).setText("3100000000000005");
        ((EditText) form.findViewById(R.id.et_ID)).setText("370481201509105011");
        ((EditText) form.findViewById(R.id.et_school)).setText("实验小学");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入就读年级", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.gradeLayout).performClick();
        // The grade is chosen by the text of its row in the dialog that gradeLayout opens.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "三年级");
        form.findViewById(R.id.btnSubmit).performClick();

        waitFor(() -> form(check) instanceof FrgCardCarefulSuccess);
        JsonObject review = reviews("3100000000000005");
        assertEquals("01", review.get("audit_status").getAsString());
        assertEquals("三年级", review.get("grade").getAsString());
        // The ID photo URL ends with its file name; the other photo is checked only for .jpg,
        // because its stored name comes from the crop.
        assertTrue(review.get("frontImageUrl").getAsString().endsWith("/idcard_front.jpg"));
        assertTrue(review.get("credentialsImageUrl").getAsString().endsWith(".jpg"));
    }

    @Test
    public void uploadSignedWithAnotherKeyIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityCardCheck check = choose(R.id.iv_student_card);
        String appKey = GlobalConfig.priKey;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // A fresh 2048-bit RSA key replaces the static app key, so the server cannot verify the
        // upload's signature.
        GlobalConfig.priKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        try {
            System.setProperty(IDCardCamera.TAKEN_PATH, photo(new File(check.getCacheDir(), "idcard_front.jpg")));
            form(check).getView().findViewById(R.id.ivIdCard).performClick();
            idle();
            // Retrofit answers on its own thread here (no Dalvik VM), so the refusal's toast can't show
            waitFor(() -> !Screens.progressShown());
            // No upload was counted for the request signed with the other key.
            assertEquals(0, uploads());
        } finally {
            // Restored in finally so later steps and tests sign with the app key even if an
            // assertion fails.
            GlobalConfig.priKey = appKey;
        }
        // The same tap now uploads, which shows the key is read again for each upload.
        form(check).getView().findViewById(R.id.ivIdCard).performClick();
        waitFor(() -> uploads() == 1);
    }

    @Test
    public void idPhotoRefusedWithAnHttpErrorFailsAndTheNextUploadsStillCount() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityCardCheck check = choose(R.id.iv_student_card);
        View form = form(check).getView();
        String server = System.getProperty("tengzhou.server");
        System.setProperty("tengzhou.server", server + "/moved"); // the upload server answers 404
        System.setProperty(IDCardCamera.TAKEN_PATH, photo(new File(check.getCacheDir(), "idcard_front.jpg")));
        form.findViewById(R.id.ivIdCard).performClick();
        idle();
        waitFor(() -> !Screens.progressShown());
        // Put back before the next upload so only the ID photo hits the 404.
        System.setProperty("tengzhou.server", server);

        System.setProperty(ImagePicker.PICKED_PATHS, photo(new File(check.getCacheDir(), "IMG_0001.jpg")));
        form.findViewById(R.id.ivZmCard).performClick();
        Intent crop = startedForResult(check);
        photo(new File(Environment.getExternalStorageDirectory(), "small.jpg"));
        shadowOf(check).receiveResult(crop, Activity.RESULT_OK, null);
        // A count of 1 here shows the failed ID upload was not stored.
        waitFor(() -> uploads() == 1 && !Screens.progressShown());
        form.findViewById(R.id.ivIdCard).performClick();
        // Retrying the ID photo after the failure brings the count to 2, and the review still goes
        // through.
        waitFor(() -> uploads() == 2 && !Screens.progressShown());

        ((EditText) form.findViewById(R.id.et_name)).setText("张小明");
        ((EditText) form.findViewById(R.id.et_studentcard)).setText("3100000000000005");
        ((EditText) form.findViewById(R.id.et_ID)).setText("370481201509105011");
        ((EditText) form.findViewById(R.id.et_school)).setText("实验小学");
        form.findViewById(R.id.gradeLayout).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "三年级");
        form.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> form(check) instanceof FrgCardCarefulSuccess);
    }

    @Test
    public void paidFeeShowsSuccessAndSubmitsTheReview() {
        // This flag decides whether the payment activity reports the fee as paid.
        TestPayments.setPaid(true);
        ActivityCardCheck check = payFee();
        waitFor(() -> form(check) instanceof FrgCardCarefulSuccess);
        assertEquals("充值成功", text(check, R.id.tv_content));
        assertEquals("年审费用 10.00元", text(check, R.id.tvTitles));
        assertEquals("01", reviews("3100000000000003").get("audit_status").getAsString());
    }

    @Test
    public void unpaidFeeToastsFailureAndStaysOnPayment() {
        ActivityCardCheck check = payFee();
        // The failure toast arrives after the order reply. The review stays at 00 and the payment
        // step stays shown.
        waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form(check) instanceof FrgCardCarefulPay);
        assertEquals("00", reviews("3100000000000003").get("audit_status").getAsString());
        // coming back to the screen later does not query the order again
        check.onStart();
        assertTrue(!Screens.progressShown());
    }

    @Test
    public void recordsShowStatusesAndTheRemark() {
        RecyclerView list = records().findViewById(R.id.mRecyclerView);
        // Two rows match the two reviews in the reloaded server data.
        waitFor(() -> rows(list) == 2);
        assertEquals("学生卡", text(list.getChildAt(0), R.id.tv_cardprogress_type));
        assertEquals("审核驳回", text(list.getChildAt(0), R.id.tv_progress));
        assertEquals("2024-05-06 10:15:00", text(list.getChildAt(0), R.id.tv_submittime));
        assertEquals("年审完成", text(list.getChildAt(1), R.id.tv_progress));
        // Tapping the rejected review shows its remark in the content view of a dialog.
        list.getChildAt(0).performClick();
        assertEquals("学生证照片不清晰，请重新上传",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvShow_content));
    }

    @Test
    public void recordsReplyWithoutAListShowsTheEmptyView() {
        // Index 1 is removed before index 0, because removing 0 first would shift the second entry
        // to index 0, and remove(1) would then fail on the one-element array.
        standIn.server().array("reviews").remove(1);
        standIn.server().array("reviews").remove(0);
        Activity records = records();
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The single row is the empty view, and the activity does not close itself.
        waitFor(() -> rows(list) == 1 && list.findViewById(R.id.tv_empty) != null);
        assertTrue(!records.isFinishing());
    }

    // ---- the user's steps ----

    /** Home tile 卡片年审 (IntentUtils.toActivityCareful), then one card type on the choice screen. */
    private ActivityCardCheck choose(int cardImage) {
        IntentUtils.toActivityCareful(main);
        ActivityCarefulParent parent = next(main);
        parent.findViewById(cardImage).performClick();
        ActivityCardCheck check = next(parent);
        // Lets the new activity attach its first form fragment before the test reads it.
        idle();
        return check;
    }

    private void submit(ActivityCardCheck check, String name, String idCard, String card) {
        View form = form(check).getView();
        ((EditText) form.findViewById(R.id.et_cradcareful_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_cradcareful_idcard)).setText(idCard);
        ((EditText) form.findViewById(R.id.et_cradcareful_card)).setText(card);
        form.findViewById(R.id.btn_submit).performClick();
    }

    /** Staff card review (fee 10 元), pay with 云闪付 and come back from the cashier. */
    private ActivityCardCheck payFee() {
        ActivityCardCheck check = choose(R.id.iv_staff_card);
        // A staff card with a fee, so submission leads to the payment step instead of success.
        submit(check, "张三", "370481196008153011", "3100000000000003");
        waitFor(() -> form(check) instanceof FrgCardCarefulPay);
        View pay = form(check).getView();
        assertEquals("10.00元", text(pay, R.id.tv_amount));
        ListView ways = pay.findViewById(R.id.lv_paytype);
        // Position 2 picks the third payment way in the list.
        ways.performItemClick(null, 2, 0);
        pay.findViewById(R.id.btn_submit_pay).performClick();
        Intent cashier = startedForResult(check);
        PayStandIn payApp = Robolectric.buildActivity(PayStandIn.class, cashier).setup().get();
        waitFor(payApp::isFinishing);
        // The payment activity's result code and intent are passed back as if it had returned to
        // ActivityCardCheck.
        shadowOf(check).receiveResult(cashier, shadowOf(payApp).getResultCode(), shadowOf(payApp).getResultIntent());
        return check;
    }

    /** Mine tab, then 年审记录. */
    private Activity records() {
        main.findViewById(R.id.tv_my).performClick();
        idle();
        main.findViewById(R.id.tab_ns_record).findViewById(R.id.rl_tab).performClick();
        return next(main);
    }

    // ---- helpers ----

    private static Fragment form(FragmentActivity activity) {
        // The current step of the flow; it changes as the activity swaps fragments in fl_content.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // Consumes the started intent, so each started activity is built once. If nothing was
        // started, this fails with an exception.
        Intent it = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(it.getComponent().getClassName()), it).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity started for a result (plain starts are skipped). */
    private static Intent startedForResult(Activity from) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            while ((found[0] = shadowOf(from).getNextStartedActivityForResult()) != null && found[0].requestCode < 0) ;
            return found[0] != null;
        });
        return found[0].intent;
    }

    private JsonObject reviews(String cardNo) {
        // Stays an empty object when no entry matches; when several entries share a card number,
        // the last one wins.
        JsonObject found = new JsonObject();
        for (JsonElement e : standIn.server().array("reviews")) {
            if (cardNo.equals(e.getAsJsonObject().get("cardNo").getAsString())) found = e.getAsJsonObject();
        }
        return found;
    }

    private int uploads() {
        return standIn.server().array("uploads").size();
    }

    /** A photo as the camera or gallery leaves it: a JPEG file. */
    private static String photo(File file) throws Exception {
        file.getParentFile().mkdirs();
        // A 70 by 50 all-black RGB picture written as a JPEG.
        ImageIO.write(new BufferedImage(70, 50, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getAbsolutePath();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, String text) {
        // contentEquals compares against the CharSequence text directly. Siblings are still
        // searched, so every view with this text is clicked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** The list laid out on a phone-sized screen (no frames are drawn here), and its row count. */
    private static int rows(RecyclerView list) {
        // Nothing is drawn under Robolectric, so the RecyclerView has no row views until it is
        // measured and laid out at a fixed 1080 by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    private static void idle() {
        // Advances the main looper's clock by 20 ms and runs whatever became due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper (replies come from io threads) until done. */
    private static void waitFor(BooleanSupplier done) {
        boolean ok = done.getAsBoolean();
        // Up to 400 rounds of 20 ms looper time plus a 10 ms real sleep, so io-thread replies can
        // post back; then assertTrue fails the test.
        for (int i = 0; i < 400 && !ok; i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }
}
