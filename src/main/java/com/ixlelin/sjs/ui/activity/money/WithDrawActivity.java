package com.ixlelin.sjs.ui.activity.money;

import com.ixlelin.sjs.base.PlainActivity;

/** Withdrawal; opened once the pay password was verified. */
public class WithDrawActivity extends PlainActivity {
}
