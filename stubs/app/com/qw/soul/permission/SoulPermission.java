/*
 * Stand-in for the SoulPermission library (not served by any registry), written for this app's
 * calls only: it keeps track of the activity in front, asks the system there for each permission
 * that is not granted yet, and reports the user's answer.
 */
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();
    private Activity resumed;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                INSTANCE.resumed = activity;
            }

            public void onActivityPaused(Activity activity) {
                if (INSTANCE.resumed == activity) {
                    INSTANCE.resumed = null;
                }
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        List<String> missing = new ArrayList<>();
        for (String name : permissions.getPermissionsString()) {
            if (ContextCompat.checkSelfPermission(resumed, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        RequestFragment request = new RequestFragment();
        request.asked = permissions.getPermissionsString();
        request.listener = listener;
        if (missing.isEmpty()) { // nothing to ask: all were granted before
            request.onRequestPermissionsResult(0, new String[0], new int[0]);
            return;
        }
        ((FragmentActivity) resumed).getSupportFragmentManager().beginTransaction().add(request, "SoulPermission").commitNow();
        request.requestPermissions(missing.toArray(new String[0]), 1);
    }

    /** Asks the system from the activity in front, and gets the user's answer back from it. */
    public static class RequestFragment extends Fragment {
        String[] asked;
        CheckRequestPermissionsListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            List<Permission> refused = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(new Permission(names[i], results[i]));
                }
            }
            if (refused.isEmpty()) {
                Permission[] all = new Permission[asked.length];
                for (int i = 0; i < all.length; i++) {
                    all[i] = new Permission(asked[i], PackageManager.PERMISSION_GRANTED);
                }
                listener.onAllPermissionOk(all);
            } else {
                listener.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        }
    }
}
