/*
 * Presale detail screen. initView stores the activity, puts a PreSaleHandler bound to it on the
 * static handler, reads name and code from the intent and sets the title. initData shows loading
 * and requests getSeckillSchedule through PreSaleDataCallback, which receives this screen.
 * onViewClicked handles back, share, the reminder request and buy; users who are not logged in are
 * sent to LoginActivity instead. Before any screen opens, the static handler is a plain
 * main-looper Handler; after that it is the latest screen's PreSaleHandler.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.onekeyshare.ShareParams;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.adapter.PreSaleAdapter;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.ui.model.PreSaleModel;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.CountDown.SecondDownTimerView;
import com.ixlelin.sjs.widget.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 预售: a presale's price, sold and total seconds, pictures or video, countdown and reservation rows
 * (extras name, code); a row opens PreOrderPayActivity.
 */
public class PreSaleActivity extends BaseActivity {
    /**
     * Shows the pre-buy success dialog (message 1) once PreOrderPayActivity has paid; until a
     * presale screen opens, the message is dropped.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.video_view)
    JCVideoPlayerStandard videoView;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.yishou)
    TextView yishou;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.time_view)
    SecondDownTimerView timeView;
    @Bind(R.id.time_txt)
    TextView timeTxt;
    @Bind(R.id.presale_list)
    ListView presaleList;

    String mName;
    String mCode;
    String avatar;
    Activity mActivity;
    List<PreSaleModel.LISTBean> mData;
    PreSaleAdapter adapter;
    List<String> imageList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_sale;
    }

    @Override
    protected void initView() {
        mActivity = this;
        // Each new screen replaces the static handler, so its messages reach the most recently
        // opened screen; nothing in this class resets it when the screen closes.
        handler = new PreSaleHandler(this);
        mName = getIntent().getStringExtra("name");
        mCode = getIntent().getStringExtra("code");
        tvTitle.setText(mName);
    }

    @Override
    protected void initData() {
        // Loading is shown before the schedule request is sent.
        showLoading();
        addSubscription(ApiService.api.getSeckillSchedule(mCode), new PreSaleDataCallback(this));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                finish();
                break;
            case R.id.ll_share:
                // Share text and link come from the name and code, e.g. name "A" gives "抢购A的时间";
                // the link carries mCode as its code query value.
                String text = "抢购" + mName + "的时间";
                String url = "http://m.share.example/quoBrief?code=" + mCode;
                ShareParams sp = new ShareParams();
                sp.disableSso();
                sp.setTitle(mName);
                sp.setText(text);
                sp.setUrl(url);
                // Adds a 群聊 entry with the launcher icon, handled by
                // PreSaleGroupChatShareListener.
                sp.addCustomLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), "群聊", new PreSaleGroupChatShareListener(this));
                // Per-platform content is filled by PreSaleShareListener from the same text and
                // url.
                sp.setShareContentCallback(new PreSaleShareListener(this, text, url));
                sp.show(this);
                break;
            case R.id.tv_remind:
                // A reminder needs a login; this break skips the request entirely.
                if (!MyApplication.getInstance().isLogin()) {
                    toLogin();
                    break;
                }
                // Asks for a presale reminder for mCode with the flag "y".
                addSubscription(ApiService.api.presellNotify(mCode, "y"), new HttpCallback<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // A STATUS of "0" shows 设置成功; any other status shows the server's MSG.
                        ToastUtils.showShort(PreSaleActivity.this, "0".equals(model.getSTATUS()) ? "设置成功" : model.getMSG());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed request shows a fixed busy message; the code and message are
                        // ignored.
                        ToastUtils.showShort(PreSaleActivity.this, "网络拥堵,请稍后重试");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
                break;
            case R.id.tv_buy:
                // Buying at the issue price happens on the main screen's trade tab.
                if (MyApplication.getInstance().isLogin()) {
                    // Posted rather than run directly, so PreSaleNavigateTask runs after the click
                    // returns, on the static handler's thread.
                    handler.post(new PreSaleNavigateTask(this));
                } else {
                    toLogin();
                }
                break;
        }
    }

    private void toLogin() {
        // Passes this class's full name as fromPager.
        startActivity(new Intent(this, LoginActivity.class).putExtra("fromPager", PreSaleActivity.class.getName()));
    }
}
