/*
 * These handlers answer the app's card and payment methods from the server's JSON state. Each
 * handler reads the Call's body, looks up the signed-in user's rows in the "qrCardTypes", "cards",
 * "orders" or "consumeRecords" arrays, and answers through ok or fail. apply and order append new
 * cards and orders to the server's arrays. Both the card numbers and the order numbers draw on
 * server.next(). card and status are shared by the card methods, while page and digits trim and
 * filter the list answers.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static standin.StandInServer.fail;
import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/**
 * Part of the stand-in server: QR card types, opening a card, its status, the ride QR code,
 * orders (unified order, order query) and ride records. Card status: "0" under review, "2" open,
 * "4" deposit to pay, "9" not opened. Amounts in fen. Orders are stored unpaid (orderStatus
 * "failed") until markPaid.
 */
class CardHandlers {

    static void register(StandInServer s) {
        // Both method names are served by the same card-type listing.
        s.method("getQrCardTypeList", CardHandlers::cardTypes);
        s.method("queryQrcardTypeList", CardHandlers::cardTypes);
        s.method("applyQrCardV2", CardHandlers::apply);
        // The status is answered with a null nextStep, or with code "02" when the user has no card
        // of that type.
        s.method("queryCardInfoV2", c -> {
            JsonObject card = card(c, c.str("qrcardCode"));
            return card == null ? fail("02", "乘车码未开通") : ok(status(c, card, null));
        });
        s.method("pullQrCodeV2", CardHandlers::pull);
        s.method("unifiedOrderV2", CardHandlers::order);
        s.method("queryOder", CardHandlers::queryOrders);
        s.method("queryConsumeRecord", CardHandlers::consumeRecords);
    }

    /** The signed-in user's card of that card type, or null. */
    static JsonObject card(StandInServer.Call c, String qrcardCode) {
        // Scans the cards in stored order and returns the first one that matches both the user id
        // and the card type.
        for (JsonElement e : c.server.array("cards")) {
            JsonObject card = e.getAsJsonObject();
            if (c.uid().equals(str(card, "uid")) && str(card, "qrcardCode").equals(qrcardCode)) return card;
        }
        return null;
    }

    /** The card as the app reads it (QrcodeStatusBean). */
    static JsonObject status(StandInServer.Call c, JsonObject card, String nextStep) {
        JsonObject type = c.server.find("qrCardTypes", "qrcardCode", str(card, "qrcardCode"));
        String status = str(card, "qrCardStatus");
        JsonObject out = new JsonObject();
        out.addProperty("platformUserId", c.uid());
        out.addProperty("tradeType", str(type, "tradeType"));
        out.addProperty("qrCardNo", str(card, "qrCardNo"));
        out.addProperty("qrCardStatus", status);
        out.addProperty("balance", num(card, "balance"));
        out.addProperty("frozenBalance", num(card, "frozenBalance"));
        out.addProperty("rechargeAmount", str(type, "rechargeAmount"));
        out.addProperty("deposit", num(card, "deposit"));
        // Tips text is set only for status "0" (under review) and "4" (deposit owed); any other
        // status gives empty text.
        out.addProperty("tips", "0".equals(status) ? "资料审核中" : "4".equals(status) ? "开通需缴纳押金" : "");
        out.addProperty("nextStep", nextStep);
        return out;
    }

    private static StandInServer.Reply cardTypes(StandInServer.Call c) {
        // A missing faceFlag counts as "0", which lists every type.
        String faceFlag = c.str("faceFlag") == null ? "0" : c.str("faceFlag");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.server.array("qrCardTypes")) {
            // The type row is deep-copied, so the per-user fields added below do not change the
            // stored type.
            JsonObject type = e.getAsJsonObject().deepCopy();
            if ("1".equals(faceFlag) && !"1".equals(str(type, "faceFlag"))) continue; // "0": every type, face rows too
            JsonObject card = card(c, str(type, "qrcardCode"));
            // A user with no card of this type sees "9", not opened; otherwise the card's own
            // status is shown.
            type.addProperty("qrcardStatus", card == null ? "9" : str(card, "qrCardStatus"));
            type.addProperty("cardNo", card == null ? "" : str(card, "qrCardNo"));
            type.addProperty("extend", card == null ? null : str(card, "extend"));
            list.add(type);
        }
        JsonObject data = new JsonObject();
        data.add("qrCardTypeList", list);
        return ok(data);
    }

    /** Opens a card: under review when the type needs an audit, deposit to pay when it has one, else open. */
    private static StandInServer.Reply apply(StandInServer.Call c) {
        JsonObject type = c.server.find("qrCardTypes", "qrcardCode", c.str("qrcardCode"));
        // An unknown card type fails with "99" before any personal data is checked.
        if (type == null) return fail("99", "乘车码类型不存在");
        if (isEmpty(c.str("name")) || isEmpty(c.str("idNo")) || isEmpty(c.str("phoneNum")))
            return fail("09", "开通失败：资料不完整");
        JsonObject card = card(c, str(type, "qrcardCode"));
        // Re-applying is allowed only when the existing card is in status "3" or "9". That card
        // row is then reused, keeping its number and balance, and only the personal data, deposit
        // and status are rewritten.
        if (card != null && !"3".equals(str(card, "qrCardStatus")) && !"9".equals(str(card, "qrCardStatus")))
            return fail("99", "已申请过该乘车码");
        if (card == null) {
            card = new JsonObject();
            card.addProperty("uid", c.uid());
            card.addProperty("qrcardCode", str(type, "qrcardCode"));
            // The card number is the type's cardBin followed by the next counter value padded to
            // eight digits, e.g. bin "3100" and counter 42 give "310000000042".
            card.addProperty("qrCardNo", str(type, "cardBin") + String.format("%08d", c.server.next()));
            card.addProperty("balance", 0);
            card.addProperty("frozenBalance", 0);
            c.server.array("cards").add(card);
        }
        card.addProperty("name", c.str("name"));
        card.addProperty("idNo", c.str("idNo"));
        card.addProperty("phoneNum", c.str("phoneNum"));
        card.addProperty("deposit", num(type, "deposit"));
        // Audit takes precedence over deposit: a type that needs an audit and also has a deposit
        // starts at "0"/AUDIT. A type with only a deposit starts at "4"/NEED_DEPOSIT, and one with
        // neither starts at "2"/FINISH.
        boolean audit = type.get("needAudit").getAsBoolean(), deposit = num(type, "deposit") > 0;
        card.addProperty("qrCardStatus", audit ? "0" : deposit ? "4" : "2");
        return ok(status(c, card, audit ? "AUDIT" : deposit ? "NEED_DEPOSIT" : "FINISH"));
    }

    /** QR data: Base64 of the hex text of card number, user, time and a number never used before. */
    private static StandInServer.Reply pull(StandInServer.Call c) {
        JsonObject card = card(c, c.str("qrcardCode"));
        if (card == null) return fail("02", "乘车码未开通");
        // Only open cards (status "2") get a ride code.
        if (!"2".equals(str(card, "qrCardStatus"))) return fail("99", "乘车码暂不可用");
        // The balance is compared in fen against the city's allowLowestAmt; a balance equal to
        // that minimum passes.
        if (num(card, "balance") < num(c.server.state.getAsJsonObject("cityQrParam"), "allowLowestAmt"))
            return fail("99", "余额不足，请先充值");
        // The counter value makes the payloads of two pulls differ even when the time part is the
        // same.
        String payload = str(card, "qrCardNo") + "|" + c.uid() + "|"
                + StandInServer.now() + "|" + c.server.next();
        StringBuilder hex = new StringBuilder();
        // Each UTF-8 byte becomes two upper-case hex digits, e.g. "1|" gives "317C", and that hex
        // text is then Base64-encoded.
        for (byte b : payload.getBytes(StandardCharsets.UTF_8)) hex.append(String.format("%02X", b));
        JsonObject data = new JsonObject();
        data.addProperty("qrData", Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8)));
        return ok(data);
    }

    /**
     * Stores an unpaid order of amount + deposit and answers what the pay way's SDK takes:
     * {merchantOrderNo, payParam:{merchantOrderNo, tn (21/24) | orderStr (22) | prepayId (20)}}.
     */
    private static StandInServer.Reply order(StandInServer.Call c) {
        int amount = num(c.body, "amount"), deposit = num(c.body, "deposit");
        String payWay = c.str("payWay"), purpose = c.str("payPurpose");
        // Both parts must be non-negative and their sum positive: amount 0 with deposit 2000
        // passes, while 0 and 0 fail.
        if (amount < 0 || deposit < 0 || amount + deposit <= 0) return fail("99", "金额错误");
        boolean known = false;
        // The pay way must appear in cityQrParam.payWay with payWayType "prepay"; the loop ORs
        // every row rather than stopping at the first match.
        for (JsonElement e : c.server.state.getAsJsonObject("cityQrParam").getAsJsonArray("payWay"))
            known |= "prepay".equals(str(e.getAsJsonObject(), "payWayType")) && str(e.getAsJsonObject(), "payWayCode").equals(payWay);
        if (!known) return fail("99", "不支持的支付方式");
        String cardNo = c.str("cardNo");
        // Purpose "01" ties the order to the user's card. A deposit is accepted only while that
        // card is in status "4", and a missing cardNo is filled in from the card.
        if ("01".equals(purpose)) {
            JsonObject card = card(c, c.str("qrcardCode"));
            if (card == null) return fail("02", "乘车码未开通");
            if (deposit > 0 && !"4".equals(str(card, "qrCardStatus"))) return fail("31", "押金已支付");
            if (isEmpty(cardNo)) cardNo = str(card, "qrCardNo");
        }
        // The order number is the time text, then the counter padded to four digits, then "d" when
        // a deposit is included, so counter 42 with a deposit ends in "0042d".
        String no = StandInServer.now() + String.format("%04d", c.server.next()) + (deposit > 0 ? "d" : "");
        JsonObject order = new JsonObject();
        order.addProperty("merchantOrderNo", no);
        order.addProperty("uid", c.uid());
        order.addProperty("qrcardCode", c.str("qrcardCode"));
        order.addProperty("cardNo", cardNo);
        order.addProperty("payPurpose", purpose);
        order.addProperty("payWay", payWay);
        order.addProperty("amount", amount);
        order.addProperty("deposit", deposit);
        order.addProperty("orderAmt", amount + deposit);
        // Stored as "failed", which here means unpaid, until the order is paid.
        order.addProperty("orderStatus", "failed");
        order.addProperty("orderGenerateTime", StandInServer.now());
        order.addProperty("phoneNum", c.str("phoneNum"));
        c.server.array("orders").add(order);
        JsonObject payParam = new JsonObject();
        payParam.addProperty("merchantOrderNo", no);
        // The order number itself serves as the SDK token: under orderStr for way 22, prepayId for
        // way 20, and tn otherwise. Way 23 gets only merchantOrderNo.
        String key = "22".equals(payWay) ? "orderStr" : "20".equals(payWay) ? "prepayId" : "tn";
        if (!"23".equals(payWay)) payParam.addProperty(key, no);
        JsonObject data = new JsonObject();
        data.addProperty("merchantOrderNo", no);
        data.add("payParam", payParam);
        return ok(data);
    }

    /** The user's orders whose member selectPramType equals selectPram (and of payPurpose when given), newest first. */
    private static StandInServer.Reply queryOrders(StandInServer.Call c) {
        String member = c.str("selectPramType"), value = c.str("selectPram"), purpose = c.str("payPurpose");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.server.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            // With no selectPramType, every order of the user passes this test; a missing
            // selectPram is compared as the text "null".
            if (c.uid().equals(str(o, "uid")) && (member == null || String.valueOf(value).equals(str(o, member)))
                    && (isEmpty(purpose) || purpose.equals(str(o, "payPurpose")))) found.add(o);
        }
        // The times are compared as text, so newest-first holds only while they all share one
        // fixed-width digit format.
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "orderGenerateTime")).reversed());
        JsonObject data = new JsonObject();
        data.add("orderList", page(found, c));
        data.addProperty("total", found.size());
        return ok(data);
    }

    /** The user's rides between startTime and endTime (days, inclusive), of payPurpose / card type when given, newest first. */
    private static StandInServer.Reply consumeRecords(StandInServer.Call c) {
        String purpose = c.str("payPurpose"), code = c.str("qrcardCode");
        // A missing startTime gives "", which sorts before any time. endTime gets "999999"
        // appended so the whole end day is included, e.g. "2024-03-01" becomes "20240301999999".
        // With no endTime, the bound "9" sorts after any time beginning with a lower digit.
        String from = digits(c.str("startTime")), to = c.str("endTime") == null ? "9" : digits(c.str("endTime")) + "999999";
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.server.array("consumeRecords")) {
            JsonObject r = e.getAsJsonObject();
            // A seeded record without a time gets one the first time it is listed. The time is
            // written onto the record, so it is not recomputed while that object lives.
            if (!r.has("consumeTime")) {
                // The day is the first eight characters of the time for now minus daysAgo days
                // (86400000 ms each). The digits of "at" are then appended, so "08:15:00" adds
                // "081500".
                String day = StandInServer.time(System.currentTimeMillis() - num(r, "daysAgo") * 86400000L).substring(0, 8);
                r.addProperty("consumeTime", day + digits(str(r, "at")));
                r.addProperty("tradeTime", day + digits(str(r, "at")));
            }
            String time = str(r, "consumeTime");
            // A record must belong to the user, match payPurpose and qrcardTypeCode when these are
            // given, and fall between the bounds, both inclusive.
            if (c.uid().equals(str(r, "uid")) && (isEmpty(purpose) || purpose.equals(str(r, "payPurpose")))
                    && (isEmpty(code) || code.equals(str(r, "qrcardTypeCode")))
                    && time.compareTo(from) >= 0 && time.compareTo(to) <= 0) found.add(r);
        }
        found.sort(Comparator.comparing((JsonObject r) -> str(r, "consumeTime")).reversed());
        JsonObject data = new JsonObject();
        data.add("consumeDataList", page(found, c));
        data.addProperty("total", found.size());
        return ok(data);
    }

    /** Page pageNo (from 1) of pageSize records; all when the request names no page. */
    static JsonArray page(List<JsonObject> records, StandInServer.Call c) {
        // With no pageSize, the page size is the whole list, so any page starting at 0 returns
        // everything.
        int size = isEmpty(c.str("pageSize")) ? records.size() : num(c.body, "pageSize");
        // pageNo 2 with size 10 gives from 10, covering records 10 to 19. A pageNo of 0 or less
        // makes from negative: the start is clamped to 0 but the end stays at from + size, so
        // fewer records come back.
        int from = isEmpty(c.str("pageNo")) ? 0 : (num(c.body, "pageNo") - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < records.size() && i < from + size; i++) out.add(records.get(i));
        return out;
    }

    /** "2024-03-01" -> "20240301"; null -> "". */
    static String digits(String s) {
        // Every non-digit character is removed, not only the dashes.
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
