/*
 * Runs the app in Robolectric for a set time on each screen it reaches, and dumps the visible text
 * of each screen to standard output. The flow is start, then print, then an optional login, then
 * start the next screen; idle is what lets server replies arrive in between these steps.
 */
package com.belvetec.healthmall;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test of its own (Surefire's patterns skip it): run by RunApp. Starts the launcher activity against the server
 * at server.url, prints what it shows, and with app.phone/app.password logs in and prints the next screen too.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Sets how long each screen runs; the default of 5 seconds gives 5000 ms per screen.
        long millis = Long.getLong("app.runSeconds", 5) * 1000;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity always gets printed, even when no login is going to follow.
        Activity activity = start(launch, millis);
        String phone = System.getProperty("app.phone", "");
        // When app.phone is empty the run stops after the first screen.
        if (!phone.isEmpty()) {
            ((EditText) activity.findViewById(R.id.phone_e)).setText(phone);
            ((EditText) activity.findViewById(R.id.password_e)).setText(System.getProperty("app.password", ""));
            activity.findViewById(R.id.login).performClick();
            idle(millis);
            // Stays null if the login started nothing, for example when the login fails, and in
            // that case only the first screen is printed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                start(next, millis);
            }
        }
    }

    private static Activity start(Intent intent, long millis) throws Exception {
        // Builds the activity from the class named in the intent's component and passes the intent
        // along, so the screen receives the same extras a real start would give it.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        idle(millis);
        System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    /** Lets the app run for the given time: replies reach it only while the main looper runs. */
    private static void idle(long millis) throws InterruptedException {
        // The first idle runs right away, and the loop then pauses 50 ms between passes until the
        // time runs out.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(getMainLooper()).idle();
        }
    }

    private static void print(View view) {
        // Views that are hidden or entirely off-screen are skipped together with all their
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Edit fields are TextViews too, so an empty field prints its hint in place of its
            // text.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        }
        // The walk is depth-first in child order, so lines print in the order the layout declares
        // its views.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
