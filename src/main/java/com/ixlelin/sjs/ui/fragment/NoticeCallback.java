/*
 * Fills InformationFragment's scrolling notice bar from a notice response. With status "0" and a
 * non-empty list, it shows the notice container and turns each notice into one text line. Those
 * lines go to a SimpleMF factory on marqueeView, and flipping starts. A NoticeItemClickListener
 * holding the same notice model opens the tapped notice. Failure and finish leave the bar as it
 * was.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.MainNoticeModel;
import com.ixlelin.sjs.widget.marqueen.SimpleMF;

import java.util.ArrayList;
import java.util.List;

class NoticeCallback extends HttpCallback {

    final InformationFragment infoFragment;

    NoticeCallback(InformationFragment infoFragment) {

        this.infoFragment = infoFragment;
    }

    @Override
    public void onSuccess(Object object) {
        showNotices((MainNoticeModel) object);
    }

    public void showNotices(MainNoticeModel notices) {
        if ("0".equals(notices.getSTATUS())) {
            if (notices.getLIST().size() > 0) {
                infoFragment.main_notice_linear.setVisibility(View.VISIBLE);
                List<String> datas = new ArrayList<String>();
                for (int i = 0; i < notices.getLIST().size(); i++) {
                    // Titles longer than 20 characters are cut to their first 20 and joined to the
                    // date with "... -". For example, a 25-character title shows 20 characters,
                    // "... -" and the date, while a 12-character title shows in full followed by
                    // "-" and the date.
                    if (notices.getLIST().get(i).getTitle().length() > 20) {
                        datas.add(notices.getLIST().get(i).getTitle().substring(0, 20) + "... -" + notices.getLIST().get(i).getDateStr());
                    } else {
                        datas.add(notices.getLIST().get(i).getTitle() + "-" + notices.getLIST().get(i).getDateStr());
                    }
                }
                SimpleMF<String> baseMF = new SimpleMF<String>(infoFragment.getContext());
                baseMF.setData(datas);
                infoFragment.marqueeView.setMarqueeFactory(baseMF);
                infoFragment.marqueeView.startFlipping();
                // Lines were built one per notice in list order, so a clicked line's position maps
                // straight back to the same index in notices.getLIST().
                baseMF.setOnItemClickListener(new NoticeItemClickListener(this,notices));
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
