/*
 * Builds and fills the home page as the MainInformationView of an InformationPresenter. initView
 * wires the listeners and a three-page pager of hot rankings. The first onLazyLoad starts the
 * presenter's load plus the notice and activity-list subscriptions. The presenter then calls the
 * show methods, which fill each section, hide it when empty and keep the list its click listeners
 * are built from. onViewClicked routes the six bound clicks, sending the chat screens through
 * login when logged out. After a presale is shown, a chain of one-time guide dialogs runs, and
 * each dialog's dismissal is handed to a listener that may start the next.
 */
package com.ixlelin.sjs.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.activity.customerchat.OrdinaryChatActivity;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.main.BuySerachActivity;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.activity.main.MainChatActivity;
import com.ixlelin.sjs.ui.activity.main.presale.PreSaleActivity;
import com.ixlelin.sjs.ui.adapter.MainPagerAdapter;
import com.ixlelin.sjs.ui.adapter.main.EarningsMonthOrderAdapter;
import com.ixlelin.sjs.ui.adapter.main.EarningsOrderAdapter;
import com.ixlelin.sjs.ui.fragment.price.hot.BuyAndSellFragment;
import com.ixlelin.sjs.ui.fragment.price.hot.ChangeFragment;
import com.ixlelin.sjs.ui.fragment.price.hot.PersonValueFragment;
import com.ixlelin.sjs.ui.model.MainInformationModel;
import com.ixlelin.sjs.ui.presenter.InformationPresenter;
import com.ixlelin.sjs.ui.view2.MainInformationView;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.sjs.widget.CountDown.SecondDownTimerView;
import com.ixlelin.sjs.widget.ListViewForScrollView;
import com.ixlelin.sjs.widget.PullableScrollView;
import com.ixlelin.sjs.widget.banner.Banner;
import com.ixlelin.sjs.widget.guideview.GuideBuilder;
import com.ixlelin.sjs.widget.marqueen.MarqueeView;
import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 首页: banner or intro video, notices, the presale, what time buys, potentials, booking cases,
 * the earnings rankings, the hot rankings and the information list.
 */
public class InformationFragment extends BaseFragment implements MainInformationView {

    @Bind(R.id.notify_image)
    ImageView notifyImage;
    @Bind(R.id.head_label)
    TextView headLabel;
    @Bind(R.id.main_view)
    PullDownRefreshLayout mainView;
    @Bind(R.id.main_scrollview)
    PullableScrollView mainScrollview;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.video_view)
    JCVideoPlayerStandard videoView;
    @Bind(R.id.video_play)
    ImageView videoPlay;
    @Bind(R.id.close_video)
    ImageView closeVideo;
    @Bind(R.id.line_image)
    ImageView lineImage;
    @Bind(R.id.main_notice_linear)
    LinearLayout main_notice_linear;
    @Bind(R.id.marquee_view)
    MarqueeView marqueeView;
    @Bind(R.id.prebuy_linear)
    LinearLayout prebuyLinear;
    @Bind(R.id.pre_info)
    LinearLayout preInfo;
    @Bind(R.id.pre_name)
    TextView preName;
    @Bind(R.id.pre_aword)
    TextView preAword;
    @Bind(R.id.time_view)
    SecondDownTimerView timeView;
    @Bind(R.id.prestatus)
    TextView prestatus;
    @Bind(R.id.gift_image)
    ImageView giftImage;
    @Bind(R.id.buy_time_do_whatlinear)
    LinearLayout buyTimeDoWhatlinear;
    @Bind(R.id.buy_time_container)
    LinearLayout buyTimeContainer;
    @Bind(R.id.potential_linear)
    LinearLayout potentialLinear;
    @Bind(R.id.potential_container)
    LinearLayout potentialContainer;
    @Bind(R.id.booking_linear)
    LinearLayout bookingLinear;
    @Bind(R.id.booking_container)
    LinearLayout bookingContainer;
    @Bind(R.id.shouyi_group)
    RadioGroup shouyiGroup;
    @Bind(R.id.earnings_title1)
    TextView earningsTitle1;
    @Bind(R.id.earnings_title2)
    TextView earningsTitle2;
    @Bind(R.id.earnings_title3)
    TextView earningsTitle3;
    @Bind(R.id.earnings_list1)
    ListViewForScrollView earningsList1;
    @Bind(R.id.earnings_list2)
    ListViewForScrollView earningsList2;
    @Bind(R.id.earnings_list3)
    ListViewForScrollView earningsList3;
    @Bind(R.id.pre_group)
    RadioGroup preGroup;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.info_list)
    ListViewForScrollView infoList;

    /** Badge (what 1) and reload (what 2) messages for the newest home page. */
    public static Handler handler;
    /**
     * Holds the BuyAndSellFragment, ChangeFragment and PersonValueFragment pages, in that order.
     */
    MainPagerAdapter pagerAdapter;
    /**
     * Set back to 1 by onLazyLoad right before the first load.
     */
    int pageIndex = 1;
    /** The presale list; entry 0 is the presale shown. */
    List mDatas = new ArrayList();
    /**
     * Replaced, not copied, by showBuyUseList. Cards are added in list order, and card i's
     * listeners are built with index i.
     */
    List<MainInformationModel.OBJECTBean.BuyUseListBean> buyUseList = new ArrayList<>();
    List<MainInformationModel.OBJECTBean.PotentialBean> potentialList = new ArrayList<>();
    List<MainInformationModel.OBJECTBean.BookingCaseBean> bookingCaseList = new ArrayList<>();
    /**
     * Null until the presenter first calls showEarningsTop; showEarningsTopMonth fills the next
     * field the same way. Each keeps its list even while the other tab is checked.
     */
    List<MainInformationModel.OBJECTBean.EarningsTopBean> earningsTopList;
    List<MainInformationModel.OBJECTBean.EarningsTopMonthBean> earningsTopMonthList;
    /**
     * Parallel arrays built in initView: index i holds ranking entry i's title and order list, so
     * showEarnings needs initView to have run.
     */
    private TextView[] earningsTitles;
    private ListViewForScrollView[] earningsLists;
    /**
     * Makes onLazyLoad load once per fragment instance. It is set before the requests go out, so a
     * second lazy load while they run starts nothing.
     */
    private boolean isLoaded = false;

    @Override
    protected BasePresenter createPresenter() {
        return new InformationPresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    protected void initView(View view) {
        // handler is static, so each initView replaces the previous fragment's handler with this
        // instance's.
        handler = new InformationHandler(this);
        ((InformationPresenter) mPresenter).setupViews();
        mainView.setOnRefreshListener(new InformationRefreshListener(this));
        preInfo.setOnClickListener(new NewPersonClickListener(this));
        shouyiGroup.setOnCheckedChangeListener(new InformationShouyiGroupListener(this));
        // Index i here is ranking entry i in showEarnings, so title1..3 and list1..3 must stay in
        // the same order.
        earningsTitles = new TextView[]{earningsTitle1, earningsTitle2, earningsTitle3};
        earningsLists = new ListViewForScrollView[]{earningsList1, earningsList2, earningsList3};
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(new BuyAndSellFragment());
        pages.add(new ChangeFragment());
        pages.add(new PersonValueFragment());
        // getChildFragmentManager is used because the pages are nested inside this fragment.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), pages);
        // With three pages and a limit of 2, both other pages are always within reach of the
        // current one, so none of the three fragments is torn down while swiping.
        idViewpager.setOffscreenPageLimit(2);
        idViewpager.setAdapter(pagerAdapter);
        idViewpager.addOnPageChangeListener(new InformationPageChangeListener(this));
        preGroup.setOnCheckedChangeListener(new InformationPreGroupListener(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (!isLoaded) {
            isLoaded = true;
            pageIndex = 1;
            ((InformationPresenter) mPresenter).loadInformation("1", "5", null);
            // These two requests run alongside the presenter's load; NoticeCallback and AdCallback
            // receive their results.
            addSubscription(ApiService.api.queryBannerScroll(), new NoticeCallback(this));
            addSubscription(ApiService.api.queryActivityList(), new AdCallback(this));
        }
    }

    @OnClick({R.id.notify_image, R.id.main_contact, R.id.main_search, R.id.pre_more, R.id.buy_time_more, R.id.potential_more})
    void onViewClicked(View view) {
        Intent intent = new Intent();
        // The two chat cases replace intent with the one loginFirst returns; the other cases set a
        // class on the plain Intent made above.
        switch (view.getId()) {
            case R.id.notify_image:
                // Restores the plain notify icon before opening chat, replacing whatever
                // background it had.
                notifyImage.setBackgroundDrawable(getResources().getDrawable(R.mipmap.main_notify));
                intent = loginFirst(MainChatActivity.class);
                break;
            case R.id.main_contact:
                intent = loginFirst(OrdinaryChatActivity.class);
                // These extras go on whatever loginFirst returned, so when logged out the login
                // intent carries them too.
                intent.putExtra("userId", "customer");
                intent.putExtra("name", "客服");
                break;
            case R.id.main_search:
                intent.setClass(getActivity(), BuySerachActivity.class);
                break;
            case R.id.pre_more:
                // mDatas must hold a PreListBean at entry 0 here. showPreList stores the list even
                // when it is null or empty, while hiding the presale row.
                MainInformationModel.OBJECTBean.PreListBean pre = (MainInformationModel.OBJECTBean.PreListBean) mDatas.get(0);
                intent.putExtra("code", pre.getInvestorsCode());
                intent.putExtra("name", pre.getInvestorsName());
                intent.setClass(getActivity(), PreSaleActivity.class);
                break;
            case R.id.buy_time_more:
            case R.id.potential_more:
                // MainActivity picks the shop or the price tab from these extras when it resumes.
                intent.putExtra(view.getId() == R.id.buy_time_more ? "isWebToShop" : "isWebToPrice", "1");
                intent.setClass(getActivity(), MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity
                // and hands that instance this intent through onNewIntent instead of creating a
                // new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                break;
        }
        startActivity(intent);
    }

    /** An intent for the screen, or for login first when logged out. */
    private Intent loginFirst(Class<?> screen) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLogin()) {
            intent.setClass(getActivity(), screen);
        } else {
            // Only MainActivity's name goes with the login intent; screen is not put into it.
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(getActivity(), LoginActivity.class);
        }
        return intent;
    }

    @Override
    public void showPreList(List<MainInformationModel.OBJECTBean.PreListBean> preListBeen) {
        // Stored before the check, so mDatas mirrors even a null or empty list.
        mDatas = preListBeen;
        if (preListBeen == null || preListBeen.isEmpty()) {
            prebuyLinear.setVisibility(View.GONE);
            return;
        }
        MainInformationModel.OBJECTBean.PreListBean pre = preListBeen.get(0);
        prebuyLinear.setVisibility(View.VISIBLE);
        preName.setText(pre.getInvestorsName());
        preAword.setText(pre.getInAWord());
        // An isFavor of "1" means a reminder is already set, and the button offers 取消提醒 in white
        // on grey. Any other value, null included, offers 抢购提醒 in red. Either listener gets the
        // whole list.
        if ("1".equals(pre.getIsFavor())) {
            prestatus.setText("取消提醒");
            prestatus.setTextColor(getResources().getColor(R.color.white));
            prestatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder_solid_gruy_20));
            prestatus.setOnClickListener(new CancelRemindOnClickListener(this, preListBeen));
        } else {
            prestatus.setText("抢购提醒");
            prestatus.setTextColor(getResources().getColor(R.color.red_text));
            prestatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder_solid_red_20));
            prestatus.setOnClickListener(new RemindOnClickListener(this, preListBeen));
        }
        // An ended presale finishes at once and turns the button into "立即抢购".
        timeView.setDownTime(Long.parseLong(pre.getPresellEndTime()) - System.currentTimeMillis());
        // The listener is set before startDownTimer, so the finish can reach
        // CountDownFinishListener.
        timeView.setDownTimerListener(new CountDownFinishListener(this));
        timeView.startDownTimer();
        // Posting defers the first guide until this callback has returned.
        mainScrollview.post(new ContainerMoreGuideRunnable(this));
    }

    @Override
    public void showBuyUseList(List<MainInformationModel.OBJECTBean.BuyUseListBean> buyUseListBeen) {
        buyUseList = buyUseListBeen;
        // There is no null check here, unlike showPreList: the list must be non-null. An empty
        // list hides the whole section.
        buyTimeDoWhatlinear.setVisibility(buyUseListBeen.isEmpty() ? View.GONE : View.VISIBLE);
        // Old cards are removed first, so a second callback, such as one after a refresh, does not
        // stack duplicates.
        buyTimeContainer.removeAllViews();
        for (int i = 0; i < buyUseListBeen.size(); i++) {
            MainInformationModel.OBJECTBean.BuyUseListBean item = buyUseListBeen.get(i);
            // The info line is the name, a space, the seconds and 秒: name A with seconds 30 gives
            // "A 30秒".
            View card = addCard(buyTimeContainer, item.getImageUrl(), item.getTitle(),
                    item.getInvestorsName() + " " + item.getSeconds() + "秒");
            card.findViewById(R.id.card_image).setOnClickListener(new DoWhatDetailClickListener(this, i));
            card.findViewById(R.id.card_buy).setOnClickListener(new DoWhatBuyClickListener(this, i));
        }
    }

    @Override
    public void showPotential(List<MainInformationModel.OBJECTBean.PotentialBean> potentialBeen) {
        potentialList = potentialBeen;
        potentialLinear.setVisibility(potentialBeen.isEmpty() ? View.GONE : View.VISIBLE);
        potentialContainer.removeAllViews();
        for (int i = 0; i < potentialBeen.size(); i++) {
            MainInformationModel.OBJECTBean.PotentialBean item = potentialBeen.get(i);
            // A price of 1.5 shows as "1.5元/秒".
            View card = addCard(potentialContainer, item.getImageUrl(), item.getInvestorsName(), item.getPrice() + "元/秒");
            card.findViewById(R.id.card_image).setOnClickListener(new PotentialDetailClickListener(this, i));
            card.findViewById(R.id.card_buy).setOnClickListener(new PotentialBuyClickListener(this, i));
        }
    }

    @Override
    public void showBookingCases(List<MainInformationModel.OBJECTBean.BookingCaseBean> bookingCaseBeen) {
        bookingCaseList = bookingCaseBeen;
        bookingLinear.setVisibility(bookingCaseBeen.isEmpty() ? View.GONE : View.VISIBLE);
        bookingContainer.removeAllViews();
        for (int i = 0; i < bookingCaseBeen.size(); i++) {
            View card = addCard(bookingContainer, bookingCaseBeen.get(i).getImageUrl(), bookingCaseBeen.get(i).getTitle(), "");
            // Booking cards have no buy button, and the whole card is the click target instead of
            // card_image.
            card.findViewById(R.id.card_buy).setVisibility(View.GONE);
            card.setOnClickListener(new BookingCaseClickListener(this, i));
        }
    }

    /** A card (item_home_card) with its picture and texts, added to the row. */
    private View addCard(LinearLayout container, String image, String title, String info) {
        // Inflating against container with attachToRoot false gives the card the row's layout
        // params but returns the card itself. With true the call would return container, and
        // addView below would then add the wrong view.
        View card = LayoutInflater.from(getContext()).inflate(R.layout.item_home_card, container, false);
        // image is appended to ApiConfig.imageBaseUrl. fail_image serves both while the image
        // loads and when it fails.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder((ImageView) card.findViewById(R.id.card_image),
                ApiConfig.imageBaseUrl + image).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
        ((TextView) card.findViewById(R.id.card_title)).setText(title);
        ((TextView) card.findViewById(R.id.card_info)).setText(info);
        container.addView(card);
        return card;
    }

    /** Keeps the total ranking; shows it while "总榜" is checked. */
    @Override
    public void showEarningsTop(List<MainInformationModel.OBJECTBean.EarningsTopBean> earningsTopBeen) {
        earningsTopList = earningsTopBeen;
        // With 月榜 checked this returns after storing the list, leaving the monthly entries on
        // screen.
        if (shouyiGroup.getCheckedRadioButtonId() == R.id.shouyi_total) {
            // clicks[i] goes to list i. Each listener gets the whole ranking, and the third one
            // reads entry 2 of it.
            AdapterView.OnItemClickListener[] clicks = {new EarningsTopFirstItemClickListener(this, earningsTopBeen),
                    new EarningsTopSecondItemClickListener(this, earningsTopBeen), new EarningsTopThirdItemClickListener(this, earningsTopBeen)};
            for (int i = 0; i < 3; i++) {
                // Missing entries become null. With a null list, or a list of two, i = 2 gets null
                // and showEarnings hides title3 and list3.
                MainInformationModel.OBJECTBean.EarningsTopBean top = earningsTopBeen != null && i < earningsTopBeen.size() ? earningsTopBeen.get(i) : null;
                // For i = 0, user A and income 120, the title is "NO.1  A  收益 120元"; the monthly
                // variant says 本月收益 instead.
                showEarnings(i, top == null ? null : "NO." + (i + 1) + "  " + top.getUserName() + "  收益 " + top.getIncome() + "元",
                        top == null ? null : new EarningsOrderAdapter(getContext(), top.getOrders(), R.layout.item_earnings_order), clicks[i]);
            }
        }
    }

    /** Keeps the monthly ranking; shows it while "月榜" is checked. */
    @Override
    public void showEarningsTopMonth(List<MainInformationModel.OBJECTBean.EarningsTopMonthBean> earningsTopMonthBeen) {
        earningsTopMonthList = earningsTopMonthBeen;
        if (shouyiGroup.getCheckedRadioButtonId() == R.id.shouyi_month) {
            AdapterView.OnItemClickListener[] clicks = {new EarningsMonthFirstOrderClickListener(this, earningsTopMonthBeen),
                    new EarningsMonthSecondOrderClickListener(this, earningsTopMonthBeen), new EarningsMonthThirdOrderClickListener(this, earningsTopMonthBeen)};
            for (int i = 0; i < 3; i++) {
                MainInformationModel.OBJECTBean.EarningsTopMonthBean top = earningsTopMonthBeen != null && i < earningsTopMonthBeen.size() ? earningsTopMonthBeen.get(i) : null;
                showEarnings(i, top == null ? null : "NO." + (i + 1) + "  " + top.getUserName() + "  本月收益 " + top.getIncome() + "元",
                        top == null ? null : new EarningsMonthOrderAdapter(getContext(), top.getOrders(), R.layout.item_earnings_order), clicks[i]);
            }
        }
    }

    /** Shows ranking entry i (its title and its orders), or hides it when there is none. */
    private void showEarnings(int i, String title, ListAdapter orders, AdapterView.OnItemClickListener click) {
        // Visibility follows orders, not title; the callers pass both as null together.
        // setAdapter(null) also clears the rows of the previous ranking.
        earningsTitles[i].setVisibility(orders == null ? View.GONE : View.VISIBLE);
        earningsLists[i].setVisibility(orders == null ? View.GONE : View.VISIBLE);
        earningsTitles[i].setText(title);
        earningsLists[i].setAdapter(orders);
        // The listener is set even on a hidden list, which receives no taps.
        earningsLists[i].setOnItemClickListener(click);
    }

    @Override
    public void showGift(MainInformationModel.OBJECTBean.GiftBean giftBeen) {
        // A null gift only hides the image.
        giftImage.setVisibility(giftBeen == null ? View.GONE : View.VISIBLE);
        if (giftBeen != null) {
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(giftImage, ApiConfig.imageBaseUrl + giftBeen.getImageUrl())
                    .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
            // The listener holds this gift, so each callback binds a fresh one.
            giftImage.setOnClickListener(new GiftBannerClickListener(this, giftBeen));
        }
    }

    /** Receives the head label (MainInfoCallback). */
    @Override
    public void showHeadLabel(String label) {
        headLabel.setText(label);
    }

    @Override
    public ListViewForScrollView getListView() {
        return infoList;
    }

    @Override
    public Banner getBanner() {
        return banner;
    }

    @Override
    public JCVideoPlayerStandard getVideoPlayer() {
        return videoView;
    }

    /** The play mark on video pages. */
    @Override
    public ImageView getImageViewFirst() {
        return videoPlay;
    }

    /** The close mark of the playing video. */
    @Override
    public ImageView getImageViewSecond() {
        return closeVideo;
    }

    /** The line under the banner. */
    @Override
    public ImageView getImageViewThird() {
        return lineImage;
    }

    @Override
    public void onRefreshComplete() {
        // Ends mainView's pull-to-refresh state.
        mainView.refreshFinish(0);
    }

    /** First-run guide to the more links; then InformationVisibilityListener goes on to the presale. */
    void showContainerMoreGuide() {
        showGuide("guideContainerMore", "点击“更多”查看全部内容，下拉可以刷新首页", new InformationVisibilityListener(this));
    }

    /**
     * The next one-time guide; ScrollToBuyTimeOnDismiss decides what follows its dismissal.
     */
    void showPrebuyGuide() {
        showGuide("guidePrebuy", "新人预售：设置抢购提醒，开抢时不错过", new ScrollToBuyTimeOnDismiss(this));
    }

    /**
     * Same pattern; VideoPlayOnDismissListener receives this guide's dismissal.
     */
    void showBuyTimeGuide() {
        showGuide("guideBuyTime", "看看买来的时间能做什么，点击购买即可下单", new VideoPlayOnDismissListener(this));
    }

    /** Shows the guide once per key; closing it tells the listener. */
    private void showGuide(String key, String text, final GuideBuilder.OnVisibilityChangedListener listener) {
        // Returns without calling listener when the fragment is detached or the key already has a
        // stored value, so an already-seen guide also ends the chain at this step.
        if (getActivity() == null || !"".equals(PrefsUtils.INSTANCE.get(key, ""))) {
            return;
        }
        // The guide is marked as seen before it is shown, so leaving the page while the dialog is
        // open does not bring it back later.
        PrefsUtils.INSTANCE.put(key, "1");
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(text).setPositiveButton("知道了", null).create();
        // Any dismissal counts: the 知道了 button (its null listener just closes the dialog), back,
        // or a touch outside.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onDismiss();
            }
        });
        dialog.show();
        // onShown runs after show() has been called, so the listener sees the dialog already open.
        listener.onShown();
    }
}
