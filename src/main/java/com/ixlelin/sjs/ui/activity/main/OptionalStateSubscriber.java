/*
 * Callback for the query of whether the product is in the optional list. On a STATUS of "0" it
 * writes isOptional and optionalLoaded on DetailsActivity and redraws the button through the
 * static showState, which any code holding the activity can also call after a change. Failures and
 * non-zero statuses leave both flags and the button untouched.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.graphics.drawable.Drawable;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.SetSinaModel;

/** Sets the optional (favourite) state from the server ("1" = in the list) and redraws its label. */
class OptionalStateSubscriber extends HttpCallback<SetSinaModel> {
    private final DetailsActivity activity;

    OptionalStateSubscriber(DetailsActivity activity) {
        this.activity = activity;
    }

    /** The label and icon of the optional button for the current state. */
    static void showState(DetailsActivity a) {
        Drawable icon = a.getResources().getDrawable(a.isOptional ? R.mipmap.optional_delete : R.mipmap.option_add);
        // A compound drawable without bounds is not drawn, so the icon is sized to its minimum
        // width and height first.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        a.clickOption.setCompoundDrawables(null, icon, null, null);
        a.clickOption.setText(a.isOptional ? "删除自选" : "添加自选");
    }

    @Override
    public void onSuccess(SetSinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Any OBJECT other than "1", including null, counts as not in the list.
            activity.isOptional = "1".equals(model.getOBJECT());
            activity.optionalLoaded = true;
            showState(activity);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }
}
