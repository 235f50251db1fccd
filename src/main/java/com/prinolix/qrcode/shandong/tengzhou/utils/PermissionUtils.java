/*
 * Asks for runtime permissions and reports the outcome through one listener. requestPermissions
 * first drops the permissions already held. If none remain, it calls granted() at once. Otherwise
 * it adds a headless RequestFragment carrying the listener and the missing names. That fragment
 * asks in onCreate, and on the result removes itself and calls granted() or denied().
 */
package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: granted() when all are held or given, denied() when any is refused.
 */
public class PermissionUtils {

    public interface PermissionListener {
        void granted();

        void denied();
    }

    public static void requestPermissions(FragmentActivity activity, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            listener.granted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = missing.toArray(new String[0]);
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state, where commit would throw.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionUtils").commitAllowingStateLoss();
    }

    /** Headless fragment that receives the permission result. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The listener is held only in a field. A fragment the system recreates after a
            // restart therefore has none, and it removes itself without asking.
            if (listener == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Starts true only if results exist, so an empty array, as from an interrupted
            // request, counts as denied. Any refused entry then turns it false.
            boolean all = grantResults.length > 0;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            // The fragment removes itself before reporting, whichever answer it got.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (all) listener.granted();
            else listener.denied();
        }
    }
}
