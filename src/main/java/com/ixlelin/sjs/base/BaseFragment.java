/*
 * Base for pages: onCreateView inflates and binds the layout and attaches a presenter, and
 * onDestroyView cancels the page's calls and detaches it. The visibility hint drives onVisible,
 * onInvisible and onLazyLoad, which runs once the page is both shown and has its views, whichever
 * happens last.
 */
package com.ixlelin.sjs.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Page base: inflates getLayoutId, binds the views, attaches the presenter with this page as its
 * view and runs initView. In a pager, onVisible/onInvisible follow the shown page, and onLazyLoad
 * runs once the shown page has its views.
 */
public abstract class BaseFragment extends Fragment {

    public BasePresenter mPresenter;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected abstract BasePresenter createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public void onLazyLoad() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a page shown from the start: its hint was set before it had views, so the load
        // happens here instead.
        if (getUserVisibleHint()) {
            onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
            // Before onCreateView there is no view, and onActivityCreated loads instead;
            // onLazyLoad runs again each time the page is shown, as nothing records an earlier
            // load.
            if (getView() != null) {
                onLazyLoad();
            }
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page's calls along with its views, so answers do not reach unbound views.
        subscriptions.clear();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ButterKnife.unbind(this);
    }

    /** Runs the call on the io scheduler and answers the subscriber on the main thread. */
    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        subscriptions.add(BasePresenter.schedule(observable, subscriber));
    }
}
