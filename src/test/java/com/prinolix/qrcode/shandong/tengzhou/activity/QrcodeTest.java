/*
 * Checks the ride-code screens: the card list, opening a card with a name and ID, the QR code and
 * its refresh, and the exception pages that depend on a card's state. Each case is set up by
 * editing the cards and card types held in the standIn rule's server. Screens are reached either
 * from home, through the centre QR button and list rows found by tapRow, or by starting
 * ActivityQrcode directly for a card code. Card states are set with Screens.card and a status
 * string: status "4" leads to the deposit button and "0" to a disabled review button. TZ01 is the
 * card that is ready to ride.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.card;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.find;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.home;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.next;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.shows;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.start;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.tap;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.until;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.StandInServerRule;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 6: the QR card list, opening a card, the ride QR code and its exception pages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QrcodeTest {
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** Taps the button of the list row that shows the card's name. */
    static void tapRow(Activity list, String name) {
        // Goes from the card's name to its parent row and clicks tv_open in that row only, since
        // every row has a button with the same id.
        View row = (View) waitFor(() -> find(list, name)).getParent();
        ((ViewGroup) row).findViewById(R.id.tv_open).performClick();
    }

    @Test
    public void listShowsTheUsersCardsAndOpensTheRideCode() {
        home().findViewById(R.id.iv_qrcode).performClick();
        QrcodeListActivity list = next(QrcodeListActivity.class).get();
        View open = waitFor(() -> find(list, "滕州公交乘车码"));
        // An opened card's button reads 去乘车.
        assertEquals("去乘车", ((TextView) ((View) open.getParent()).findViewById(R.id.tv_open)).getText().toString());
        assertTrue(shows(list, "学生乘车码"));
        assertTrue(shows(list, "老年乘车码"));
        // Loading the list makes the first card, TZ01, the current card code.
        assertEquals("TZ01", CommonUtils.getQrcardCode());

        tapRow(list, "滕州公交乘车码");
        Intent code = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityQrcode.class.getName(), code.getComponent().getClassName());
        assertEquals("TZ01", code.getStringExtra("qrcardCode"));
    }

    @Test
    public void openingACardRefusesABadIdAndGoesOnWithGoodInput() {
        home().findViewById(R.id.iv_qrcode).performClick();
        tapRow(next(QrcodeListActivity.class).get(), "学生乘车码");
        ActivityQrcode code = next(ActivityQrcode.class).get();
        // The student card is not opened, and its exception button leads to the open screen.
        tap(code, code.getString(R.string.frg_qrcodeexception_buttoninfo_notopen));
        OpenQrcodeActivity open = next(OpenQrcodeActivity.class).get();
        ((EditText) open.findViewById(R.id.et_name)).setText("王五");
        ((EditText) open.findViewById(R.id.et_ID)).setText("370481199001011234");
        // This ID is refused with the correct-ID hint, and no TZ02 card appears on the server.
        open.findViewById(R.id.btnSubmit).performClick();
        assertEquals(open.getString(R.string.frg_cardcareful_idcard_hint_correct), ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server().find("cards", "qrcardCode", "TZ02"));

        ((EditText) open.findViewById(R.id.et_ID)).setText("370481199001011233");
        open.findViewById(R.id.btnSubmit).performClick();
        PayForDepositActivity deposit = next(PayForDepositActivity.class).get();
        // The new card starts at status "4", and the deposit screen asks for 20.00元.
        assertEquals("4", standIn.server().find("cards", "qrcardCode", "TZ02").get("qrCardStatus").getAsString());
        assertEquals("20.00元", Screens.text(deposit, R.id.tv_yj));
    }

    @Test
    public void rideCodeShowsTheQrCodeAndANewOneAfterRefresh() {
        home().findViewById(R.id.iv_qrcode).performClick();
        tapRow(next(QrcodeListActivity.class).get(), "滕州公交乘车码");
        ActivityQrcode code = next(ActivityQrcode.class).get();
        ImageView qr = waitFor(() -> (ImageView) code.findViewById(R.id.iv_qrcode));
        // The QR image is drawn asynchronously, so this waits for its drawable.
        until(() -> qr.getDrawable() != null);
        assertTrue(shows(code, "卡号：507000000001"));
        assertTrue(shows(code, "余额：15元"));
        // Keeps the first code data to compare with the data shown after the refresh.
        String first = code.getQrcodedata();
        assertFalse(first.isEmpty());

        String refresh = code.getString(R.string.frg_qrcode_please_refresh);
        // Waits until the screen asks for a refresh; only then does a tap on the QR image load new
        // data.
        until(() -> shows(code, refresh));
        code.findViewById(R.id.iv_qrcode).performClick();
        until(() -> !code.getQrcodedata().equals(first));
        assertNotEquals(first, code.getQrcodedata());
        // After the refresh the image is drawn again and the refresh hint is gone.
        until(() -> ((ImageView) code.findViewById(R.id.iv_qrcode)).getDrawable() != null && !shows(code, refresh));
    }

    @Test
    public void eachExceptionPageShowsTheButtonThatLeadsOn() {
        home();
        ActivityQrcode notOpened = start(ActivityQrcode.class, "qrcardCode", "TZ02").get();
        tap(notOpened, notOpened.getString(R.string.frg_qrcodeexception_buttoninfo_notopen));
        next(OpenQrcodeActivity.class);

        // A balance of 100, that is 1.00, puts TZ01 on the low-balance page, whose button opens
        // the purse.
        standIn.server().find("cards", "qrcardCode", "TZ01").addProperty("balance", 100);
        ActivityQrcode lowBalance = start(ActivityQrcode.class, "qrcardCode", "TZ01").get();
        tap(lowBalance, lowBalance.getString(R.string.frg_qrcodeexception_buttoninfo_balancecantuse));
        next(ActivityMypurse.class);

        // Status "4" with 2000 gives TZ02 the page whose 去交押金 button opens the deposit screen.
        card(standIn.server(), "TZ02", "4", 0, 2000);
        ActivityQrcode deposit = start(ActivityQrcode.class, "qrcardCode", "TZ02").get();
        tap(deposit, "去交押金");
        next(PayForDepositActivity.class);

        // Status "0" shows only a disabled 审核中 button, so nothing leads on from there.
        card(standIn.server(), "TZ03", "0", 0, 0);
        ActivityQrcode review = start(ActivityQrcode.class, "qrcardCode", "TZ03").get();
        View button = waitFor(() -> find(review, "审核中"));
        assertFalse(button.isEnabled());
    }

    @Test
    public void noCardTypesGiveAnEmptyListWithoutADialog() {
        home();
        // Empties the card type array in place, so the server answers with no types.
        for (JsonArray types = standIn.server().array("qrCardTypes"); types.size() > 0; ) types.remove(0);
        QrcodeListActivity list = start(QrcodeListActivity.class, null, null).get();
        // Waits for the item list to be set, so an empty list here means loaded, not missing.
        until(() -> list.getItemList() != null);
        assertTrue(list.getItemList().isEmpty());
        // An empty list raises no dialog.
        assertNull(Screens.dialogText());
    }

    @Test
    public void faceRowWithNoAlipayAppShowsTheDialogInsteadOfCrashing() {
        home();
        JsonObject face = card(standIn.server(), "TZF1", "1", 0, 0);
        // extend holds the JSON the face row uses for an Alipay mini program: app id, page path
        // and query.
        face.addProperty("extend", "{\"appId\":\"2021000000000001\",\"pagePath\":\"pages/face\",\"query\":\"faceCardId=1\"}");
        // With checkActivities on, starting an intent that no installed activity handles throws,
        // as on a device without the Alipay app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        QrcodeListActivity list = start(QrcodeListActivity.class, null, null).get();
        tapRow(list, "刷脸乘车");
        // The list answers that failure with the exception dialog message instead of failing.
        until(() -> Screens.dialogText() != null && Screens.dialogText().contains(list.getString(R.string.app_alertdialog_exception_msg)));
    }
}
