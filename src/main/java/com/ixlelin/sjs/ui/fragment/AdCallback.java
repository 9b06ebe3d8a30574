/*
 * Shows a one-time ad dialog for InformationFragment when an ad request succeeds. onSuccess casts
 * the result to AdModle and hands it to showAd. showAd opens AdDialogActivity only when all of
 * these hold: the status is "0", the list has a first entry, and that entry has both an image URL
 * and a target URL that differs from the one stored under the "adUrl" preference. Failure and
 * finish do nothing.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.fragment.information.AdDialogActivity;
import com.ixlelin.sjs.ui.model.AdModle;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.StringUtils;

class AdCallback extends HttpCallback {

    final InformationFragment infoFragment;

    AdCallback(InformationFragment infoFragment) {

        this.infoFragment = infoFragment;
    }

    @Override
    public void onSuccess(Object object) {
        showAd((AdModle) object);
    }

    public void showAd(AdModle adModle) {
        if ("0".equals(adModle.getSTATUS())) {
            if (adModle.getLIST().size() > 0) {
                if (!StringUtils.isEmpty(adModle.getLIST().get(0).getImgUrl())
                        && !StringUtils.isEmpty(adModle.getLIST().get(0).getFtpUrl())) {
                    // The new target URL is stored before the dialog is launched, so the same ad
                    // is not shown again on later loads. A different ftp URL shows once.
                    if (!PrefsUtils.INSTANCE.get("adUrl", "").equals(adModle.getLIST().get(0).getFtpUrl())) {
                        PrefsUtils.INSTANCE.put("adUrl", adModle.getLIST().get(0).getFtpUrl());
                        Intent intent = new Intent();
                        // The whole model is sent as the "model" extra, even though only its first
                        // entry was checked above.
                        intent.putExtra("model", adModle);
                        intent.setClass(infoFragment.getActivity(), AdDialogActivity.class);
                        infoFragment.startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
