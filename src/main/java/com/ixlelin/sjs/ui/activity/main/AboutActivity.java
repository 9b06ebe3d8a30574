/*
 * Shows the About screen. It has no presenter, no data to load, a transparent status bar and one
 * click handler. The back button closes the activity through AppNavigator. Each of the three
 * contact views passes its own fixed contact string to StringUtils.copy.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.utils.StatusBarUtil;
import com.ixlelin.sjs.utils.StringUtils;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.wechat)
    TextView wechat;
    @Bind(R.id.qq)
    TextView qq;
    @Bind(R.id.youxian)
    TextView youxian;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }
    /**
     * These ids must match the views wired to onClick in AboutActivity$$ViewBinder. A click from
     * any other id matches no case and does nothing.
     */
    @OnClick({R.id.ll_backimg, R.id.wechat, R.id.qq, R.id.youxian})
    public void onClick(View view) {
        // The clicked view's id picks the action, and each case breaks so only one string is
        // copied per click.
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.finishActivity(AboutActivity.this);
                break;
            case R.id.wechat:
                StringUtils.copy(mContext,"example_wechat");
                break;
            case R.id.qq:
                StringUtils.copy(mContext,"123456789");
                break;
            case R.id.youxian:
                StringUtils.copy(mContext,"support@app.example");
                break;
        }
    }
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparent(this);
    }
}
