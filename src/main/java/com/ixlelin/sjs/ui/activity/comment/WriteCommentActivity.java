package com.ixlelin.sjs.ui.activity.comment;

import com.ixlelin.sjs.base.PlainActivity;

/** Writing a comment on a product (extras name, code). */
public class WriteCommentActivity extends PlainActivity {
}
