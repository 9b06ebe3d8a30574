/*
 * Builds a permission request for a fragment: with, requestCode and permission gather the input,
 * and send either reports granted at once or asks the system for just the missing ones. The
 * fragment's onRequestPermissionsResult is expected to forward to the static method here, which
 * turns the grant results into the same callback.
 */
package com.ixlelin.sjs.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks a fragment's user for permissions: those already granted answer the fragment (a
 * PermissionCallback) at once, the others go through the system request.
 */
public class PermissionRequest {
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();
    private int requestCode;

    private PermissionRequest(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    public PermissionRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void send() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Checked against the fragment's context, so send needs the fragment attached.
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permission list also lands here and reports granted with no prompt; the
        // fragment must implement PermissionCallback for the cast.
        if (missing.isEmpty()) {
            ((PermissionCallback) fragment).onPermissionGranted(requestCode);
        } else {
            // Only the missing permissions are asked for; the answer returns through the
            // fragment's onRequestPermissionsResult.
            fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions,
                                                  int[] grantResults, PermissionCallback callback) {
        // All must be granted, and an empty result counts as refused; e.g. {GRANTED, DENIED} gives
        // onFailed.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted(requestCode);
        } else {
            callback.onFailed(requestCode);
        }
    }

    public static boolean shouldShowRationale(Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }
}
