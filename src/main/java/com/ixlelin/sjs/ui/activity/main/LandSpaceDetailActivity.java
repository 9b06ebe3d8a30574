package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.base.PlainActivity;

/** The landscape detail screen: its title and the product it was opened for (name, code, stats). */
public class LandSpaceDetailActivity extends PlainActivity {
}
