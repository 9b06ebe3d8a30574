/*
 * Handles the reply to a presale payment. On STATUS "0" it hides the loading dialog and schedules
 * PreOrderPayFinishTask through AppUtils.runOnUIDelayed with a delay of 300. Other statuses toast
 * the server's MSG, and failures toast a retry-later message.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.utils.AppUtils;
import com.ixlelin.sjs.utils.ToastUtils;

class PreOrderPayPayCallback extends HttpCallback<BaseModel> {
  final PreOrderPayActivity activity;

  PreOrderPayPayCallback(PreOrderPayActivity activity) { super(); this.activity = activity; }

  @Override
  public void onFailure(int code, String message) {
    ToastUtils.showShort(activity, "网络拥堵,请稍后重试");
  }

  @Override
  public void onFinish() {
    // The null and isShowing checks keep hideLoading from acting when no dialog exists or it was
    // already hidden in onSuccess.
    if(null!=activity.loadingDialog&&activity.loadingDialog.isShowing())
        activity.hideLoading();
  }

  @Override
  public void onSuccess(BaseModel model) {
    if("0".equals(model.getSTATUS())){
      activity.hideLoading();
      AppUtils.runOnUIDelayed(new PreOrderPayFinishTask(this),300);
    }else{
      ToastUtils.showShort(activity, model.getMSG());
    }
  }
}
