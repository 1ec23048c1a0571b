package com.norlarix.cn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the backend stand-in on a free port, points the app at it, and waits for
 * replies to reach the main thread.
 */
public final class Backend {

    private Backend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start(0);
        SharedPreferencesUtils.saveServiceIp("127.0.0.1");
        SharedPreferencesUtils.saveServicePort(String.valueOf(server.port()));
        return server;
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for the backend", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
