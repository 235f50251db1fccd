/*
 * Robolectric tests that sign in user u1001 with card type TZ01, open the mine tab, and walk the
 * records, refund, deposit, message and feedback screens. They check both what the screens show
 * and the JSON state of the server held by StandInServerRule. Each test starts from startOnMineTab
 * and reaches later screens through open, which reads the intent the previous activity fired,
 * builds that activity itself and keeps it in top for the next call. Replies arrive on other
 * threads, so waits go through idleUntil, which advances the main looper in 50 ms steps until a
 * condition holds or 30 seconds pass.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.StandInServerRule;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.SPUtils;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceLogin;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceParam;
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Ride records, consumption records, refunds, deposit, messages and feedback against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Provides the server whose JSON state the tests seed and read through server() and card().
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();
    /**
     * Home activity built in startOnMineTab; open asks it first for a started intent.
     */
    private ActivityMain main;

    /** Signed in as the seeded user, the app started and the mine tab shown. */
    @Before
    public void startOnMineTab() {
        // These values are written before ActivityMain is built, so anything the activity reads
        // while starting is already stored.
        SPUtils.saveBoolean(RuntimeEnvironment.getApplication(), "isHaveAgreedPrivacy", true);
        SPUtils.putString("qrcardCode", "TZ01");
        new SharePreferenceLogin(RuntimeEnvironment.getApplication()).saveLogin("u1001", "tk-u1001", "13800000001");
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Waits for the parameter status to turn true before any tab is tapped.
        idleUntil(() -> new SharePreferenceParam(main).getParamStatus());
        // Switches to the mine tab, whose rows openTab clicks later; idle lets the switch run.
        main.findViewById(R.id.tv_my).performClick();
        idle();
    }

    @Test
    public void rideRecordsOfTheCardArePaged() {
        // Each copy of the first record gets a daysAgo from 1 to 13, so 13 rides are appended;
        // only the last is moved to card type TZ02.
        JsonArray rides = server().array("consumeRecords");
        for (int i = 1; i <= 13; i++) {
            JsonObject ride = rides.get(0).getAsJsonObject().deepCopy();
            ride.addProperty("daysAgo", i);
            if (i == 13) ride.addProperty("qrcardTypeCode", "TZ02");
            rides.add(ride);
        }
        // Fires the intent for the TZ01 records screen from main; open then builds that screen.
        IntentUtils.toConsumeRecords(main, "TZ01");
        ConsumeRecordListActivity screen = open(ConsumeRecordListActivity.class);
        idleUntil(() -> screen.mAdapter.getData().size() > 0);
        // The first page holds 10 rows, which leaves more TZ01 rides for a second page.
        assertEquals(10, screen.mAdapter.getData().size());

        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Moves to the end of the first page and waits until the list cannot scroll further down,
        // where the drag below is meant to load more.
        list.scrollToPosition(9);
        idleUntil(() -> !list.canScrollVertically(1));
        View refresh = screen.findViewById(R.id.mRefreshLayout);
        // One timestamp serves every event: down at y 400, a short move to 380, a long move to 100
        // and up, all at x 100, an upward drag of 300 pixels on the refresh layout.
        long t = SystemClock.uptimeMillis();
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 380}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 100, move[1], 0));
        }
        // 2 seeded + 12 added rides of TZ01 in the last 180 days; the TZ02 ride is another card's
        idleUntil(() -> screen.mAdapter.getData().size() > 10);
        // 14 minus the 10 of the first page means the second page brought 4 rows.
        assertEquals(14, screen.mAdapter.getData().size());
    }

    @Test
    public void consumptionRecordsShowQrRidesAndNoFaceRides() {
        // Opens the consumption records row of the mine tab.
        ActivityNewConsumrecords screen = openTab(R.id.tab_consume_record, ActivityNewConsumrecords.class);
        RecyclerView list = screen.findViewById(R.id.rl_content);
        idleUntil(() -> laidOut(list).getChildCount() > 0);
        // The count comes from the adapter, since the laid-out children depend on the 480 by 1600
        // size laidOut uses.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("刷码乘车", text(row, R.id.tv_type));
        assertEquals("1元", text(row, R.id.tv_amount));
        assertEquals(screen.getString(R.string.app_paysuccess), text(row, R.id.tv_status));
        assertEquals(screen.getString(R.string.app_balance), text(row, R.id.tv_paytype));

        // rl_face switches to the other kind of record; with none of those the list is hidden and
        // the empty picture shown.
        screen.findViewById(R.id.rl_face).performClick();
        View noInfo = screen.findViewById(R.id.iv_noinfo);
        idleUntil(() -> noInfo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void refundRefusesNonNumericAmountEmptyReasonAndMoreThanTheBalance() {
        ActivityRefund refund = openRefund();
        // A non-numeric amount and a reason of a single space both bring the same toast.
        submitRefund(refund, "abc", "不用了");
        assertEquals("请填写金额和原因", ShadowToast.getTextOfLatestToast());
        submitRefund(refund, "5", " ");
        assertEquals("请填写金额和原因", ShadowToast.getTextOfLatestToast());
        // 15.01 is one cent above the 15.00 the purse showed, which is 1500 in the card's balance,
        // so the dialog names the maximum.
        submitRefund(refund, "15.01", "不用了");
        assertEquals("最大可退金额为：￥15.00元", dialogText());
        // Idling first lets any request the refused attempts might have sent reach the server
        // before the refunds and the balance are read.
        idle();
        assertEquals(1, server().array("refunds").size());
        assertEquals(1500, card().get("balance").getAsInt());
    }

    @Test
    public void refundLowersTheBalanceAndTheServerRefusesMoreThanIsLeft() {
        ActivityRefund refund = openRefund();
        card().addProperty("balance", 800); // a ride since the purse was shown
        // The screen still allows 15.00, so 10 passes its own check and the server's refusal code
        // reaches the message dialog.
        submitRefund(refund, "10", "不用了");
        idleUntil(() -> "27-超出可退金额".equals(dialogText()));
        // The refusal dialog is closed so the next wait reads only the dialog of the second
        // request.
        messageDialog().findViewById(R.id.btShow_sure).performClick();

        // 5.5 fits in the 8.00 left: 800 minus 550 leaves the 250 checked below.
        submitRefund(refund, "5.5", "不用了");
        idleUntil(() -> "申请已提交".equals(dialogText()));
        assertEquals(250, card().get("balance").getAsInt());
        // The cancel button of the success dialog is expected to end the refund screen.
        messageDialog().findViewById(R.id.btShow_cancle).performClick();
        assertTrue(refund.isFinishing());
    }

    @Test
    public void refundRecordsListBalanceRefundsAndShowNoDataWithoutDepositRefunds() {
        // The list first shows balance refunds; the first row is checked field by field.
        ActivityRefundRecord screen = openTab(R.id.tab_refund_record, ActivityRefundRecord.class);
        RecyclerView list = screen.findViewById(R.id.rl_content);
        idleUntil(() -> laidOut(list).getChildCount() > 0);
        assertEquals("5元", text(list.getChildAt(0), R.id.tv_amount));
        assertEquals("退款完成", text(list.getChildAt(0), R.id.tv_status));
        assertEquals("余额退款", text(list.getChildAt(0), R.id.tv_type));

        // Deposit refunds are shown after the switch; with none yet, the empty picture appears,
        // the screen stays open and no message dialog is showing.
        screen.findViewById(R.id.rl_face).performClick();
        View noInfo = screen.findViewById(R.id.iv_noinfo);
        idleUntil(() -> noInfo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(screen.isFinishing());
        assertNull(dialogText());
    }

    @Test
    public void depositRefundEmptiesTheDepositAndShowsUnderTheDepositTab() {
        // A deposit of 2000 is expected to read as 20 yuan on the deposit screen, the same
        // hundredths as the balance.
        card().addProperty("deposit", 2000);
        ActivityDepositeManage deposit = openTab(R.id.tab_deposite_manage, ActivityDepositeManage.class);
        TextView amount = deposit.findViewById(R.id.tv_amount);
        idleUntil(() -> "20元".contentEquals(amount.getText()));
        // Submitting empties the card's deposit at the server, checked once the success dialog
        // shows.
        deposit.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> "申请已提交".equals(dialogText()));
        assertEquals(0, card().get("deposit").getAsInt());

        // main's rows are still clicked while the deposit screen is on top, because open reads
        // main's started intents before top's.
        ActivityRefundRecord records = openTab(R.id.tab_refund_record, ActivityRefundRecord.class);
        RecyclerView list = records.findViewById(R.id.rl_content);
        idleUntil(() -> laidOut(list).getChildCount() == 1); // the balance tab first
        records.findViewById(R.id.rl_face).performClick();
        // The list is laid out on every check, since rows are only bound at layout, until the
        // first row reads 20.
        idleUntil(() -> "20元".equals(text(laidOut(list).getChildAt(0), R.id.tv_amount)));
        assertEquals("押金退款", text(list.getChildAt(0), R.id.tv_type));
        assertEquals("退款中", text(list.getChildAt(0), R.id.tv_status));
    }

    @Test
    public void messageIsRefusedWhenEmptyAndSentWithItsSubject() {
        // With the user signed in this is expected to start ActivityMessageOnline, which open
        // asserts.
        main.startActivityNeedLogin(ActivityMessageOnline.class);
        ActivityMessageOnline screen = open(ActivityMessageOnline.class);
        // An empty message is refused by toast before any subject is chosen.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());

        RecyclerView subjects = screen.findViewById(R.id.rv_select);
        // A tap on the subject's text, as a finger gives it.
        View row = laidOut(subjects).getChildAt(2), subject = row.findViewById(R.id.rb_message);
        // The centre of rb_message is taken from its position inside the row, since the events go
        // to the row's dispatchTouchEvent.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, action, subject.getX() + subject.getWidth() / 2f, subject.getY() + subject.getHeight() / 2f, 0));
        }
        idle();
        ((EditText) screen.findViewById(R.id.et_message)).setText("加开夜班车");
        screen.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> screen.getString(R.string.message_online_success).equals(dialogText()));
        JsonArray messages = server().array("messages");
        // The new message is third in the array and carries the chosen subject in brackets ahead
        // of the typed text.
        assertEquals(3, messages.size());
        assertEquals("【线路建议】加开夜班车", messages.get(2).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void feedbackBubbleFallsOnceTheReplyIsRead() {
        // The bubble on the mine tab's feedback row is expected to read 1 before anything is read.
        TextView bubble = main.findViewById(R.id.tab_feedback_record).findViewById(R.id.tvBubble);
        idleUntil(() -> bubble.getVisibility() == View.VISIBLE);
        assertEquals("1", bubble.getText().toString());

        ActivityFeedbackRecord screen = openTab(R.id.tab_feedback_record, ActivityFeedbackRecord.class);
        RecyclerView list = screen.findViewById(R.id.rv_feedback);
        idleUntil(() -> laidOut(list).getChildCount() == 2);
        View replied = list.getChildAt(1); // newest first: the seeded question with a reply is older
        assertEquals(View.VISIBLE, replied.findViewById(R.id.tvBubble).getVisibility());
        // Clicking the replied question shows its reply in the message dialog; the tab bubble on
        // main may change later, hence idleUntil.
        replied.performClick();
        assertEquals("余额退款审核通过后3个工作日内原路退回。", dialogText());
        idleUntil(() -> bubble.getVisibility() == View.GONE);
        // The list is laid out again so the rebound row reflects the read state.
        assertEquals(View.GONE, laidOut(list).getChildAt(1).findViewById(R.id.tvBubble).getVisibility());
    }

    /**
     * Reaches the refund screen through the purse, waiting until the balance text reads 15.00
     * before refund is tapped.
     */
    private ActivityRefund openRefund() {
        main.findViewById(R.id.iv_recharge).performClick();
        ActivityMypurse purse = open(ActivityMypurse.class);
        idleUntil(() -> "15.00".contentEquals(((TextView) purse.findViewById(R.id.tv_balance)).getText()));
        purse.findViewById(R.id.btn_refund).performClick();
        return open(ActivityRefund.class);
    }

    /**
     * Fills both fields and submits; the outcome shows as a toast or the message dialog, which
     * callers read.
     */
    private void submitRefund(ActivityRefund refund, String amount, String reason) {
        ((EditText) refund.findViewById(R.id.et_refunds_amount)).setText(amount);
        ((EditText) refund.findViewById(R.id.et_reason)).setText(reason);
        refund.findViewById(R.id.bt_submit).performClick();
    }

    /** Clicks a mine-tab entry and starts the screen it asks for. */
    private <T extends Activity> T openTab(int tabId, Class<T> screen) {
        // The tab id finds the row, and rl_tab inside it takes the click.
        main.findViewById(tabId).findViewById(R.id.rl_tab).performClick();
        return open(screen);
    }

    /** Starts the screen the last started activity's intent names (from main or the screen on top). */
    private <T extends Activity> T open(Class<T> screen) {
        // main is asked before top; getNextStartedActivity removes the intent it returns, so the
        // loop stops at the first found and leaves the other queue for later.
        Intent intent = null;
        for (Activity a : new Activity[]{main, top}) {
            if (a != null && intent == null) intent = shadowOf(a).getNextStartedActivity();
        }
        // If neither activity started anything, intent is null and this line throws a
        // NullPointerException rather than an assertion failure.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        // The new screen becomes top so the next open can read intents it fires, as
        // ActivityMypurse does when starting ActivityRefund.
        top = started;
        idle();
        return started;
    }

    /**
     * Latest activity built by open; null until the first call.
     */
    private Activity top;

    /** Robolectric draws no frames: measure and lay the list out to get its rows. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 480 by 1600 size; RecyclerView only creates children for rows inside that height,
        // so getChildAt reaches the visible rows only.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The app's message dialog shown last and still on screen, or null. */
    private static Dialog messageDialog() {
        // Searches newest first and returns only a dialog still showing that has tvShow_content,
        // so other kinds of dialog are skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tvShow_content) != null) return shown.get(i);
        }
        return null;
    }

    private static String dialogText() {
        Dialog d = messageDialog();
        return d == null ? null : ((TextView) d.findViewById(R.id.tvShow_content)).getText().toString();
    }

    private StandInServer server() {
        return standIn.server();
    }

    private JsonObject card() {
        // Looked up by card number on each call.
        return server().find("cards", "qrCardNo", "507000000001");
    }

    /** Runs the main looper's tasks of the next 50 ms (delayed posts, layout frames). */
    private static void idle() {
        // idleFor also moves the looper clock 50 ms ahead, so posts delayed by up to that much run
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main looper until the condition holds (replies come from io threads). */
    private static void idleUntil(BooleanSupplier condition) {
        // 30 second wall-clock limit; the failure message carries the latest dialog and toast text
        // to show where the app stopped.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; dialog: " + dialogText() + ", toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            idle();
            try {
                // Gives the io threads time to deliver before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
