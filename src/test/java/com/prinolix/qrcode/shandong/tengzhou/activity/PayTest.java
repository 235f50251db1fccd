/*
 * Exercises the purse, top-up, deposit, cloud recharge card and recharge record screens, with the
 * payment outcome switched through TestPayments. Results are checked in the JSON state of the
 * standIn rule's server. Each test starts from home(), opens a screen with start or next, and
 * picks amounts and pay ways by their labels. After each submit, payAndReturn is called before the
 * screen's reaction is checked. Stored amounts are in hundredths: a balance of 1500 shows as
 * 15.00. TestPayments is set through static calls and put back to unpaid after every test, so only
 * tests that call setPaid(true) are paid.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.card;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.find;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.home;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.next;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.payAndReturn;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.shows;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.start;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.tap;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.tapDialog;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.text;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.until;
import static com.prinolix.qrcode.shandong.tengzhou.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.StandInServerRule;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.SPUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import paystandin.PayStandIn;
import paystandin.TestPayments;

/** Issue 7: purse, top-up, deposit, cloud recharge card, recharge records and the payments, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PayTest {
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @After
    public void unpaid() {
        // setPaid is static, so without this reset a paid test would make the tests after it pay
        // too.
        TestPayments.setPaid(false);
    }

    @Test
    public void purseShowsTheBalanceAndSendsAnUnopenedCardToTheList() {
        home();
        ActivityMypurse purse = start(ActivityMypurse.class, "qrcardCode", "TZ01").get();
        // TZ01 starts at 15.00 on the server; until polls because the balance arrives
        // asynchronously.
        until(() -> "15.00".equals(text(purse, R.id.tv_balance)));
        // A card that has a balance gets a clickable refund button.
        assertTrue(purse.findViewById(R.id.btn_refund).isClickable());

        // TZ02 is not opened, so the purse shows a dialog whose confirm button leads to the card
        // list.
        start(ActivityMypurse.class, "qrcardCode", "TZ02");
        tapDialog("确定");
        next(QrcodeListActivity.class);
    }

    @Test
    public void unpaidTopUpLeavesTheBalance() {
        home();
        ActivityMypurse purse = start(ActivityMypurse.class, "qrcardCode", "TZ01").get();
        purse.findViewById(R.id.btn_topaypurse).performClick();
        ActivityController<ActivityPayPurse> topUp = next(ActivityPayPurse.class);
        // Submitting before an amount is picked is refused with a toast, and no payment starts.
        topUp.get().findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        tap(topUp.get(), "10元");
        tap(topUp.get(), "支付宝");
        topUp.get().findViewById(R.id.btn_submit).performClick();
        payAndReturn(topUp);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // The purse is started anew after the payment; the unchanged 15.00 shows that nothing was
        // credited.
        ActivityMypurse again = next(ActivityMypurse.class).get();
        until(() -> "15.00".equals(text(again, R.id.tv_balance)));
        // The top-up added the second order (index 1), and the server marked it failed.
        assertEquals("failed", standIn.server().array("orders").get(1).getAsJsonObject().get("orderStatus").getAsString());
    }

    @Test
    public void paidTopUpRaisesTheBalanceOfTheCardShownAndIsInTheRecords() {
        home();
        // TZ01 is stored as the current card while the purse shows TZ02, so the checks below tell
        // which card receives the money.
        SPUtils.putString("qrcardCode", "TZ01");
        card(standIn.server(), "TZ02", "2", 0, 0);
        TestPayments.setPaid(true);
        ActivityMypurse purse = start(ActivityMypurse.class, "qrcardCode", "TZ02").get();
        purse.findViewById(R.id.btn_topaypurse).performClick();
        ActivityController<ActivityPayPurse> topUp = next(ActivityPayPurse.class);
        tap(topUp.get(), "20元");
        tap(topUp.get(), "云闪付");
        topUp.get().findViewById(R.id.btn_submit).performClick();
        payAndReturn(topUp);
        ActivityMypurse again = next(ActivityMypurse.class).get();
        // TZ02 starts at 0, so the 20元 top-up shows as 20.00.
        until(() -> "20.00".equals(text(again, R.id.tv_balance)));
        // TZ01 still holds 1500, that is 15.00, so the top-up went to the card on screen and not
        // to the stored one.
        assertEquals(1500, standIn.server().find("cards", "qrcardCode", "TZ01").get("balance").getAsInt());

        RechargeRecordListActivity records = start(RechargeRecordListActivity.class, "rechargeType", 1).get();
        until(() -> shows(records, "20.00元"));
        View row = find(records, "20.00元");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals("充值成功", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        // Paying with the 云闪付 choice is recorded under the 银联充值 pay type label.
        assertEquals("银联充值", ((TextView) row.findViewById(R.id.tvPayType)).getText().toString());
    }

    @Test
    public void depositPaidOpensTheCard() {
        home();
        // Gives TZ02 status "4" and a last argument of 2000, which the deposit screen shows as
        // 20.00元.
        card(standIn.server(), "TZ02", "4", 0, 2000);
        ActivityQrcode code = start(ActivityQrcode.class, "qrcardCode", "TZ02").get();
        tap(code, "去交押金");
        ActivityController<PayForDepositActivity> deposit = next(PayForDepositActivity.class);
        assertEquals("20.00元", text(deposit.get(), R.id.tv_yj));
        tap(deposit.get(), "微信");
        deposit.get().findViewById(R.id.btnSubmit).performClick();
        payAndReturn(deposit);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // Waits 200 ms so that a late server update would have landed before the status is checked
        // to still be "4".
        Screens.sleep(200);
        assertEquals("4", standIn.server().find("cards", "qrcardCode", "TZ02").get("qrCardStatus").getAsString());

        TestPayments.setPaid(true);
        deposit.get().findViewById(R.id.btnSubmit).performClick();
        payAndReturn(deposit);
        until(() -> Screens.dialogText() != null && Screens.dialogText().contains("乘车码开通成功"));
        tapDialog("确定");
        next(QrcodeListActivity.class);
        // A paid deposit moves the card from status "4" to "2".
        assertEquals("2", standIn.server().find("cards", "qrcardCode", "TZ02").get("qrCardStatus").getAsString());
    }

    @Test
    public void cloudCardChecksItsInputAndShowsTheAmountPaid() {
        home();
        // Started with no extra, since the cloud card needs no card code.
        ActivityController<ActivityCloudRechargeCard> cloud = start(ActivityCloudRechargeCard.class, null, null);
        ActivityCloudRechargeCard a = cloud.get();
        View submit = waitFor(() -> a.findViewById(R.id.btn_submit));
        EditText no = a.findViewById(R.id.et_cardno), again = a.findViewById(R.id.et_cardnoagain);
        // The input checks run in order: empty, mismatch between the two fields, bad format, then
        // no amount. Each step fixes only the previous fault, so every toast names the next check.
        submit.performClick();
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        no.setText("31045000123456789");
        again.setText("31045000123456788");
        submit.performClick();
        assertEquals("两次输入的卡号不一致", ShadowToast.getTextOfLatestToast());
        // Six matching digits still fail the format check.
        no.setText("123456");
        again.setText("123456");
        submit.performClick();
        assertEquals("卡号格式不正确", ShadowToast.getTextOfLatestToast());
        no.setText("31045000123456789");
        again.setText("31045000123456789");
        submit.performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        tap(a, "10元");
        tap(a, "支付宝");
        submit.performClick();
        payAndReturn(cloud);
        until(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));

        TestPayments.setPaid(true);
        submit.performClick();
        payAndReturn(cloud);
        // After a paid recharge the screen shows the amount paid in tv_amt.
        until(() -> shows(a, "10元") && a.findViewById(R.id.tv_amt) != null);
        assertEquals("10元", text(a, R.id.tv_amt));
        // The order is stored under cardNo 1045000123456789, which is the entered
        // 31045000123456789 without its leading 3, and its payPurpose is "02".
        JsonObject order = standIn.server().find("orders", "cardNo", "1045000123456789");
        assertEquals("02", order.get("payPurpose").getAsString());
    }

    @Test
    public void rechargeRecordsComeTenAPage() {
        home();
        // Adds 11 copies of the first order, each with its own order number and a generate time
        // ending 10 to 20. The copy with i 9 is failed, so a failed row must show.
        for (int i = 0; i < 11; i++) {
            JsonObject o = standIn.server().array("orders").get(0).getAsJsonObject().deepCopy();
            o.addProperty("merchantOrderNo", "2024030208000000" + i + (i == 10 ? "d" : ""));
            o.addProperty("orderGenerateTime", "202403020800" + (10 + i));
            o.addProperty("orderStatus", i == 9 ? "failed" : "success");
            standIn.server().array("orders").add(o);
        }
        // Adds one more order, with payPurpose "02", which the last check requires to stay out of
        // this list.
        JsonObject cloud = standIn.server().array("orders").get(0).getAsJsonObject().deepCopy();
        cloud.addProperty("payPurpose", "02");
        standIn.server().array("orders").add(cloud);

        RechargeRecordListActivity records = start(RechargeRecordListActivity.class, "rechargeType", 1).get();
        // The first page holds exactly 10 records.
        until(() -> records.getMAdapter().getData().size() == 10);
        assertTrue(shows(records, "押金缴费"));
        assertTrue(shows(records, "失败"));

        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // Scrolls to the tenth row and waits until the list cannot scroll further down, so the
        // drag below asks for the next page.
        list.scrollToPosition(9);
        until(() -> !list.canScrollVertically(1));
        View refresh = records.findViewById(R.id.mRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // Drags from y 400 to 100: 15 move events at 380, 360 … 100, timed t+20 to t+300, then the
        // release at t+400, about 300 pixels upward.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y >= 100; y -= 20) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 100, 0));
        // The second page brings the list to 12 records, and the last one must not be the "02"
        // order.
        until(() -> records.getMAdapter().getData().size() == 12);
        assertFalse(records.getMAdapter().getData().get(11).getPayPurpose().equals("02"));
    }

    @Test
    public void unionWechatTopUpIsPaid() {
        // Adds a pay way with code 26 to the city parameters before home(), so the parameters
        // loaded at start offer it as a choice.
        JsonObject way = new JsonObject();
        way.addProperty("payWayType", "prepay");
        way.addProperty("payWayCode", "26");
        way.addProperty("payWayName", "银联商务(微信)");
        standIn.server().state.getAsJsonObject("cityQrParam").getAsJsonArray("payWay").add(way);
        home();
        TestPayments.setPaid(true);
        ActivityMypurse purse = start(ActivityMypurse.class, "qrcardCode", "TZ01").get();
        purse.findViewById(R.id.btn_topaypurse).performClick();
        ActivityController<ActivityPayPurse> topUp = next(ActivityPayPurse.class);
        tap(topUp.get(), "10元");
        tap(topUp.get(), "银联商务(微信)");
        topUp.get().findViewById(R.id.btn_submit).performClick();
        payAndReturn(topUp);
        ActivityMypurse again = next(ActivityMypurse.class).get();
        // 15.00 plus the 10元 top-up gives 25.00.
        until(() -> "25.00".equals(text(again, R.id.tv_balance)));
    }
}
