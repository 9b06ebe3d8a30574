/*
 * Contract for a comment screen that exposes its list, status view and text input, plus a callback
 * taking a list position and a CommentConfig.
 */
package com.ixlelin.sjs.ui.view;

import android.widget.EditText;

import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.comment.CommentConfig;
import com.ixlelin.sjs.widget.gruySmoothListView.GruySmoothListView;

public interface CommentView {
    GruySmoothListView getListView();
    CommonStatusView getStatusView();
    EditText getEditText();
    void showCommentConfig(int position, CommentConfig config);
}
