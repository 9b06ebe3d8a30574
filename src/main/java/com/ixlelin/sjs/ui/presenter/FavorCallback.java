/*
 * Applies the result of a favorite or unfavorite request to the first item of the pre-list and
 * shows the list again through the view; failure and finish do nothing.
 */
package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.ui.model.MainInformationModel;
import com.ixlelin.sjs.utils.ToastUtils;

import java.util.List;

/**
 * 收藏操作回调
 */
class FavorCallback extends HttpCallback<BaseModel> {

    final InformationPresenter presenter;
    /**
     * "y" means the request set the favorite; any other value is handled as cancelling it.
     */
    final String favorAction;
    final List preList;

    FavorCallback(InformationPresenter presenter, String favorAction, List preList) {
        this.presenter = presenter;
        this.favorAction = favorAction;
        this.preList = preList;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Only status "0" changes anything: the first element of preList is cast to PreListBean,
        // its isFavor is set to "1" or "0", and the whole list is redrawn.
        if ("0".equals(baseModel.getSTATUS())) {
            if ("y".equals(favorAction)) {
                ToastUtils.showShort(presenter.mContext, "设置成功");
                ((MainInformationModel.OBJECTBean.PreListBean) preList.get(0)).setIsFavor("1");
            } else {
                ToastUtils.showShort(presenter.mContext, "取消成功");
                ((MainInformationModel.OBJECTBean.PreListBean) preList.get(0)).setIsFavor("0");
            }
            presenter.getView().showPreList(preList);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }
}
