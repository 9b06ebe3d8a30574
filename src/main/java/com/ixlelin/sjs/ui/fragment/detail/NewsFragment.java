/*
 * Fills the shared detail list with the investor's messages; the code given at construction is
 * used only in request(), and each row puts the title above the creation time.
 */
package com.ixlelin.sjs.ui.fragment.detail;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.NewsModel;
import com.ixlelin.sjs.widget.CustomViewPager;

import java.util.List;

import rx.Observable;

/** The details pager's news page: the investor's latest messages (title, time). */
public class NewsFragment extends DetailListFragment<NewsModel, NewsModel.LISTBean> {
    private final String code;

    public NewsFragment(CustomViewPager pager, String code) {
        super(pager);
        this.code = code;
    }

    @Override
    String emptyText() {
        return "暂无资讯";
    }

    @Override
    Observable<NewsModel> request() {
        return ApiService.api.queryInvestorsMessages("1", code, "1", "20");
    }

    @Override
    List<NewsModel.LISTBean> rows(NewsModel model) {
        // A null LIST is passed through, which the base class treats as no update.
        return model.getLIST();
    }

    @Override
    void convert(CommonViewHolder helper, NewsModel.LISTBean item) {
        helper.setText(R.id.tv_item_title, item.getTitle());
        helper.setText(R.id.tv_item_desc, item.getCreateTime());
    }
}
