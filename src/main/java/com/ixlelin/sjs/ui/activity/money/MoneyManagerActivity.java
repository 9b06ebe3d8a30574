package com.ixlelin.sjs.ui.activity.money;

import com.ixlelin.sjs.base.PlainActivity;

public class MoneyManagerActivity extends PlainActivity {
}
