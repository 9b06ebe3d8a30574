/*
 * Receives the server reply to an add or remove on the optional list. A status of "0" only shows a
 * success toast. Any other status, or a network failure, rolls back the screen's isOptional and
 * shows the message.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.utils.ToastUtils;

/**
 * The answer to adding the product to the optional list. The screen flipped the state when it
 * asked; a refusal or a failure flips it back and redraws the label.
 */
class AddOptionalSubscriber extends HttpCallback<BaseModel> {
    private final DetailsActivity activity;
    private final boolean adding;

    /**
     * Without the flag the request is taken to be an add.
     */
    AddOptionalSubscriber(DetailsActivity activity) {
        this(activity, true);
    }

    AddOptionalSubscriber(DetailsActivity activity, boolean adding) {
        this.activity = activity;
        this.adding = adding;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(activity, adding ? "添加自选成功" : "删除自选成功");
        } else {
            undo(model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        undo("网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }

    private void undo(String message) {
        // Sets the state from before the request: false after a failed add, true after a failed
        // removal; showState then redraws the label from it.
        activity.isOptional = !adding;
        OptionalStateSubscriber.showState(activity);
        ToastUtils.showShort(activity, message);
    }
}
