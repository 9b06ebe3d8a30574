package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.base.PlainActivity;

/** Settings; opened after the login password was changed. */
public class SettingActivity extends PlainActivity {
}
