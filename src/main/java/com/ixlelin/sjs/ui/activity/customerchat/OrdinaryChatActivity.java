/*
 * A screen class with no members of its own; all behaviour comes from PlainActivity.
 */
package com.ixlelin.sjs.ui.activity.customerchat;

import com.ixlelin.sjs.base.PlainActivity;

public class OrdinaryChatActivity extends PlainActivity {
}
