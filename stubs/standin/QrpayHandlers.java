package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StandInServer.num;
import static standin.StandInServer.str;

/**
 * Part of the stand-in server: what a paid QR card order does to the card. A top-up ("01") adds
 * its amount to the balance; a paid deposit opens the card (status "2").
 */
class QrpayHandlers {

    static void register(StandInServer s) {
        s.onPaid(order -> {
            if (!"01".equals(str(order, "payPurpose"))) return;
            for (JsonElement e : s.array("cards")) {
                JsonObject card = e.getAsJsonObject();
                if (!str(order, "uid").equals(str(card, "uid")) || !str(card, "qrcardCode").equals(str(order, "qrcardCode"))) continue;
                card.addProperty("balance", num(card, "balance") + num(order, "amount"));
                if (num(order, "deposit") > 0) card.addProperty("qrCardStatus", "2");
            }
        });
    }
}
