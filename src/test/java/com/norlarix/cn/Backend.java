package com.norlarix.cn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.norlarix.cn.api.API;
import com.norlarix.cn.model.LoginBean;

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

    /**
     * Logs the seeded account of phone in as the login screen does and saves its session, so that
     * a test can start from a logged-in app.
     */
    public static void logIn(BackendServer server, String phone) {
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        api.getCode(phone).toBlocking().first();
        LoginBean.DataBean data = api.login(phone, server.smsCode(phone), "").toBlocking().first().getData();
        SharedPreferencesUtils.saveAlias(data.getAlias());
        SharedPreferencesUtils.saveToken(data.getToken());
        SharedPreferencesUtils.saveNickName(data.getNickName());
        SharedPreferencesUtils.saveRealName(data.getRealName());
        SharedPreferencesUtils.saveIdCard(data.getIdCard());
        SharedPreferencesUtils.saveIsOpenAccount(data.isOpenAccount());
        SharedPreferencesUtils.saveIsHavePayPassword(data.isHavePayPassword());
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
