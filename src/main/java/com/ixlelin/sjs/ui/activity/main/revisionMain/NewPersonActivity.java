package com.ixlelin.sjs.ui.activity.main.revisionMain;

import com.ixlelin.sjs.base.PlainActivity;

/** The new-person presale (extras code, name, aWord). */
public class NewPersonActivity extends PlainActivity {
}
