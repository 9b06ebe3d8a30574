/*
 * Receives the outcome of a PermissionRequest, keyed by the request code given to it.
 */
package com.ixlelin.sjs.permission;

public interface PermissionCallback {
    void onPermissionGranted(int requestCode);

    void onFailed(int requestCode);
}
