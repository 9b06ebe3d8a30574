/*
 * Base for presenters: holds the attached view, an activity or a fragment, and the calls it
 * started, which detachView cancels. Loading and failure handling reach the owning BaseActivity,
 * taken directly or through the fragment.
 */
package com.ixlelin.sjs.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.utils.ToastUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter base: holds the attached view (an activity or a fragment) and the calls it started,
 * which end when the view detaches.
 */
public class BasePresenter<V> {

    protected final ApiService apiService = ApiService.api;
    private V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // Dropping the view first makes isViewAttached false at once; clear then unsubscribes
        // every pending call.
        view = null;
        subscriptions.clear();
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public BaseActivity getActivity() {
        // The view must be a BaseActivity or a fragment in one; a fragment gives its host
        // activity, null once detached, and a detached presenter also returns null.
        return (BaseActivity) (view instanceof Fragment ? ((Fragment) view).getActivity() : view);
    }

    public Context getContext() {
        return getActivity();
    }

    /** Runs the call on the io scheduler and answers the subscriber on the main thread. */
    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        subscriptions.add(schedule(observable, subscriber));
    }

    static <T> Subscription schedule(Observable<T> observable, Subscriber<? super T> subscriber) {
        // The call runs on an io thread and its answers arrive on the main thread, where views may
        // be touched.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void handleFailure(int code, String msg) {
        // The toast text ignores code and msg, and shows only while a view is attached.
        hideLoading();
        if (isViewAttached()) {
            ToastUtils.showShort(getContext(), "网络拥堵,请稍后重试");
        }
    }

    public void showLoading() {
        if (getActivity() != null) {
            getActivity().showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().hideLoading();
        }
    }
}
