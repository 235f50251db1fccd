/*
 * A process-wide singleton that keeps a list of activities, added and removed as the calls arrive.
 * It holds strong references until removeActivity is called.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of live activities, fed by the application's lifecycle callbacks.
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // List.remove drops only the first equal entry, so an activity added twice needs two
        // removals.
        activities.remove(activity);
    }
}
