package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static standin.CardHandlers.isEmpty;
import static standin.StandInServer.fail;
import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/**
 * Part of the stand-in server: face registration (face card and face riding), kept as the user's
 * card of the face card type (qrCardTypes with faceFlag "1"), whose status queryQrcardTypeList
 * reports: "9" none, "4" deposit to pay, "1" face check in the Alipay mini-program next (its link
 * also in the card's extend), "5" withholding contract not signed, "2" open. The mini-program is
 * outside (it checks the face and signs the contract: "1"/"5" -> "2"); nothing here stands in for it.
 * Seed "face": deposit (fen), appId and pagePath of the mini-program.
 * - infoRegisterFace {name, idNo, phone, idImage: a path this user uploaded, bindCardNo}:
 *   nextStep "NEED_DEPOSIT" {deposit, faceCardId} while the deposit is unpaid, else the link.
 * - a paid order of payPurpose "22" (face deposit) for a face card number: deposit paid, status "1".
 * - queryFaceInfoV2; unRegisterFace {faceCardId}: the registration is removed.
 * - queryInitAliParam {cardTypeCode}: the link, for status "1" or "5".
 * - unbindLaterPaytype {payWay "01"}: an open face card -> "5".
 * - payForFaceArrearage {cardNo}: an unpaid Alipay order (payPurpose "23") of the card's face rides
 *   whose withholding failed (consumeRecords payPurpose "22", orderStatus "failed"); once paid,
 *   those rides are "success".
 */
class FaceHandlers {
    static final String DEPOSIT_PURPOSE = "22", ARREARS_PURPOSE = "23";

    static void register(StandInServer s) {
        s.method("infoRegisterFace", FaceHandlers::registerFace);
        s.method("queryFaceInfoV2", c -> {
            JsonObject card = face(c, null);
            return card == null ? fail("02", "未注册人脸信息") : ok(info(card));
        });
        s.method("unRegisterFace", c -> {
            JsonObject card = face(c, c.str("faceCardId"));
            if (card == null) return fail("99", "人脸信息不存在");
            c.server.array("cards").remove(card);
            return ok(null);
        });
        s.method("queryInitAliParam", c -> {
            JsonObject card = CardHandlers.card(c, c.str("cardTypeCode"));
            if (card == null || !"1".equals(str(card, "qrCardStatus")) && !"5".equals(str(card, "qrCardStatus")))
                return fail("99", "请先开通刷脸乘车");
            return ok(link(c.server, card));
        });
        s.method("unbindLaterPaytype", c -> {
            JsonObject card = face(c, null);
            if (!"01".equals(c.str("payWay")) || card == null || !"2".equals(str(card, "qrCardStatus")))
                return fail("99", "未签约支付宝免密支付");
            card.addProperty("qrCardStatus", "5");
            return ok(null);
        });
        s.method("payForFaceArrearage", FaceHandlers::payArrears);
        s.onPaid(order -> {
            if (DEPOSIT_PURPOSE.equals(str(order, "payPurpose")) && num(order, "deposit") > 0) {
                JsonObject card = s.find("cards", "qrCardNo", str(order, "cardNo"));
                if (card == null || !str(card, "uid").equals(str(order, "uid"))) return;
                card.addProperty("deposit", num(card, "deposit") + num(order, "deposit"));
                if ("4".equals(str(card, "qrCardStatus"))) toFaceCheck(s, card);
            }
            if (ARREARS_PURPOSE.equals(str(order, "payPurpose"))) {
                for (JsonElement ride : order.getAsJsonArray("rides"))
                    s.find("consumeRecords", "orderId", ride.getAsString()).addProperty("orderStatus", "success");
            }
        });
    }

    /** The user's face card (of that number when faceCardId is given), or null. */
    private static JsonObject face(StandInServer.Call c, String faceCardId) {
        JsonObject card = CardHandlers.card(c, str(c.server.find("qrCardTypes", "faceFlag", "1"), "qrcardCode"));
        return card == null || faceCardId != null && !faceCardId.equals(str(card, "qrCardNo")) ? null : card;
    }

    private static StandInServer.Reply registerFace(StandInServer.Call c) {
        if (isEmpty(c.str("name")) || isEmpty(c.str("idNo")) || isEmpty(c.str("phone"))) return fail("99", "请填写完整信息");
        if (!CarefulHandlers.uploaded(c, c.str("idImage"))) return fail("99", "请先上传身份证人像面照片");
        JsonObject card = face(c, null), type = c.server.find("qrCardTypes", "faceFlag", "1");
        if (card != null && "2".equals(str(card, "qrCardStatus"))) return fail("99", "已开通刷脸乘车");
        if (card == null) {
            card = new JsonObject();
            card.addProperty("uid", c.uid());
            card.addProperty("qrcardCode", str(type, "qrcardCode"));
            card.addProperty("qrCardNo", str(type, "cardBin") + String.format("%08d", c.server.next()));
            card.addProperty("deposit", 0);
            c.server.array("cards").add(card);
        }
        card.addProperty("name", c.str("name"));
        card.addProperty("idNo", c.str("idNo"));
        card.addProperty("phoneNum", c.str("phone"));
        card.addProperty("idImage", c.str("idImage"));
        card.addProperty("bindCardNo", c.str("bindCardNo"));
        card.addProperty("registerTime", String.valueOf(System.currentTimeMillis()));
        int deposit = num(c.server.state.getAsJsonObject("face"), "deposit") - num(card, "deposit");
        if (deposit <= 0) return ok(toFaceCheck(c.server, card));
        card.addProperty("qrCardStatus", "4");
        JsonObject data = new JsonObject();
        data.addProperty("nextStep", "NEED_DEPOSIT");
        data.addProperty("deposit", deposit);
        data.addProperty("faceCardId", str(card, "qrCardNo"));
        return ok(data);
    }

    /** Status "1": the face check in the mini-program is next; its link is kept as the card's extend. */
    private static JsonObject toFaceCheck(StandInServer s, JsonObject card) {
        JsonObject link = link(s, card);
        link.addProperty("nextStep", "FACE_CHECK");
        card.addProperty("qrCardStatus", "1");
        card.addProperty("extend", link.toString());
        return link;
    }

    private static JsonObject link(StandInServer s, JsonObject card) {
        JsonObject face = s.state.getAsJsonObject("face"), link = new JsonObject();
        link.addProperty("faceCardId", str(card, "qrCardNo"));
        link.addProperty("appId", str(face, "appId"));
        link.addProperty("pagePath", str(face, "pagePath"));
        link.addProperty("query", "faceCardId=" + str(card, "qrCardNo") + "&uid=" + str(card, "uid"));
        return link;
    }

    private static JsonObject info(JsonObject card) {
        JsonObject info = new JsonObject();
        info.addProperty("faceCardId", str(card, "qrCardNo"));
        info.addProperty("name", str(card, "name"));
        info.addProperty("idNo", str(card, "idNo"));
        info.addProperty("phone", str(card, "phoneNum"));
        info.addProperty("registerTime", str(card, "registerTime"));
        info.addProperty("registerStatus", str(card, "qrCardStatus"));
        info.addProperty("cardTypeCode", str(card, "qrcardCode"));
        return info;
    }

    private static StandInServer.Reply payArrears(StandInServer.Call c) {
        JsonObject card = face(c, c.str("cardNo"));
        if (card == null) return fail("99", "刷脸乘车卡不存在");
        JsonArray rides = new JsonArray();
        int total = 0;
        for (JsonElement e : c.server.array("consumeRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (c.uid().equals(str(r, "uid")) && str(card, "qrCardNo").equals(str(r, "cardNo"))
                    && DEPOSIT_PURPOSE.equals(str(r, "payPurpose")) && "failed".equals(str(r, "orderStatus"))) {
                rides.add(str(r, "orderId"));
                total += num(r, "unitPrice");
            }
        }
        if (total == 0) return fail("99", "暂无欠费");
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", c.server.next());
        JsonObject order = new JsonObject();
        order.addProperty("merchantOrderNo", no);
        order.addProperty("uid", c.uid());
        order.addProperty("qrcardCode", str(card, "qrcardCode"));
        order.addProperty("cardNo", str(card, "qrCardNo"));
        order.addProperty("payPurpose", ARREARS_PURPOSE);
        order.addProperty("payWay", "22");
        order.addProperty("amount", total);
        order.addProperty("deposit", 0);
        order.addProperty("orderAmt", total);
        order.addProperty("orderStatus", "failed");
        order.addProperty("orderGenerateTime", StandInServer.now());
        order.addProperty("phoneNum", str(card, "phoneNum"));
        order.add("rides", rides);
        c.server.array("orders").add(order);
        JsonObject payParam = new JsonObject(), data = new JsonObject();
        payParam.addProperty("merchantOrderNo", no);
        payParam.addProperty("orderStr", no);
        data.addProperty("merchantOrderNo", no);
        data.add("payParam", payParam);
        return ok(data);
    }
}
