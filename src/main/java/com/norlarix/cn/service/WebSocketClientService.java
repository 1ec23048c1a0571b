package com.norlarix.cn.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that holds the chat socket; the running instance is kept so that a logout can stop
 * it.
 */
public class WebSocketClientService extends Service {

    private static WebSocketClientService service;

    public static WebSocketClientService getService() {
        return service;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
    }

    /**
     * Closes the client; with stopService the service ends too.
     */
    public void stopClent(boolean stopService) {
        if (stopService) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        service = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
