/*
 * Contract for the main information screen. Each section of the model's OBJECTBean arrives through
 * its own show method, as a list per section except a single gift bean and a header label string.
 * The view also exposes its list, banner, video player and three image views so they can be filled
 * directly. onRefreshComplete is called once a refresh has ended.
 */
package com.ixlelin.sjs.ui.view2;

import android.widget.ImageView;

import com.ixlelin.sjs.ui.model.MainInformationModel;
import com.ixlelin.sjs.widget.ListViewForScrollView;
import com.ixlelin.sjs.widget.banner.Banner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public interface MainInformationView {

    void showPreList(List<MainInformationModel.OBJECTBean.PreListBean> preListBeen);

    void showBuyUseList(List<MainInformationModel.OBJECTBean.BuyUseListBean> buyUseListBeen);

    void showBookingCases(List<MainInformationModel.OBJECTBean.BookingCaseBean> bookingCaseBeen);

    void showEarningsTop(List<MainInformationModel.OBJECTBean.EarningsTopBean> earningsTopBeen);

    void showEarningsTopMonth(List<MainInformationModel.OBJECTBean.EarningsTopMonthBean> earningsTopMonthBeen);

    void showPotential(List<MainInformationModel.OBJECTBean.PotentialBean> potentialBeen);

    void showGift(MainInformationModel.OBJECTBean.GiftBean giftBeen);

    void showHeadLabel(String label);

    ListViewForScrollView getListView();

    Banner getBanner();

    public JCVideoPlayerStandard getVideoPlayer();

    ImageView getImageViewFirst();

    ImageView getImageViewSecond();

    ImageView getImageViewThird();

    void onRefreshComplete();
}
