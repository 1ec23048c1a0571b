/*
 * Collects a status bar colour, a navigation bar colour and a font choice through chained setters,
 * then apply writes them to the activity's window. Colours are kept as resource ids and only
 * resolved in apply. release drops the activity, so any later apply returns at once and does
 * nothing.
 */
package com.lf.tempcore.controller;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Colours a screen's status and navigation bars: set the colours and the font, then apply.
 */
public class ChatController {

    private Activity activity;
    /**
     * A colour resource id, not a colour value. 0 means unset, and apply then leaves that bar's
     * colour as it is.
     */
    private int statusBarColor;
    private int navigationBarColor;
    private boolean darkFont;

    public ChatController(Activity activity) {
        this.activity = activity;
    }

    public ChatController setStatusBarColor(int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    public ChatController setNavigationBarColor(int colorRes) {
        navigationBarColor = colorRes;
        return this;
    }

    public ChatController setDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public void apply() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (statusBarColor != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        }
        if (navigationBarColor != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColor));
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Sets or clears only the light-status-bar bit and keeps every other flag, so calling with
        // darkFont false removes a light setting made earlier.
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void release() {
        activity = null;
    }
}
