package com.prinolix.qrcode.shandong.tengzhou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityGuide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The start command of the README, `mvn -B test -Dtest=AppStart`: Robolectric is the app's Android
 * host. It starts the stand-in server, launches the manifest's launcher activity, lets the splash
 * run its course (through the guide's "enter" on a first launch) and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer.start(0);
        List<Activity> screens = launch();
        Activity landed = screens.get(screens.size() - 1);
        System.out.println("Landed on " + landed.getClass().getName());
        for (View view : views(landed.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).length() > 0 && visible(view)) {
                System.out.println("  " + ((TextView) view).getText());
            }
        }
    }

    /** Launches the launcher activity and follows the screens it opens; the last one is where it lands. */
    public static List<Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        while (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(screen, next).setup().get());
            next = nextScreen(screens.get(screens.size() - 1));
        }
        return screens;
    }

    /** Runs the main looper for a while (5 s of the app's clock) and returns the screen it started, if any. */
    public static Intent nextScreen(Activity screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);  // replies of the stand-in arrive on io threads
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (screen instanceof ActivityGuide && i == 10) {
                ViewPager pager = (ViewPager) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                for (View view : views(pager)) {
                    if (view.getId() == R.id.tv_into && view.isShown()) {
                        view.performClick();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Shown, laid out with a size and inside its parent, as is every view around it (a refresh header
     * above the list is not; a row scrolled out of a list's viewport still counts).
     */
    private static boolean visible(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0
                    || v.getBottom() <= 0 || v.getRight() <= 0 || v.getTop() >= parent.getHeight() || v.getLeft() >= parent.getWidth()) {
                return false;
            }
        }
        return true;
    }

    /** The view and all views inside it. */
    public static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }
}
