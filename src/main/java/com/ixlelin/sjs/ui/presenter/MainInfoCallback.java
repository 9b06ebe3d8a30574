/*
 * Binds the information page response to the presenter's state and view. On a refresh (refreshType
 * "1") with an object present, it rebuilds the seven parallel banner lists, refreshes the banner
 * and pushes each page section to the view. For every response with status "0" it then replaces or
 * extends mDatas and notifies the adapter. When the request finishes it ends the refresh or
 * load-more animation of the given layout.
 */
package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.MainInformationModel;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;

/**
 * 数据加载回调
 */
class MainInfoCallback extends HttpCallback<MainInformationModel> {

    final InformationPresenter presenter;
    /**
     * "1" marks a refresh of the first page; any other value is handled as loading more.
     */
    final String refreshType;
    /**
     * May be null, in which case onFinish skips both animation calls.
     */
    final PullDownRefreshLayout refreshLayout;

    MainInfoCallback(InformationPresenter presenter, String refreshType, PullDownRefreshLayout refreshLayout) {
        this.presenter = presenter;
        this.refreshType = refreshType;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(MainInformationModel mainInformationModel) {
        bindData(mainInformationModel);
    }

    public void bindData(MainInformationModel model) {
        if ("0".equals(model.getSTATUS())) {
            if (model.getOBJECT() != null && "1".equals(refreshType)) {
                // 如果刷新banner的时候应该清空数组重新添加
                if (presenter.bannerThemeUrls.size() > 0) {
                    // The size of bannerThemeUrls stands for all seven lists, which are only ever
                    // added to together, so clearing them together keeps every index aligned.
                    presenter.bannerImageUrls.clear();
                    presenter.bannerTitles.clear();
                    presenter.bannerThemeUrls.clear();
                    presenter.bannerNames.clear();
                    presenter.bannerCodes.clear();
                    presenter.bannerStatuses.clear();
                    presenter.bannerVideoUrls.clear();
                }
                // 判断是否登陆,没有登陆时添加默认的视频
                if (!MyApplication.getInstance().isLogin()) {
                    // The default slide goes in at index 0 with empty title, theme URL, name, code
                    // and status, so carousel item i lands at index i + 1; for example, two
                    // carousel items give lists of size 3.
                    presenter.bannerImageUrls.add(ApiConfig.defaultBannerImage);
                    presenter.bannerVideoUrls.add(ApiConfig.defaultBannerVideo);
                    presenter.bannerTitles.add("");
                    presenter.bannerThemeUrls.add("");
                    presenter.bannerNames.add("");
                    presenter.bannerCodes.add("");
                    presenter.bannerStatuses.add("");
                }
                // Null fields become empty strings, which the click and page listeners compare
                // against "" to choose each slide's action.
                for (int i = 0; i < model.getOBJECT().getCarousel().size(); i++) {
                    presenter.bannerImageUrls.add(model.getOBJECT().getCarousel().get(i).getImageUrl() != null ? model.getOBJECT().getCarousel().get(i)
                            .getImageUrl() : "");
                    presenter.bannerTitles.add(model.getOBJECT().getCarousel().get(i).getTitle() != null ? model.getOBJECT().getCarousel().get(i)
                            .getTitle() : "");
                    presenter.bannerThemeUrls.add(model.getOBJECT().getCarousel().get(i).getFtpurl() != null ? model.getOBJECT().getCarousel().get(i)
                            .getFtpurl() : "");
                    presenter.bannerNames.add(model.getOBJECT().getCarousel().get(i).getName() != null ? model.getOBJECT().getCarousel().get(i)
                            .getName() : "");
                    presenter.bannerCodes.add(model.getOBJECT().getCarousel().get(i).getCode() != null ? model.getOBJECT().getCarousel().get(i)
                            .getCode() : "");
                    presenter.bannerStatuses.add(model.getOBJECT().getCarousel().get(i).getStatus() != null ? model.getOBJECT().getCarousel().get(i)
                            .getStatus() : "");
                    presenter.bannerVideoUrls.add(model.getOBJECT().getCarousel().get(i).getVedioUrl() != null ? model.getOBJECT().getCarousel().get(i)
                            .getVedioUrl() : "");
                }
                // The banner is refreshed only after all seven lists are filled, so it reads
                // complete, aligned data.
                presenter.refreshBanner();
                presenter.getView().showHeadLabel(model.getOBJECT().getHeadLabel());
                presenter.getView().showPreList(model.getOBJECT().getPreList());
                // Buy-use, potential and booking sections are skipped when null, while head label,
                // pre-list and gift are passed as they come.
                if (model.getOBJECT().getBuyUseList() != null)
                    presenter.getView().showBuyUseList(model.getOBJECT().getBuyUseList());
                if (model.getOBJECT().getPotentials() != null)
                    presenter.getView().showPotential(model.getOBJECT().getPotentials());
                if (model.getOBJECT().getBookingCaseList() != null)
                    presenter.getView().showBookingCases(model.getOBJECT().getBookingCaseList());

                // An empty earnings list reaches the view as null, the same as a missing one.
                if (model.getOBJECT().getEarningsTopMonth() != null && model.getOBJECT().getEarningsTopMonth().size() > 0)
                    presenter.getView().showEarningsTopMonth(model.getOBJECT().getEarningsTopMonth());
                else
                    presenter.getView().showEarningsTopMonth(null);

                if (model.getOBJECT().getEarningsTop() != null && model.getOBJECT().getEarningsTop().size() > 0)
                    presenter.getView().showEarningsTop(model.getOBJECT().getEarningsTop());
                else
                    presenter.getView().showEarningsTop(null);

                presenter.getView().showGift(model.getOBJECT().getGift());

            }
            // 下拉上滑列表绑定数据的时候应该是刷新的时候清空数组添加到第一页
            if (model.getLIST().size() > 0) {
                // A refresh replaces the list with the first page, so 10 old items and 15 new give
                // 15; a load more appends them, giving 25.
                if ("1".equals(refreshType)) {
                    presenter.mDatas.clear();
                    presenter.mDatas.addAll(model.getLIST());
                } else {
                    presenter.mDatas.addAll(model.getLIST());
                }
                presenter.adapter.notifyDataSetChanged();
            } else {
                // An empty page during load more shows the end-of-list toast; an empty refresh
                // keeps the current items and shows nothing.
                if (!"1".equals(refreshType)) {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else {
            // Any status other than "0" shows the server message and changes no state.
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Transport failures go to the presenter's shared failure handling.
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        if (refreshLayout != null) {
            // Which animation ends follows refreshType, matching the kind of request that was
            // sent.
            if ("1".equals(refreshType)) {
                refreshLayout.refreshFinish(0);
            } else {
                refreshLayout.loadmoreFinish(0);
            }
        }
    }
}
