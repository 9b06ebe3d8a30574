/*
 * A pay-password setup screen whose behaviour comes entirely from PlainActivity.
 */
package com.ixlelin.sjs.ui.activity.password;

import com.ixlelin.sjs.base.PlainActivity;

public class SetPayPasswordActivity extends PlainActivity {
}
