/*
 * Opens NoticeScrollActivity when a line of the notice marquee is tapped. It passes the tapped
 * position and the full notice list, and it reaches InformationFragment through the NoticeCallback
 * that built the marquee.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.ixlelin.sjs.ui.fragment.information.NoticeScrollActivity;
import com.ixlelin.sjs.ui.model.MainNoticeModel;
import com.ixlelin.sjs.widget.marqueen.MarqueeFactory;

import java.io.Serializable;

class NoticeItemClickListener implements MarqueeFactory.OnItemClickListener<TextView, String> {
    final NoticeCallback noticeCallback;
    final MainNoticeModel notices;
    NoticeItemClickListener(NoticeCallback noticeCallback, MainNoticeModel notices) {
        this.noticeCallback = noticeCallback;
        this.notices = notices;
    }

    @Override
    public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, String> holder) {
        Intent intent = new Intent();
        // The position is sent as text, for example "3", so the receiving activity reads it as a
        // string extra.
        intent.putExtra("position", String.valueOf(holder.position));
        // The whole list is sent, not just the tapped notice, together with the position of the
        // tapped one.
        intent.putExtra("data", (Serializable) notices.getLIST());
        intent.setClass(noticeCallback.infoFragment.getActivity(), NoticeScrollActivity.class);
        noticeCallback.infoFragment.startActivity(intent);
    }
}
