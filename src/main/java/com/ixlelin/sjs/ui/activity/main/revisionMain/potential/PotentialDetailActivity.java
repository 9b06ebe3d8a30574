package com.ixlelin.sjs.ui.activity.main.revisionMain.potential;

import com.ixlelin.sjs.base.PlainActivity;

/** A potential star (extras list, pos). */
public class PotentialDetailActivity extends PlainActivity {
}
