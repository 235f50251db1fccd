package com.prinolix.qrcode.shandong.tengzhou;

import android.os.Looper;

import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.valteren.whpe.qrcode.QrcodeRequest;

import org.junit.rules.ExternalResource;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in server for a test: started on a free port by the first test of the JVM and
 * kept (clients such as seniorscardrefund.Request keep the first address they see), its state
 * reloaded from data.json before every test. Also hands the client package the app's signing key,
 * as GYDZApplication does at start.
 */
public class StandInServerRule extends ExternalResource {
    private static StandInServer server;

    public StandInServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        if (server == null) server = StandInServer.start(0);
        server.reset();
        System.setProperty("tengzhou.server", "http://127.0.0.1:" + server.port());
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/", GlobalConfig.priKey);
    }

    /**
     * Lets the answers still on their way reach this test's screens: left alone, they would land
     * on the next test's main looper, where those screens no longer exist.
     */
    @Override
    protected void after() {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (!server.quietFor(300) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
