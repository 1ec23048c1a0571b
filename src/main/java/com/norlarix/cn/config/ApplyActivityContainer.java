package com.norlarix.cn.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens to close when the user is logged out.
 */
public class ApplyActivityContainer {

    public static List<Activity> logoutAct = new ArrayList<>();
}
