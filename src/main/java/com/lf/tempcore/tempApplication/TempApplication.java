package com.lf.tempcore.tempApplication;

import android.app.Application;

/**
 * The application base: it keeps the running instance, whose context the preference helpers read.
 */
public class TempApplication extends Application {

    private static TempApplication instance;

    public static TempApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
