/*
 * Receives the first page of comments and uses only its size, for the label of the detail group's
 * first tab. A failure or a non-"0" status leaves the label as it was.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.widget.RadioButton;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.CommentModel;

/** The first page (6) of comments: their number goes on the comment tab, "6+" for a full page. */
class DetailListSubscriber extends HttpCallback<CommentModel> {
    private final DetailsActivity activity;

    DetailListSubscriber(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentModel model) {
        if ("0".equals(model.getSTATUS()) && model.getLIST() != null) {
            // Six or more shows "6+" because a full page may hide further comments; a page of
            // three shows "评论(3)".
            int count = model.getLIST().size();
            ((RadioButton) activity.detailGroup.getChildAt(0)).setText("评论(" + (count >= 6 ? "6+" : count) + ")");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }
}
