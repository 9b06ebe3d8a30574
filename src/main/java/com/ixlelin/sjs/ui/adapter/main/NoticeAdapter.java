/*
 * Renders notice titles into rows through CommonAdapter, colouring each title by the item's click
 * flag.
 */
package com.ixlelin.sjs.ui.adapter.main;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.MainNoticeModel;

import java.util.List;

/**
 * 公告adapter
 */
public class NoticeAdapter extends CommonAdapter<MainNoticeModel.LISTBean> {
    public NoticeAdapter(Context context, List<MainNoticeModel.LISTBean> listDate, int layoutId) {
        super(context, listDate, layoutId);
    }

    @Override
    public void convert(CommonViewHolder helper, MainNoticeModel.LISTBean item) {
        helper.setText(R.id.notice_text, item.getTitle());
        // Both branches set a colour, so a recycled row never keeps the previous item's colour;
        // clicked items show blue, others deep_text.
        if (item.getIsClick()) {
            helper.setTextColor(R.id.notice_text, mContext.getResources().getColor(R.color.blue));
        } else {
            helper.setTextColor(R.id.notice_text, mContext.getResources().getColor(R.color.deep_text));
        }
    }
}
