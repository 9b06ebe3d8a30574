/*
 * Exposes two text inputs and the submit button of a form.
 */
package com.ixlelin.sjs.ui.view;

import android.widget.Button;
import android.widget.EditText;

public interface InputView {
    EditText getFirstInput();
    EditText getSecondInput();
    Button getSubmitButton();
}
