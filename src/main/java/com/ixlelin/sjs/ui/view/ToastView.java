/*
 * Single callback for showing a message string to the user.
 */
package com.ixlelin.sjs.ui.view;

public interface ToastView {
    void showMessage(String message);
}
