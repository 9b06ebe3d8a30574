/*
 * Shows the whole notice list in one ListView and jumps to the tapped entry, taking everything
 * from intent extras.
 */
package com.ixlelin.sjs.ui.fragment.information;

import android.widget.ListView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.adapter.main.NoticeAdapter;
import com.ixlelin.sjs.ui.model.MainNoticeModel;

import java.util.List;

/** The notices (extra "data"), scrolled to the one tapped in the marquee (extra "position"). */
public class NoticeScrollActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_scroll;
    }

    @Override
    protected void initView() {
        initTitleBar(getTitle());
        ListView list = (ListView) findViewById(R.id.notice_list);
        // The "data" extra is cast unchecked, so it must be a serializable List of
        // MainNoticeModel.LISTBean.
        list.setAdapter(new NoticeAdapter(this, (List<MainNoticeModel.LISTBean>) getIntent().getSerializableExtra("data"), R.layout.item_notice));
        // The position arrives as a string; "3" selects the fourth notice, and a missing or
        // non-numeric value throws NumberFormatException.
        list.setSelection(Integer.parseInt(getIntent().getStringExtra("position")));
    }
}
