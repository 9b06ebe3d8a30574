/*
 * Fills the shared detail list with the product's investor comments: request() calls
 * queryInvestorsEvaluations with the code, rows() takes the answer's LIST, and convert() draws one
 * comment per row.
 */
package com.ixlelin.sjs.ui.fragment.detail;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.CommentModel;
import com.ixlelin.sjs.widget.CustomViewPager;

import java.util.List;

import rx.Observable;

/** The details pager's comment page: the product's latest comments (user, time, text). */
public class CommentFragment extends DetailListFragment<CommentModel, CommentModel.LISTBean> {
    private final String code, name;

    public CommentFragment(CustomViewPager pager, String code, String name) {
        super(pager);
        this.code = code;
        this.name = name;
    }

    @Override
    String emptyText() {
        // The product name is appended as given, so a null name would read "null" in the empty
        // text.
        return "还没有人评论" + name;
    }

    @Override
    Observable<CommentModel> request() {
        return ApiService.api.queryInvestorsEvaluations(code, "1", "20");
    }

    @Override
    List<CommentModel.LISTBean> rows(CommentModel model) {
        return model.getLIST();
    }

    @Override
    void convert(CommonViewHolder helper, CommentModel.LISTBean item) {
        // The user name and the time share the title line, two spaces apart, and the comment text
        // goes underneath.
        helper.setText(R.id.tv_item_title, item.getUserName() + "  " + item.getCreateTime());
        helper.setText(R.id.tv_item_desc, item.getContent());
    }
}
