package paystandin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valteren.whpe.qrcode.utils.ServerAddress;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Stand-in for the payment providers' SDKs and apps: Alipay, UnionPay, WeChat Pay and UMS (Chinaums).
 * A billing service is not rebuilt: this blank screen takes the place of the provider's cashier,
 * takes no money and answers every payment unpaid (cancelled), then closes.
 * Only test code may switch it to paid (paystandin.TestPayments): then it first pays the order at the stand-in server and
 * answers paid.
 * The answer goes to the callback handed to start(); without one (UnionPay) it comes back as the
 * activity result, extra "pay_result" = "success" or "cancel".
 */
public class PayStandIn extends Activity {
    public interface Answer {
        void onAnswer(boolean paid);
    }

    static volatile boolean paid; // set to true by the tests alone (src/test/java/paystandin/TestPayments)
    private static Answer pending;

    /** Opens the cashier for the order the payment parameter names. */
    public static void start(Activity from, String order, Answer answer) {
        pending = answer;
        from.startActivityForResult(new Intent(from, PayStandIn.class).putExtra("order", order), 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String order = getIntent().getStringExtra("order");
        final boolean pay = paid;
        new Thread(() -> {
            boolean done = pay && order != null && payAtServer(order);
            runOnUiThread(() -> answer(done));
        }).start();
    }

    /** The stand-in server's payment notice (standin.StandInServer, POST /pay/notify). */
    private static boolean payAtServer(String order) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ServerAddress.of(
                    "https://qrcode.example/pay/notify?merchantOrderNo=" + URLEncoder.encode(order, "UTF-8"))).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            boolean paid = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"01\"");
            c.disconnect();
            return paid;
        } catch (Exception e) {
            return false;
        }
    }

    private void answer(boolean done) {
        Answer answer = pending;
        pending = null;
        if (answer == null) {
            setResult(RESULT_OK, new Intent().putExtra("pay_result", done ? "success" : "cancel"));
        } else {
            answer.onAnswer(done);
        }
        finish();
    }
}
