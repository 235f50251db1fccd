/*
 * Registers three handlers and a paid-order hook, which share the server's "reviews" and "uploads"
 * arrays. upload splits the multipart body by hand in ISO-8859-1, where each byte is one char, so
 * file bytes come through unchanged. It checks sign and the user's token, writes each file under a
 * temporary folder made on first use, and records it in "uploads". uploaded() searches those
 * records, so submit here and FaceHandlers accept only paths the same uid uploaded. submit adds a
 * review and drops older unpaid ones for that card, the paid hook moves matching unpaid reviews to
 * "01", and reviews lists the user's other reviews, newest entry first.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.StandInServer.fail;
import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/**
 * Part of the stand-in server: the annual review of concession cards ("card careful").
 * - The upload server's photo upload, POST /AppServer/com/prinolix/fileUpload (multipart: uid,
 *   token, fileName, appId, deviceType, sign, files[]). sign is the app key's SHA256withRSA over
 *   "fileName=" + fileName; a wrong one is refused. Files are stored in a temporary folder and
 *   answered as {"pathList":{"<file name>":"<server path>"}}.
 * - cardCareful: checks the card (seed carefulCards: cardNo, type, name, IDCard) and, for
 *   STUDENT, the user's two uploaded photos; the fee of the type (seed carefulFees, fen) decides:
 *   0 submits the review ("01" 待审核), else it waits unpaid ("00") for an order with payPurpose
 *   "03" of that card, which submits it once paid.
 * - queryCardCareful: the user's submitted reviews, newest first; no list when there is none.
 */
class CarefulHandlers {
    static final String FEE_PURPOSE = "03";
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static Path store;

    static void register(StandInServer s) {
        s.raw("/AppServer/com/prinolix/fileUpload", ex -> StandInServer.send(ex, 200, upload(s, ex).toString()));
        s.method("cardCareful", CarefulHandlers::submit);
        s.method("queryCardCareful", CarefulHandlers::reviews);
        s.onPaid(order -> {
            if (!FEE_PURPOSE.equals(str(order, "payPurpose"))) return;
            for (JsonObject r : each(s.array("reviews"))) {
                if ("00".equals(str(r, "audit_status")) && str(r, "uid").equals(str(order, "uid"))
                        && str(r, "cardNo").equals(str(order, "cardNo")) && num(r, "reviewAmount") <= num(order, "orderAmt")) {
                    r.addProperty("audit_status", "01");
                    r.addProperty("merchantOrderNo", str(order, "merchantOrderNo"));
                    r.addProperty("submitDate", stamp());
                }
            }
        });
    }

    private static JsonObject upload(StandInServer s, HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(StandInServer.readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        String boundary = type == null || !type.contains("boundary=") ? null : "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : boundary == null ? new String[0] : body.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part), file = FILENAME.matcher(part);
            if (end < 0 || !name.find()) continue;
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) files.put(file.group(1), content);
            else fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
        String fileName = fields.get("fileName"), sign = fields.get("sign");
        if (fileName == null || sign == null || !s.verify("fileName=" + fileName, sign)) return ack("99", "签名验证失败", null);
        JsonObject user = s.find("users", "uid", fields.get("uid"));
        if (user == null || !str(user, "token").equals(fields.get("token")) || str(user, "tokenExpires").compareTo(StandInServer.now()) < 0)
            return ack("12", "登录已过期，请重新登录", null);
        if (files.isEmpty()) return ack("99", "请选择要上传的图片", null);
        if (store == null) store = Files.createTempDirectory("standin-uploads");
        JsonObject pathList = new JsonObject();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (f.getValue().length == 0) return ack("99", "图片为空", null);
            String path = "/upload/" + str(user, "uid") + "/" + s.next() + "/" + f.getKey();
            Path saved = store.resolve(path.substring(1));
            Files.createDirectories(saved.getParent());
            Files.write(saved, f.getValue());
            JsonObject record = new JsonObject();
            record.addProperty("uid", str(user, "uid"));
            record.addProperty("path", path);
            record.addProperty("file", saved.toString());
            s.array("uploads").add(record);
            pathList.addProperty(f.getKey(), path);
        }
        JsonObject data = new JsonObject();
        data.add("pathList", pathList);
        return ack("01", "成功", data);
    }

    private static StandInServer.Reply submit(StandInServer.Call c) {
        String type = c.str("type"), cardNo = c.str("cardNo");
        JsonObject fees = c.server.state.getAsJsonObject("carefulFees");
        JsonObject card = c.server.find("carefulCards", "cardNo", cardNo);
        if (type == null || !fees.has(type)) return fail("99", "不支持的卡类型");
        if (card == null || !type.equals(str(card, "type"))) return fail("99", "卡号不存在或与卡类型不符");
        if (!str(card, "name").equals(c.str("name")) || !str(card, "IDCard").equalsIgnoreCase(String.valueOf(c.str("IDCard"))))
            return fail("99", "姓名或身份证号与持卡人信息不符");
        JsonObject review = new JsonObject();
        if ("STUDENT".equals(type)) {
            String section = c.str("learningSection");
            int at = section == null ? -1 : section.indexOf("%26");
            if (!uploaded(c, c.str("frontImageUrl")) || !uploaded(c, c.str("credentialsImageUrl")))
                return fail("99", "请先上传身份证和学生证照片");
            if (at < 1 || at + 3 == section.length()) return fail("99", "请填写就读学校和年级");
            review.addProperty("school", section.substring(0, at));
            review.addProperty("grade", section.substring(at + 3));
            review.addProperty("frontImageUrl", c.str("frontImageUrl"));
            review.addProperty("credentialsImageUrl", c.str("credentialsImageUrl"));
        }
        JsonArray reviews = c.server.array("reviews");
        for (int i = reviews.size() - 1; i >= 0; i--) {
            JsonObject r = reviews.get(i).getAsJsonObject();
            if (!cardNo.equals(str(r, "cardNo")) || "04".equals(str(r, "audit_status"))) continue;
            if (!"00".equals(str(r, "audit_status"))) return fail("99", "该卡已提交年审，请勿重复提交");
            reviews.remove(i);
        }
        int fee = fees.get(type).getAsInt();
        String plateOrderId = "NS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.server.next();
        review.addProperty("uid", c.uid());
        review.addProperty("type", type);
        review.addProperty("cardNo", cardNo);
        review.addProperty("plateOrderId", plateOrderId);
        review.addProperty("reviewAmount", fee);
        review.addProperty("audit_status", fee == 0 ? "01" : "00");
        review.addProperty("audit_remark", "");
        review.addProperty("submitDate", stamp());
        reviews.add(review);
        JsonObject data = new JsonObject();
        data.addProperty("plateOrderId", plateOrderId);
        data.addProperty("reviewAmount", String.valueOf(fee));
        return ok(data);
    }

    private static StandInServer.Reply reviews(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        JsonArray reviews = c.server.array("reviews");
        for (int i = reviews.size() - 1; i >= 0; i--) {
            JsonObject r = reviews.get(i).getAsJsonObject();
            if (!c.uid().equals(str(r, "uid")) || "00".equals(str(r, "audit_status"))) continue;
            JsonObject item = new JsonObject();
            for (String m : new String[]{"type", "cardNo", "submitDate", "audit_status", "audit_remark"}) item.add(m, r.get(m));
            list.add(item);
        }
        if (list.size() == 0) return ok(null);
        JsonObject data = new JsonObject();
        data.add("reviewList", list);
        return ok(data);
    }

    /** Whether path is one of this user's uploads. */
    static boolean uploaded(StandInServer.Call c, String path) {
        for (JsonObject u : each(c.server.array("uploads"))) {
            if (u.get("path").getAsString().equals(path) && c.uid().equals(str(u, "uid"))) return true;
        }
        return false;
    }

    private static List<JsonObject> each(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static JsonObject ack(String code, String msg, JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("respCode", code);
        out.addProperty("respMsg", msg);
        out.add("data", data == null ? new JsonObject() : data);
        return out;
    }
}
