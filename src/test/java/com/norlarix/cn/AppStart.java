/*
 * main runs the Launch test through JUnitCore, prints each failure's stack trace and exits with 0
 * on success, 1 otherwise. The test starts the backend through Backend.start, resolves the
 * package's launch intent to its activity class, drives that activity through Robolectric's
 * lifecycle and walks the window's view tree depth first, printing each visible text, before
 * stopping the server.
 */
package com.norlarix.cn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the backend stand-in, then the app's launcher activity under
 * Robolectric, and prints the texts the launched screen shows.
 */
public class AppStart {

    public static void main(String[] args) {
        // Set before JUnitCore starts the Robolectric runner, so that Robolectric instruments the
        // Android classes itself instead of loading its pre-instrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        org.junit.runner.Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code lets a shell tell a failed launch from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            // Started before the activity is built, because Backend.start saves this server's
            // address and port, and the screen's requests must find them.
            BackendServer server = Backend.start();
            System.out.println("Backend stand-in on http://127.0.0.1:" + server.port());
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, so the view tree is
            // attached and laid out before it is printed.
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            System.out.println("Started " + launcher.getSimpleName() + ", showing:");
            print(activity.getWindow().getDecorView());
            server.stop();
        }

        private static void print(View view) {
            // isShown is false for a hidden view or one under a hidden parent, so the walk skips
            // that whole subtree.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // An empty text prints its hint in brackets, so an empty input still shows what it
                // asks for; a view with neither prints "[null]".
                System.out.println(text.getText().length() > 0 ? "  " + text.getText() : "  [" + text.getHint() + "]");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
