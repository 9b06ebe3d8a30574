/*
 * Opens the new-user gift page in InformationWebViewActivity when InformationFragment's gift
 * banner is clicked, after logging the "MainBord" analytics event. The gift bean supplies the URL,
 * title and image extras, and the theme title is fixed as "新手礼".
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.sjs.ui.model.MainInformationModel;

class GiftBannerClickListener implements View.OnClickListener {

    final InformationFragment infoFragment;
    final MainInformationModel.OBJECTBean.GiftBean giftBean;

    GiftBannerClickListener(InformationFragment infoFragment, MainInformationModel.OBJECTBean.GiftBean giftBean) {

        this.infoFragment = infoFragment;
        this.giftBean = giftBean;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent(infoFragment.getContext(), "MainBord");
        Intent intent = new Intent();
        intent.putExtra("roadlineThemeUrl", giftBean.getFtpurl());
        // The "isBack" extra is set to 1 only when the URL contains "userid=". Otherwise it is
        // left out. A null URL skips the check rather than failing.
        if (giftBean.getFtpurl() != null && giftBean.getFtpurl().contains("userid=")) {
            intent.putExtra("isBack", 1);
        }
        intent.putExtra("roadlineTitle", giftBean.getTitle());
        intent.putExtra("roadlineImgUrl", giftBean.getImageUrl());
        intent.putExtra("roadlineThemeTitle", "新手礼");
        intent.setClass(infoFragment.getActivity(), InformationWebViewActivity.class);
        infoFragment.startActivity(intent);
    }
}
