/*
 * Drives the home tab. setupViews builds the list adapter over mDatas and hooks the banner's image
 * loader, click and page listeners and the video close click. loadInformation fetches a page
 * through MainInfoCallback, and setRemind toggles a presale reminder through FavorCallback; both
 * get this presenter. refreshBanner turns the stored banner paths into full URLs and selects the
 * first page, so setupViews must run before it, because banner and pageChangeListener are only set
 * there.
 */
package com.ixlelin.sjs.ui.presenter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.MainInformationModel;
import com.ixlelin.sjs.ui.view2.MainInformationView;
import com.ixlelin.sjs.widget.GlideImageLoader;
import com.ixlelin.sjs.widget.banner.Banner;
import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Presenter: loads the home sections and its list, keeps the banner entries, sets reminders.
 */
public class InformationPresenter extends BasePresenter<MainInformationView> {

    /**
     * Only the context is stored by the constructor; the view that getView() returns has to be
     * attached by other code before setupViews.
     */
    Context mContext;
    /**
     * Null until setupViews runs; refreshBanner uses it.
     */
    Banner banner;
    /** The banner entries, one index per page (see MainInfoCallback). */
    List<String> bannerImageUrls = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();
    List<String> bannerThemeUrls = new ArrayList<>();
    List<String> bannerNames = new ArrayList<>();
    List<String> bannerCodes = new ArrayList<>();
    List<String> bannerStatuses = new ArrayList<>();
    List<String> bannerVideoUrls = new ArrayList<>();
    /**
     * Rows behind the list adapter.
     */
    List<MainInformationModel.LISTBean> mDatas = new ArrayList<>();
    /**
     * Null until setupViews builds it over mDatas.
     */
    CommonAdapter<MainInformationModel.LISTBean> adapter;
    /**
     * Kept in a field so that refreshBanner can call onPageSelected(0) itself.
     */
    private BannerPageChangeListener pageChangeListener;

    public InformationPresenter(Context context) {
        this.mContext = context;
    }

    /** Puts the list rows on the view's list and the banner and video listeners on their views. */
    public void setupViews() {
        // Each row binds only title and date text; other LISTBean data is not shown.
        adapter = new CommonAdapter<MainInformationModel.LISTBean>(mContext, mDatas, R.layout.item_home_row) {
            @Override
            public void convert(CommonViewHolder helper, MainInformationModel.LISTBean item) {
                helper.setText(R.id.row_title, item.getTitle());
                helper.setText(R.id.row_info, item.getDateStr());
            }
        };
        // The first use of getView(), so a view must already be attached.
        getView().getListView().setAdapter(adapter);
        banner = getView().getBanner();
        banner.setImageLoader(new GlideImageLoader());
        // The click and page listeners get this presenter, so they can read its banner lists.
        banner.setOnBannerListener(new BannerClickListener(this));
        // Stored as well as set on the banner, since refreshBanner calls it directly.
        pageChangeListener = new BannerPageChangeListener(this);
        banner.setOnPageChangeListener(pageChangeListener);
        getView().getImageViewSecond().setOnClickListener(new VideoCloseClickListener(this));
    }

    /** Page "1" refreshes the sections and replaces the list; other pages append to the list. */
    public void loadInformation(String page, String rows, PullDownRefreshLayout layout) {
        // page and layout go to MainInfoCallback together with this presenter.
        addSubscription(apiService.getIndexWelcome(page, rows), new MainInfoCallback(this, page, layout));
    }

    /** type "y" turns the presale reminder of investorsCode on, "n" off. */
    public void setRemind(String investorsCode, String type, List preList) {
        // type and preList go to FavorCallback with this presenter; preList is a raw List, so its
        // element type is not checked here.
        addSubscription(apiService.presellNotify(investorsCode, type), new FavorCallback(this, type, preList));
    }

    /** Shows the banner entries from the first one. */
    void refreshBanner() {
        // A new list is built, so bannerImageUrls keeps its relative paths.
        List<String> images = new ArrayList<>();
        for (String path : bannerImageUrls) {
            // Plain concatenation with no separator added: a path p becomes ApiConfig.imageBaseUrl
            // + p, so paths must fit the base URL's ending.
            images.add(ApiConfig.imageBaseUrl + path);
        }
        banner.setImages(images);
        banner.start();
        // Skipped for an empty list, so the listener is never asked for an index that has no
        // entry.
        if (!images.isEmpty()) {
            pageChangeListener.onPageSelected(0);
        }
    }
}
