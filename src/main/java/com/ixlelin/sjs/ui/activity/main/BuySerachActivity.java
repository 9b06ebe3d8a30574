/*
 * A single list, mData, backs the result adapter for the whole life of the screen. When the text
 * empties, the list is cleared and redrawn without any request. Otherwise the trimmed text goes to
 * the presenter, and showSearchResult replaces the list's contents with the returned entries. The
 * clear icon only empties the box and relies on the text watcher to clear the results.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.ui.presenter.activity.BuySerachPresenter;
import com.ixlelin.sjs.ui.adapter.SearchResultAdapter;
import com.ixlelin.sjs.ui.view.SearchView;
import com.ixlelin.sjs.ui.model.SerachModel;
import com.ixlelin.sjs.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen. Typing sends the trimmed text to the presenter, and results come back through
 * showSearchResult.
 */
@Deprecated
public class BuySerachActivity extends BaseActivity implements SearchView {

    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.buyserach_ed)
    EditText buyserachEd;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.clear_image)
    ImageView clearImage;

    /**
     * Changed in place with clear and addAll and never reassigned; each change is followed by
     * notifyDataSetChanged.
     */
    List<SerachModel.LISTBean> mData=new ArrayList<>();
    SearchResultAdapter mAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return createBuySerachPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyserach;
    }

    @Override
    protected void initView() {
        mAdapter=new SearchResultAdapter(this,mData,R.layout.list_buyserach_item,"0");
        contentView.setAdapter(mAdapter);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        buyserachEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence name, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = buyserachEd.getText().toString().trim();
                // Text made only of spaces, such as "   ", trims to "" and takes this branch, so
                // no request is sent.
                if (name.length() == 0) {
                    if(mData.size()>0){
                        mData.clear();
                    }
                    // Runs even when the list was already empty, so the adapter always redraws.
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                ((BuySerachPresenter) mPresenter).search(name);
            }
        });
    }

    protected BuySerachPresenter createBuySerachPresenter() {
        return new BuySerachPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.clear_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.finishActivity(this);
                break;
            case R.id.clear_image:
                // Setting "" fires afterTextChanged, whose empty branch clears the results without
                // calling the presenter.
                buyserachEd.setText("");
                break;
        }
    }
    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public void showSearchResult(SerachModel model) {
        // An answer that arrives after the box was cleared is not shown.
        if (buyserachEd.getText().toString().trim().length() == 0) {
            return;
        }
        // Clearing first makes each answer replace the previous one rather than append to it.
        if(mData.size()>0){
            mData.clear();
        }
        mData.addAll(model.getLIST());
        mAdapter.notifyDataSetChanged();
    }

}
