package com.ixlelin.sjs.ui.activity.main.revisionMain;

import com.ixlelin.sjs.base.PlainActivity;

/** A booking case (extra caseId). */
public class DoWhatActivity extends PlainActivity {
}
