/*
 * Collects permissions through a builder and checks each against the Activity: held ones go
 * straight into a result map, and if none are missing the listener's onGrant runs at once, on the
 * caller's thread. Otherwise a headless PermissionFragment is added carrying the map, the listener
 * and the missing names. It asks the system in onStart and, on the answer, removes itself, adds
 * each answer to that same map and calls onGrant. A request whose answer has no permissions goes
 * to onCancel instead.
 */
package com.evritro.dqx.easypermission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions. Permissions already held are granted at once; the others are
 * requested from the Activity through a headless fragment, which hands the answers on.
 */
public class EasyPermission {
    static final String TAG = "EasyPermission";
    private final Activity activity;
    /**
     * Duplicates are not removed; the result map still ends with one entry per name.
     */
    private final List<String> permissions = new ArrayList<>();

    private EasyPermission(Activity activity) {
        this.activity = activity;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionRequestListener listener) {
        // Starts with the permissions already held; the fragment later adds the answers for the
        // rest, so the listener gets both in one map.
        Map<String, GrantResult> resultMap = new HashMap<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                resultMap.put(permission, GrantResult.GRANT);
            } else {
                missing.add(permission);
            }
        }
        // An empty builder also lands here, calling onGrant with an empty map.
        if (missing.isEmpty()) {
            listener.onGrant(resultMap);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.resultMap = resultMap;
        fragment.listener = listener;
        fragment.missing = missing.toArray(new String[missing.size()]);
        // commitAllowingStateLoss lets the fragment be added even after the Activity has saved its
        // state; the fragment has no view and is found only by TAG.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * Requests the missing permissions once it is attached and removes itself on the answer.
     */
    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        Map<String, GrantResult> resultMap;
        PermissionRequestListener listener;
        String[] missing;

        @Override
        public void onStart() {
            super.onStart();
            // Clearing missing after the first request keeps a later onStart, such as when the
            // Activity comes back to the foreground, from asking again.
            if (missing != null) {
                requestPermissions(missing, REQUEST_CODE);
                missing = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Removal comes first, so the fragment is gone whether the answer is a cancel or a
            // result.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Android delivers empty arrays when the request is interrupted; that is reported as a
            // cancel, not as a denial.
            if (permissions.length == 0) {
                listener.onCancel("permission request cancelled");
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // Example: asking for A, already held, and B, refused by the user, ends with A
                // mapped to GRANT and B to DENIED.
                resultMap.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED
                        ? GrantResult.GRANT : GrantResult.DENIED);
            }
            listener.onGrant(resultMap);
        }
    }
}
