package standin;

import com.google.gson.JsonObject;

import java.util.Map;

import static standin.StandInServer.query;
import static standin.StandInServer.send;
import static standin.StandInServer.str;

/**
 * Part of the stand-in server: the seniors card server's refund calls (form posts under
 * /GJCard/cardManage/). The holder's identity must be verified before the refund can be read or
 * applied for; a refused call answers HTTP 403, an unknown card 404.
 */
class SeniorsHandlers {
    private static final String BASE = "/GJCard/cardManage/";

    static void register(StandInServer s) {
        s.raw(BASE + "idVerify", ex -> {
            Map<String, String> p = query(ex);
            JsonObject card = s.find("seniorsCards", "publishCardNo", p.get("publishCardNo"));
            boolean same = card != null && str(card, "id").equals(p.get("id"));
            if (same) card.addProperty("verified", true);
            send(ex, same ? 200 : 403, status(same, same ? "校验通过" : "身份校验失败"));
        });
        s.raw(BASE + "queryRefund", ex -> {
            JsonObject card = verified(s, query(ex));
            if (card == null) {
                send(ex, 403, status(false, "请先校验身份"));
                return;
            }
            JsonObject bean = new JsonObject();
            for (String m : new String[]{"publishCardNo", "name", "refundAmount", "refundStatus"}) bean.add(m, card.get(m));
            JsonObject ack = new JsonObject();
            ack.addProperty("status", true);
            ack.addProperty("msg", "查询成功");
            ack.add("data", bean);
            send(ex, 200, ack.toString());
        });
        s.raw(BASE + "refund", ex -> {
            Map<String, String> p = query(ex);
            JsonObject card = verified(s, p);
            if (card == null) {
                send(ex, 403, status(false, "请先校验身份"));
            } else if (!"0".equals(str(card, "refundStatus")) || CardHandlers.isEmpty(p.get("bankCardNo"))) {
                send(ex, 200, status(false, "0".equals(str(card, "refundStatus")) ? "请填写银行卡号" : "已申请退费"));
            } else {
                card.addProperty("refundStatus", "1");
                card.addProperty("bankCardNo", p.get("bankCardNo"));
                send(ex, 200, status(true, "退费申请已提交"));
            }
        });
    }

    private static JsonObject verified(StandInServer s, Map<String, String> p) {
        JsonObject card = s.find("seniorsCards", "publishCardNo", p.get("publishCardNo"));
        return card != null && card.has("verified") ? card : null;
    }

    private static String status(boolean status, String msg) {
        JsonObject ack = new JsonObject();
        ack.addProperty("status", status);
        ack.addProperty("msg", msg);
        return ack.toString();
    }
}
