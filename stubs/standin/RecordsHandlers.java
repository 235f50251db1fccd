package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static standin.StandInServer.fail;
import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/**
 * Part of the stand-in server: refunds and the message board.
 * applyRefund (amount in fen): refundType "0" takes it from the card's balance, "1" from its
 * deposit, so what can be refunded falls; more than that is refused with "27". Each refund is
 * recorded in "refunds" (auditStatus "0" = in progress, createTime epoch ms); queryRefundRecord
 * lists the user's refunds of one type, newest first (no list when there are none).
 * messageNew by head.cmdType: submitSuggest (content, not empty), list (the user's messages),
 * updateSuggest (id: its reply is read; answers the new unread count), selectSuggest (unread
 * replies {count}; 0 when nobody is signed in). Messages live in "messages" per phone, createTime
 * "yyyy-MM-dd HH:mm:ss" as in the seed.
 */
class RecordsHandlers {

    static void register(StandInServer s) {
        s.method("applyRefund", RecordsHandlers::applyRefund);
        s.method("queryRefundRecord", RecordsHandlers::refundRecords);
        s.openMethod("messageNew", RecordsHandlers::message);
    }

    private static StandInServer.Reply applyRefund(StandInServer.Call c) {
        String type = c.str("refundType") == null ? "0" : c.str("refundType");
        String member = "0".equals(type) ? "balance" : "1".equals(type) ? "deposit" : null;
        if (member == null) return fail("99", "退款类型错误");
        JsonObject card = null;
        for (JsonElement e : c.server.array("cards")) {
            JsonObject o = e.getAsJsonObject();
            if (c.uid().equals(str(o, "uid")) && (c.str("qrcardNo") == null || c.str("qrcardNo").equals(str(o, "qrCardNo")))) card = o;
        }
        if (card == null) return fail("02", "乘车码未开通");
        String amount = c.str("amount");
        if (amount == null || !amount.matches("\\d{1,9}") || Integer.parseInt(amount) <= 0) return fail("99", "退款金额错误");
        if (CardHandlers.isEmpty(c.str("refundReason"))) return fail("99", "请填写退款原因");
        if (Integer.parseInt(amount) > num(card, member)) return fail("27", "超出可退金额");
        card.addProperty(member, num(card, member) - Integer.parseInt(amount));
        JsonObject refund = new JsonObject();
        refund.addProperty("uid", c.uid());
        refund.addProperty("qrCardNo", str(card, "qrCardNo"));
        refund.addProperty("refundType", type);
        refund.addProperty("refundAmount", amount);
        refund.addProperty("refundReason", c.str("refundReason"));
        refund.addProperty("auditStatus", "0");
        refund.addProperty("createTime", System.currentTimeMillis());
        c.server.array("refunds").add(refund);
        return ok(null);
    }

    private static StandInServer.Reply refundRecords(StandInServer.Call c) {
        String type = c.str("refundType") == null ? "0" : c.str("refundType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.server.array("refunds")) {
            JsonObject r = e.getAsJsonObject();
            if (c.uid().equals(str(r, "uid")) && type.equals(str(r, "refundType"))) found.add(r);
        }
        found.sort(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject data = new JsonObject();
        if (list.size() > 0) data.add("list", list); // none: the reply has no list
        return ok(data);
    }

    private static StandInServer.Reply message(StandInServer.Call c) {
        String cmd = str(c.head, "cmdType");
        JsonObject user = c.server.find("users", "uid", str(c.head, "uid"));
        if (user == null || !String.valueOf(str(c.head, "token")).equals(str(user, "token"))
                || str(user, "tokenExpires").compareTo(StandInServer.now()) < 0) {
            return "selectSuggest".equals(cmd) ? ok(count(c.server, null)) : fail("12", "登录已过期，请重新登录");
        }
        String phone = str(user, "phone");
        if ("submitSuggest".equals(cmd)) {
            if (c.str("content") == null || c.str("content").trim().isEmpty()) return fail("99", "留言内容不能为空");
            int id = 0;
            for (JsonElement e : c.server.array("messages")) id = Math.max(id, num(e.getAsJsonObject(), "id"));
            JsonObject m = new JsonObject();
            m.addProperty("id", id + 1);
            m.addProperty("phone", phone);
            m.addProperty("content", c.str("content"));
            m.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            m.addProperty("reply", "");
            m.addProperty("readFlag", "0");
            c.server.array("messages").add(m);
            return ok(null);
        }
        if ("updateSuggest".equals(cmd)) {
            JsonObject m = c.server.find("messages", "id", c.str("id"));
            if (m == null || !phone.equals(str(m, "phone"))) return fail("99", "留言不存在");
            m.addProperty("readFlag", "1");
            return ok(count(c.server, phone));
        }
        if ("selectSuggest".equals(cmd)) return ok(count(c.server, phone));
        if ("list".equals(cmd)) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : c.server.array("messages")) {
                if (phone.equals(str(e.getAsJsonObject(), "phone"))) found.add(e.getAsJsonObject());
            }
            found.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        }
        return fail("99", "不支持的操作：" + cmd);
    }

    /** {count}: the phone's messages with a reply not yet read. */
    private static JsonObject count(StandInServer server, String phone) {
        int count = 0;
        for (JsonElement e : server.array("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (phone != null && phone.equals(str(m, "phone")) && !CardHandlers.isEmpty(str(m, "reply"))
                    && !"1".equals(str(m, "readFlag"))) count++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return data;
    }
}
