/*
 * Exposes a title, three text inputs and a confirm button so other code can read and drive the
 * form.
 */
package com.ixlelin.sjs.ui.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public interface ForgetPasswordView {
    TextView getTitleText();
    EditText getFirstInput();
    EditText getSecondInput();
    EditText getThirdInput();
    Button getConfirmButton();
}
