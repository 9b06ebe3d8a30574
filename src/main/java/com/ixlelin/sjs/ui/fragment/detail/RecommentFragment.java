/*
 * Adds one behaviour to the shared detail list: tapping a row starts DetailsActivity for that
 * product. request() loads a market list, rows() drops the product being viewed, and the tap reads
 * from those same filtered rows, so positions line up with what is shown.
 */
package com.ixlelin.sjs.ui.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.activity.main.DetailsActivity;
import com.ixlelin.sjs.ui.model.AllProductModel;
import com.ixlelin.sjs.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/** The details pager's recommendation page: other products of the market; a row opens its details. */
public class RecommentFragment extends DetailListFragment<AllProductModel, AllProductModel.Product> {
    private final String code;

    public RecommentFragment(CustomViewPager pager, String code) {
        super(pager);
        this.code = code;
    }

    @Override
    protected void initView(View view) {
        // The base class must build the adapter and start the request first; the click listener is
        // then added to the same ListView.
        super.initView(view);
        ((ListView) view.findViewById(R.id.lv_detail)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes the filtered rows, and the adapter uses the same shared list,
                // so it always names the row that was drawn.
                AllProductModel.Product product = rows.get(position);
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                intent.putExtra("name", product.getInvestorsName());
                intent.putExtra("code", product.getInvestorsCode());
                intent.putExtra("stats", product.getInvestorsStatus());
                startActivity(intent);
            }
        });
    }

    @Override
    String emptyText() {
        return "暂无推荐";
    }

    @Override
    Observable<AllProductModel> request() {
        return ApiService.api.queryStockMarket("1", "10", null, null, "2");
    }

    @Override
    List<AllProductModel.Product> rows(AllProductModel model) {
        // A null LIST stays null, so the base class skips the update instead of clearing the list.
        if (model.getLIST() == null) {
            return null;
        }
        List<AllProductModel.Product> others = new ArrayList<>();
        for (AllProductModel.Product product : model.getLIST()) {
            // Only the viewed code is left out; for example, codes A, B and C while viewing B
            // leave A and C.
            if (!product.getInvestorsCode().equals(code)) {
                others.add(product);
            }
        }
        return others;
    }

    @Override
    void convert(CommonViewHolder helper, AllProductModel.Product item) {
        helper.setText(R.id.tv_item_title, item.getInvestorsName());
        helper.setText(R.id.tv_item_desc, item.getInvestorsCode());
    }
}
