/*
 * Calls the real request classes through the server rule and checks their decoded replies.
 * cardInfo builds a signed card-info query and reduces the reply to [code, msg, data] with
 * parseJson, the same as the app's actions. One test replaces the signing key on the shared
 * QrcodeRequest instance and puts GlobalConfig.priKey back afterwards. The refund test uses the
 * other Request class, which returns beans and reports server refusals as errors.
 */
package com.valteren.whpe.qrcode;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.shandong.tengzhou.StandInServerRule;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QrcodeStatusQueryV2RequestBody;
import com.valteren.whpe.seniorscardrefund.Request;
import com.valteren.whpe.seniorscardrefund.bean.QueryBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class QrcodeRequestTest {
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** The reply as the actions hand it on: [code, msg, data]. */
    private static List<String> cardInfo(String token) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setCityCode("01154541");
        head.setUid("u1001");
        // The token is the only part that the tests vary.
        head.setToken(token);
        QrcodeStatusQueryV2RequestBody body = new QrcodeStatusQueryV2RequestBody();
        body.setQrcardCode("TZ01");
        // blockingFirst waits for the first emitted reply.
        return JsonComomUtils.parseJson(QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                .queryCardInfoV2(head, body).blockingFirst());
    }

    @Test
    public void signedRequestGetsTheCardTheServerHolds() {
        // The matching token gets code "01" and the card the server holds.
        List<String> reply = cardInfo("tk-u1001");
        assertEquals("01", reply.get(0));
        JsonObject card = JsonParser.parseString(reply.get(2)).getAsJsonObject();
        assertEquals("507000000001", card.get("qrCardNo").getAsString());
        assertEquals(1500, card.get("balance").getAsInt());
    }

    @Test
    public void wrongTokenIsExpiredAndWrongSignIsRefused() throws Exception {
        // A token that does not match the uid gets code "12".
        assertEquals("12", cardInfo("tk-stolen").get(0));

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // A fresh 2048-bit RSA private key is handed over as Base64 PKCS#8. The later one-argument
        // getInstance inside cardInfo still signs with it, which shows the key is kept on the
        // shared instance.
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/",
                Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded()));
        try {
            // A request signed with a key the server does not know gets code "99".
            assertEquals("99", cardInfo("tk-u1001").get(0));
        } finally {
            // Puts the app's key back so that later tests in the same run sign correctly.
            QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/", GlobalConfig.priKey);
        }
    }

    @Test
    public void refundByCardIsTheQueriedOneAndAFailedIdentityCheckIsAnError() {
        Request request = Request.Companion.getInstance("http://192.168.3.33:8080/GJCard/cardManage/");
        QueryBean refund = request.queryRefundByCard("5070000000000001", "110101195001010011").blockingFirst();
        assertEquals(2350, refund.getRefundAmount());
        assertEquals("李四", refund.getName());

        // A refund query whose identity check fails ends with an HttpException and emits no bean.
        request.queryRefundByCard("5070000000000001", "110101195001019999").test()
                .assertError(HttpException.class).assertNoValues();
    }
}
