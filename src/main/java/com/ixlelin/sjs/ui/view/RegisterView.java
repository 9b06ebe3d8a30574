/*
 * Exposes a registration form's inputs for phone, code, password, invite and name, along with the
 * code layout, two hint text views and the submit button.
 */
package com.ixlelin.sjs.ui.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface RegisterView {
    EditText getPhoneInput();
    EditText getCodeInput();
    LinearLayout getCodeLayout();
    EditText getPasswordInput();
    TextView getPasswordHint();
    EditText getInviteInput();
    EditText getNameInput();
    TextView getNameHint();
    Button getSubmitButton();
}
