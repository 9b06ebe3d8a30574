/*
 * Loads one shop goods record by the goodsId extra and shows it. initView binds the views and
 * attaches the adapter to moreList. initData shows the loading indicator and requests the detail.
 * On status "0", showGoods fills the picture, title and seconds and refills moreList. showGoods
 * uses the views and adapter set in initView, so those must exist before the response arrives. Any
 * other status toasts the server message, and a failed request toasts a fixed notice.
 */
package com.ixlelin.sjs.ui.activity.main.revisionMain;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.adapter.main.MoreDetailAdapter;
import com.ixlelin.sjs.ui.model.DoWhatDetailBean;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: a shop goods' picture, title and price in seconds, with the list of other goods (extra
 * goodsId).
 */
public class PreDetailActivity extends BaseActivity {
    private ImageView goodsImg;
    private TextView goodsTitle;
    private TextView goodsSeconds;
    /**
     * Owned here and shared with the adapter. It is refilled in place rather than replaced, so the
     * adapter always holds the same list instance.
     */
    private final List<DoWhatDetailBean.OBJECTBean.MoreBean> moreList = new ArrayList<>();
    private MoreDetailAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        initTitleBar(getTitle());
        goodsImg = (ImageView) findViewById(R.id.goods_img);
        goodsTitle = (TextView) findViewById(R.id.goods_title);
        goodsSeconds = (TextView) findViewById(R.id.goods_seconds);
        adapter = new MoreDetailAdapter(moreList, this);
        ((ListView) findViewById(R.id.more_list)).setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading();
        // A missing goodsId extra is passed to the request as null.
        addSubscription(ApiService.api.getShopGoodsDetail(getIntent().getStringExtra("goodsId")), new HttpCallback<DoWhatDetailBean>() {
            @Override
            public void onSuccess(DoWhatDetailBean model) {
                // Only "0" counts as success. Comparing from the constant side sends a null status
                // to the else branch instead of throwing.
                if ("0".equals(model.getSTATUS())) {
                    showGoods(model.getOBJECT());
                } else {
                    ToastUtils.showShort(PreDetailActivity.this, model.getMSG());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(PreDetailActivity.this, "网络拥堵,请稍后重试");
            }

            @Override
            public void onFinish() {
                // Hiding in onFinish rather than in each branch covers success and failure alike.
                hideLoading();
            }
        });
    }

    private void showGoods(DoWhatDetailBean.OBJECTBean goods) {
        // The picture URL is imageBaseUrl joined with the goods' image path. fail_image shows
        // while loading and on error.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(goodsImg, ApiConfig.imageBaseUrl + goods.getImage())
                .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
        goodsTitle.setText(goods.getTitle());
        // The seconds value gets a 秒 suffix, e.g. 30 is shown as "30秒".
        goodsSeconds.setText(goods.getSeconds() + "秒");
        // Clearing first makes a repeated load replace the previous goods' list rather than append
        // to it. A null more list leaves the list empty.
        moreList.clear();
        if (goods.getMore() != null) {
            moreList.addAll(goods.getMore());
        }
        adapter.notifyDataSetChanged();
    }
}
