/*
 * buy and submit differ only in the API call they send; order shows loading, subscribes through
 * the presenter so detaching cancels the call, and hides loading when the call ends either way.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.model.SetSinaModel;
import com.ixlelin.sjs.ui.view.RefreshableView;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.ToastUtils;

import rx.Observable;

/**
 * Sends a buy or sell order with the pay password and toasts the answer: an accepted order closes
 * the confirm screen (one with the password starts the 2 hours without it, pref "2hour"), a
 * refused one brings back its pay-password panel.
 */
public class ConfimBuyPresenter extends BasePresenter<RefreshableView> {

    public ConfimBuyPresenter(RefreshableView view) {
        // Attaches at construction so calls can start at once; getActivity then needs the view to
        // be a BaseActivity or a fragment in one.
        attachView(view);
    }

    public void buy(String code, String price, String time, String payPwd) {
        order(apiService.orderReservations(code, price, time, payPwd), payPwd);
    }

    public void submit(String code, String price, String time, String payPwd) {
        order(apiService.sellOrder(code, price, time, payPwd), payPwd);
    }

    private void order(Observable<SetSinaModel> call, final String payPwd) {
        showLoading();
        addSubscription(call, new HttpCallback<SetSinaModel>() {
            @Override
            public void onSuccess(SetSinaModel model) {
                // The server's message is toasted for both outcomes.
                ToastUtils.showShort(getContext(), model.getMSG());
                if ("0".equals(model.getSTATUS())) {
                    // An empty payPwd, an order sent without the password, leaves the stored time
                    // as it was.
                    if (!payPwd.isEmpty()) {
                        // Stored as milliseconds since the epoch.
                        PrefsUtils.INSTANCE.put("2hour", System.currentTimeMillis());
                    }
                    AppNavigator.finishActivity(getActivity());
                } else {
                    getView().refresh();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                handleFailure(code, msg);
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }
}
