/*
 * Screen that only inherits PlainActivity's behaviour; it adds nothing of its own.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.base.PlainActivity;

public class KaQuanActivity extends PlainActivity {
}
