/*
 * Base for screens: onCreate registers the screen with AppNavigator, sets and binds the layout,
 * makes a loading dialog, then creates and attaches the presenter before initView and initData, so
 * both can use views and presenter. onDestroy undoes this, cancelling the screen's calls,
 * detaching the presenter, dismissing the dialog and dropping the screen from the navigator.
 */
package com.ixlelin.sjs.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.AppNavigator;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Screen base: inflates getLayoutId, binds the views, attaches the presenter with this screen as
 * its view, then runs initView and initData.
 */
public abstract class BaseActivity extends FragmentActivity {

    public BasePresenter mPresenter;
    protected Context mContext;
    public Dialog loadingDialog;
    /**
     * Calls started through addSubscription; cleared in onDestroy so no answer reaches a destroyed
     * screen.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected abstract BasePresenter createPresenter();

    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppNavigator.add(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(new ProgressBar(this));
        // Runs before the presenter is created, so status-bar setup cannot rely on mPresenter.
        initStatusBar();
        // A null presenter is allowed, as PlainActivity returns, and is then never attached or
        // detached.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Dismisses a loading dialog still showing so it does not outlive its screen.
        hideLoading();
        ButterKnife.unbind(this);
        AppNavigator.remove(this);
    }

    /** Fills the title bar (layout title_bar): the title, and the back row that closes the screen. */
    protected void initTitleBar(CharSequence title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The layout must contain tv_title and ll_backimg; tapping the back row simply finishes
        // the screen.
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Runs the call on the io scheduler and answers the subscriber on the main thread. */
    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        subscriptions.add(BasePresenter.schedule(observable, subscriber));
    }
}
