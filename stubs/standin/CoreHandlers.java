package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.Random;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/**
 * Part of the stand-in server: sign-in by SMS code, the city's QR parameters, the app version and
 * the news / top card / help contents, and the web pages of data.json's "pages" (GET /AppServer/<name>). The pattern for an area's handler file: a static
 * register(server) that registers methods, called by one line in StandInServer.start.
 */
class CoreHandlers {
    private static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;
    private static final long TOKEN_MILLIS = 30L * 24 * 3600 * 1000;
    private static final Random random = new Random();

    static void register(StandInServer s) {
        s.openMethod("getSmsCode", CoreHandlers::getSmsCode);
        s.openMethod("login", CoreHandlers::login);
        s.openMethod("loadQrcodeParam", CoreHandlers::loadQrcodeParam);
        s.openMethod("checkVersion", c -> {
            JsonObject v = c.server.state.getAsJsonObject("appVersion");
            JsonObject data = new JsonObject();
            data.addProperty("version", v.get("version").getAsInt());
            data.addProperty("url", URLEncoder.encode(str(v, "url"), "UTF-8"));
            return ok(data);
        });
        s.openMethod("showNewsContentList", CoreHandlers::contents);
        s.openMethod("showTopCardContentList", CoreHandlers::contents);
        for (String name : s.state.getAsJsonObject("pages").keySet()) {
            s.raw("/AppServer/" + name, ex -> StandInServer.send(ex, 200, "text/html; charset=utf-8",
                    str(s.state.getAsJsonObject("pages"), name)));
        }
    }

    /** The code goes to System.out, where an SMS gateway would send it. */
    private static StandInServer.Reply getSmsCode(StandInServer.Call c) {
        String phone = c.str("phoneNum");
        if (phone == null || !phone.matches("1\\d{10}")) return fail("99", "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("expires", System.currentTimeMillis() + SMS_CODE_MILLIS);
        smsCodes(c.server).add(phone, sent);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return ok(null);
    }

    /** Signs in (a new phone becomes a new user) and gives a fresh token. */
    private static StandInServer.Reply login(StandInServer.Call c) {
        String phone = c.str("phoneNum");
        JsonObject sent = phone == null ? null : smsCodes(c.server).getAsJsonObject(phone);
        if (sent == null || !str(sent, "code").equals(c.str("smsCode"))
                || sent.get("expires").getAsLong() < System.currentTimeMillis())
            return fail("99", "验证码错误或已过期");
        smsCodes(c.server).remove(phone);
        JsonObject user = c.server.find("users", "phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("uid", "u" + (5000 + c.server.next()));
            c.server.array("users").add(user);
        }
        user.addProperty("token", "tk-" + UUID.randomUUID());
        user.addProperty("tokenExpires", StandInServer.time(System.currentTimeMillis() + TOKEN_MILLIS));
        JsonObject data = new JsonObject();
        data.addProperty("uid", str(user, "uid"));
        data.addProperty("token", str(user, "token"));
        data.addProperty("phone", phone);
        return ok(data);
    }

    /** The last code sent to each phone (not yet used). */
    static JsonObject smsCodes(StandInServer s) {
        if (!s.state.has("smsCodes")) s.state.add("smsCodes", new JsonObject());
        return s.state.getAsJsonObject("smsCodes");
    }

    /** validFunction is kept as an object in data.json and sent as JSON text, as the app reads it. */
    private static StandInServer.Reply loadQrcodeParam(StandInServer.Call c) {
        if (!str(c.server.state, "cityCode").equals(str(c.head, "cityCode"))) return fail("99", "该城市未开通");
        JsonObject config = c.server.state.getAsJsonObject("cityQrParam").deepCopy();
        config.addProperty("validFunction", config.get("validFunction").toString());
        JsonObject data = new JsonObject();
        data.add("cityQrParamConfig", config);
        return ok(data);
    }

    /** contentId names a column ("1" top cards, "2" news, "4" help) or one content. */
    private static StandInServer.Reply contents(StandInServer.Call c) {
        String id = c.str("contentId"), page = c.str("pageCode");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.server.array("contents")) {
            JsonObject item = e.getAsJsonObject();
            boolean match = id != null && (id.equals(str(item, "column")) || id.equals(str(item, "contentId")));
            if (match && (page == null || page.equals(str(item, "page")) || id.equals(str(item, "contentId")))) {
                JsonObject out = item.deepCopy();
                out.remove("column");
                out.remove("page");
                list.add(out);
            }
        }
        JsonObject data = new JsonObject();
        data.add("contentList", list);
        return ok(data);
    }
}
