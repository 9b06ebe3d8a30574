/*
 * Exposes a code input, a send button and a confirm button.
 */
package com.ixlelin.sjs.ui.view;

import android.widget.Button;
import android.widget.EditText;

public interface PasswordView {
    EditText getCodeInput();
    Button getSendButton();
    Button getConfirmButton();
}
