/*
 * Shows one stock's detail screen: a header of prices, a minute line chart over a volume bar
 * chart, a candlestick chart over two bar charts, five-level buy and sell lists, a trade list, and
 * a pager of comment, detail, news and recommendation pages. initView sets up the charts and
 * listeners, reads code, name and status from the intent, and asks DetailPresenter to load the
 * detail. The presenter then calls back through the DetailView methods such as
 * showBaseInformation, showMinutePriceList and showInvestHistoryList, which fill the views.
 * closePrice, set by showBaseInformation, is read by the list adapters and the minute chart when
 * they are built, so it only affects them if showBaseInformation ran first. onResume starts a live
 * refresh and posts a delayed runnable to a static handler while the status is not "0", and
 * onPause or onDestroy stops both.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.analytics.agent.Analytics;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Utils;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.onekeyshare.ShareParams;
import com.ixlelin.sjs.ui.account.presenter.DetailPresenter;
import com.ixlelin.sjs.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.sjs.ui.activity.main.revisionMain.SellActivity;
import com.ixlelin.sjs.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.sjs.ui.adapter.BuyFiveAdapter;
import com.ixlelin.sjs.ui.adapter.MainPagerAdapter;
import com.ixlelin.sjs.ui.adapter.SellFiveAdapter;
import com.ixlelin.sjs.ui.adapter.TradeListAdapter;
import com.ixlelin.sjs.ui.fragment.detail.CommentFragment;
import com.ixlelin.sjs.ui.fragment.detail.DetailFragment;
import com.ixlelin.sjs.ui.fragment.detail.NewsFragment;
import com.ixlelin.sjs.ui.fragment.detail.RecommentFragment;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.BaseInformationBean;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.BuyAndSellerListBean;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.BuyFiverListBean;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.InvestorsBean;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.MinitePriceListBean;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.SellFilverListBean;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.TInvestHisListBean;
import com.ixlelin.sjs.ui.view.DetailView;
import com.ixlelin.sjs.utils.DateUtils;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.widget.CustomViewPager;
import com.ixlelin.sjs.widget.DetailPopupWindow;
import com.ixlelin.sjs.widget.ListViewForScrollView;
import com.ixlelin.sjs.widget.PullToRefreshLayout;
import com.ixlelin.sjs.widget.PullableScrollView;
import com.ixlelin.sjs.widget.chart.CoupleChartGestureListener;
import com.ixlelin.sjs.widget.chart.MyBarChart;
import com.ixlelin.sjs.widget.chart.MyLeftMarkerView;
import com.ixlelin.sjs.widget.chart.MyLineChartLand1;
import com.ixlelin.sjs.widget.chart.MyRightMarkerView;
import com.ixlelin.sjs.widget.chart.MyXAxis;
import com.ixlelin.sjs.widget.chart.MyXMarkerView;
import com.ixlelin.sjs.widget.chart.MyYAxis;
import com.ixlelin.sjs.widget.chart.kline.KBarChart;
import com.ixlelin.sjs.widget.chart.kline.KXMarkerView;
import com.ixlelin.sjs.widget.chart.kline.MyCandleStickChart;
import com.ixlelin.sjs.widget.chart.kline.MyMarkerView;
import com.ixlelin.sjs.widget.dialogviewpager.StepDialog;
import com.ixlelin.sjs.widget.dialogviewpager.ZoomOutPageTransformer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 股票详情，买卖页面
 *
 */

public class DetailsActivity extends BaseActivity implements DetailView, DetailPopupWindow.CommentListener, DetailPopupWindow.ShareListener {

    /**
     * Header price views; showBaseInformation sets their text and colors them red_text when the
     * current price is above closePrice, green when below and white when equal.
     */
    @Bind(R.id.tv_new_price)
    TextView tvNewPrice;
    @Bind(R.id.tv_top_new_price)
    TextView tvTopNewPrice;
    @Bind(R.id.tv_top_upnum_price)
    TextView tvTopUpnumPrice;
    @Bind(R.id.tv_top_upradio_price)
    TextView tvTopUpradioPrice;

    /**
     * Five-level buy and sell lists; setBuyFiverList and setSellFilverList each hand them exactly
     * five rows, padding with placeholder rows when the server sends fewer.
     */
    @Bind(R.id.details_buy_list)
    ListViewForScrollView detailsBuyList;

    @Bind(R.id.details_sell_list)
    ListViewForScrollView detailsSellList;

    /**
     * Trade list filled by showBuyAndSellList; its touch listener, TradeListTouchListener, is
     * attached in initChartListeners.
     */
    @Bind(R.id.details_trade_list)
    ListView detailsTradeList;

    @Bind(R.id.details_tv)
    TextView detailsTv;

    /**
     * Each adapter is replaced by a new instance on every matching view callback and is given the
     * closePrice held at that moment, so a later closePrice change reaches it only on the next
     * callback.
     */
    private BuyFiveAdapter buyFiveAdapter;
    private SellFiveAdapter sellFiveAdapter;
    private TradeListAdapter tradeAdapter;

    /**
     * Checked by showBuyAndSellList after the trade list is rebuilt; topGroup's first button is
     * checked in initTabListeners and again on each onResume that has a stock code.
     */
    @Bind(R.id.group)
    RadioGroup group;

    @Bind(R.id.top_group)
    RadioGroup topGroup;

    @Bind(R.id.ll_kline)
    LinearLayout llKline;

    @Bind(R.id.ll_minuteline)
    LinearLayout llMinuteline;

    @Bind(R.id.ll_chart)
    LinearLayout llChart;

    @Bind(R.id.ll_detail_trade)
    LinearLayout llDetailTrade;

    /**
     * K-line set: the candle chart sits above two bar charts; showInvestHistoryList feeds
     * detailKbar from the money strings and detailKbar_num from the count strings of the same
     * rows.
     */
    @Bind(R.id.detail_Kchart)
    MyCandleStickChart detailKchart;

    @Bind(R.id.detail_Kbar)
    KBarChart detailKbar;

    @Bind(R.id.detail_Kbar_num)
    KBarChart detailKbar_num;

    /**
     * Minute set: barChart holds the buy-and-sell values under detailChart's price line, and
     * syncChartViewports lines up their plot areas after each data load.
     */
    @Bind(R.id.detail_bar)
    MyBarChart barChart;

    @Bind(R.id.detail_chart)
    MyLineChartLand1 detailChart;

    @Bind(R.id.details_evaluate)
    TextView clickOption;

    @Bind(R.id.details_more)
    TextView detailMore;

    @Bind(R.id.tv_today_price)
    TextView tvTodayPrice;

    @Bind(R.id.tv_height_price)
    TextView tvHeightPrice;

    @Bind(R.id.tv_low_price)
    TextView tvLowPrice;

    @Bind(R.id.details_scrollview)
    PullableScrollView detailsScrollview;

    @Bind(R.id.id_viewpager)
    CustomViewPager idViewpager;

    @Bind(R.id.detail_group)
    RadioGroup detailGroup;

    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;

    @Bind(R.id.rv_left)
    RelativeLayout rvLeft;

    @Bind(R.id.rv_right)
    RelativeLayout rvRight;

    @Bind(R.id.tv_change_num)
    TextView tvChangeNum;

    @Bind(R.id.tv_average_price)
    TextView tvAveragePrice;

    @Bind(R.id.tv_change_price)
    TextView tvChangePrice;

    @Bind(R.id.tv_person_price)
    TextView tvPersonPrice;

    @Bind(R.id.tv_liutong_time)
    TextView tvLiutongTime;

    @Bind(R.id.tv_trade_num)
    TextView tvTradeNum;

    /**
     * Rows and values of the first popup panel; fillFirstPopup writes the texts and colors from
     * one row of mList.
     */
    @Bind(R.id.pop_ll_open)
    LinearLayout popLlOpen;
    @Bind(R.id.pop_ll_yclose)
    LinearLayout popLlYclose;
    @Bind(R.id.pop_ll_high)
    LinearLayout popLlHigh;
    @Bind(R.id.pop_ll_low)
    LinearLayout popLlLow;
    @Bind(R.id.pop_ll_uplownum)
    LinearLayout popLlUplownum;
    @Bind(R.id.pop_ll_uplowradio)
    LinearLayout popLlUplowradio;
    @Bind(R.id.pop_ll_tradenum)
    LinearLayout popLlTradenum;
    @Bind(R.id.pop_ll_tradetotal)
    LinearLayout popLlTradetotal;


    @Bind(R.id.tv_pop_open)
    TextView tvPopOpen;
    @Bind(R.id.tv_pop_yclose)
    TextView tvPopYclose;
    @Bind(R.id.tv_pop_high)
    TextView tvPopHigh;
    @Bind(R.id.tv_pop_low)
    TextView tvPopLow;
    @Bind(R.id.tv_pop_uplownum)
    TextView tvPopUplownum;
    @Bind(R.id.tv_pop_uplowradio)
    TextView tvPopUplowradio;
    @Bind(R.id.tv_pop_tradenum)
    TextView tvPopTradenum;
    @Bind(R.id.tv_pop_tradetotal)
    TextView tvPopTradetotal;

    @Bind(R.id.pop_time)
    TextView popTime;

    /**
     * Second popup panel with the same layout as the first; fillSecondPopup writes these views, so
     * the two panels can show different rows.
     */
    @Bind(R.id.pop_ll_open1)
    LinearLayout popLlOpen1;
    @Bind(R.id.pop_ll_yclose1)
    LinearLayout popLlYclose1;
    @Bind(R.id.pop_ll_high1)
    LinearLayout popLlHigh1;
    @Bind(R.id.pop_ll_low1)
    LinearLayout popLlLow1;
    @Bind(R.id.pop_ll_uplownum1)
    LinearLayout popLlUplownum1;
    @Bind(R.id.pop_ll_uplowradio1)
    LinearLayout popLlUplowradio1;
    @Bind(R.id.pop_ll_tradenum1)
    LinearLayout popLlTradenum1;
    @Bind(R.id.pop_ll_tradetotal1)
    LinearLayout popLlTradetotal1;

    @Bind(R.id.tv_pop_open1)
    TextView tvPopOpen1;
    @Bind(R.id.tv_pop_yclose1)
    TextView tvPopYclose1;
    @Bind(R.id.tv_pop_high1)
    TextView tvPopHigh1;
    @Bind(R.id.tv_pop_low1)
    TextView tvPopLow1;
    @Bind(R.id.tv_pop_uplownum1)
    TextView tvPopUplownum1;
    @Bind(R.id.tv_pop_uplowradio1)
    TextView tvPopUplowradio1;
    @Bind(R.id.tv_pop_tradenum1)
    TextView tvPopTradenum1;
    @Bind(R.id.tv_pop_tradetotal1)
    TextView tvPopTradetotal1;

    @Bind(R.id.pop_time1)
    TextView popTime1;

    /**
     * Axis handles kept after configuration so data callbacks can change them; showMinutePriceList
     * sets x labels on lineXAxis and barXAxis, and showBaseInformation adjusts lineLeftAxis and
     * barLeftAxis.
     */
    private com.github.mikephil.charting.components.XAxis kChartXAxis;
    private com.github.mikephil.charting.components.XAxis kBarXAxis;

    MyYAxis barLeftAxis;
    private MyXAxis lineXAxis;
    private com.github.mikephil.charting.components.YAxis lineLeftAxis;
    MyXAxis barXAxis;

    private com.github.mikephil.charting.components.YAxis kBarLeftAxis;
    private com.github.mikephil.charting.components.YAxis kChartLeftAxis;

    /**
     * Pager pages, added once by showInvestors; a non-null detailPagerAdapter marks that the pager
     * has been built.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>();
    private MainPagerAdapter detailPagerAdapter;

    /**
     * newPrice is the price string from the last showBaseInformation and is passed to
     * WriteOrderActivity; sellPrice is the price of the first row of the padded sell list;
     * stockStatus starts from the intent, may be replaced by showInvestors, and the value "0"
     * switches off live refresh and shows "申购中" in the header.
     */
    private String newPrice, sellPrice, stockStatus;
    /**
     * Reference price for colors, the change ratio and each minute point's ratio; it stays 0 until
     * showBaseInformation finds a usable close, open or current price.
     */
    private float closePrice = 0.0f;
    /**
     * Percent change of the current price against closePrice, recomputed in showBaseInformation
     * and shown with two decimals.
     */
    private double changeRate = 0.0;
    String stockCode, mName;

    /**
     * The optional state as this screen believes it; onClick flips it as soon as the add or remove
     * request is subscribed, and refreshOptionalState rechecks it with the server on each resume.
     */
    boolean isOptional = false;

    /**
     * Static, so each new DetailsActivity replaces it in initView; onResume posts mRunnable to it,
     * and onPause and onDestroy remove that runnable. isLiveRefreshing, also static, is true only
     * between an onResume whose status is not "0" and the next onPause or onDestroy.
     */
    public static Handler handler;
    public Runnable mRunnable = null;
    /**
     * Overwritten in initView by the "jpush" extra, which is null when the extra is absent; only
     * the value "1" changes back navigation.
     */
    private String jpush = "0";
    public static boolean isLiveRefreshing = false;
    public static int defaultTab = 2;

    /**
     * BaseActivity takes the presenter from here; createPresenter builds a DetailPresenter bound
     * to this view, and later code casts mPresenter back to DetailPresenter.
     */
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    /**
     * Charts and listeners are configured before the load request is made, so the data callbacks
     * find axes and listeners already in place.
     */
    @Override
    protected void initView() {
        // FULL_USER lets the sensor rotate to any orientation unless the user has locked rotation;
        // turning to landscape is handled in onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        initTabListeners();
        configureDetailChart();
        configureBarChart();
        initChartListeners();
        // configureKBarNum runs after configureKBar and reassigns kBarXAxis and kBarLeftAxis, so
        // after initView both fields hold detailKbar_num's axes.
        configureKBar();
        configureKBarNum();
        initKLineListeners();
        configureKChart();

        // The stored "isDetail" value starts as "0" and is set to "1" before the dialog opens, so
        // the three tip images are shown only while that value is still "0", even if the dialog is
        // closed early.
        if ("0".equals(PrefsUtils.INSTANCE.get("isDetail", "0"))) {
            PrefsUtils.INSTANCE.put("isDetail", "1");
            StepDialog stepDialog = StepDialog.getInstance();
            stepDialog.setImages(new int[]{R.mipmap.tip_01, R.mipmap.tip_02, R.mipmap.tip_03})
                    .setPageTransformer(new ZoomOutPageTransformer()).show(getFragmentManager());
        }

        if (this.getIntent() != null) {
            stockCode = getIntent().getStringExtra("code");
            mName = getIntent().getStringExtra("name");
            stockStatus = getIntent().getStringExtra("stats");
            jpush = getIntent().getStringExtra("jpush");
            // Cuts the name at the first ASCII "(" or, when there is none, at the first full-width
            // "（"; "ABC(12)" becomes "ABC". A null name stays null and is later shown as
            // "null(code)" by onResume's string concatenation.
            if (mName != null && mName.contains("(")) {
                mName = mName.substring(0, mName.indexOf("("));
            } else if (mName != null && mName.contains("（")) {
                mName = mName.substring(0, mName.indexOf("（"));
            }
            ((DetailPresenter) mPresenter).loadDetail(stockCode, null);
        }
        handler = new DetailsHandler(this);
    }

    /**
     * Landscape opens LandSpaceDetailActivity with the same name, code and status extras; this
     * activity is not finished, so leaving the landscape screen returns here. A change back to
     * portrait does nothing in this method.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            Intent intent = new Intent();
            intent.putExtra("name", mName);
            intent.putExtra("code", stockCode);
            intent.putExtra("stats", stockStatus);
            intent.setClass(this, LandSpaceDetailActivity.class);
            this.startActivity(intent);
        }
    }

    /**
     * navigateToParent starts or returns to the parent screen first, and super.onBackPressed then
     * finishes this one.
     */
    @Override
    public void onBackPressed() {
        navigateToParent();
        super.onBackPressed();
    }

    /**
     * When the task must be recreated, or the screen was opened with jpush "1", the parent and its
     * declared ancestors are started as a fresh back stack; otherwise navigateUpTo returns to the
     * existing parent. A null jpush compares unequal to "1" and takes the usual path.
     */
    private void navigateToParent() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || "1".equals(jpush)) {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    /**
     * Each minute chart gets a CoupleChartGestureListener built with itself and the other chart,
     * linking the pair's gestures; value selection keeps a separate listener per chart.
     */
    private void initChartListeners() {
        detailsTradeList.setOnTouchListener(new TradeListTouchListener(this));
        detailChart.setOnChartValueSelectedListener(new MinuteChartValueSelectedListener(this));
        barChart.setOnChartValueSelectedListener(new MinuteBarValueSelectedListener(this));
        detailChart.setOnChartGestureListener(new CoupleChartGestureListener(detailChart, new Chart[]{barChart}));
        barChart.setOnChartGestureListener(new CoupleChartGestureListener(barChart, new Chart[]{detailChart}));
    }

    /**
     * The listeners are set before the first top button is checked, so TopGroupCheckedListener
     * receives that initial check.
     */
    private void initTabListeners() {
        refreshView.setOnRefreshListener(new DetailsRefreshListener(this));
        group.setOnCheckedChangeListener(new ListGroupCheckedListener(this));
        topGroup.setOnCheckedChangeListener(new TopGroupCheckedListener(this));
        ((RadioButton) topGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * Minute volume chart: its x labels are hidden because the price chart shows the times, the
     * left axis starts at 0 with only min and max labels drawn inside, and vertical zoom is off so
     * pinching only changes the horizontal range.
     */
    private void configureBarChart() {
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(0.5f);
        barChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        barChart.setDescription("");
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setScaleYEnabled(false);
        barChart.setNoDataText("");
        barChart.getLegend().setEnabled(false);
        barChart.setLogEnabled(false);
        barXAxis = barChart.getXAxis();
        barXAxis.setDrawLabels(false);
        barXAxis.setDrawGridLines(false);
        barXAxis.setDrawAxisLine(false);
        barXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        barLeftAxis = barChart.getAxisLeft();
        barLeftAxis.setAxisMinValue(0);
        barLeftAxis.setDrawGridLines(false);
        barLeftAxis.setDrawAxisLine(false);
        barLeftAxis.setDrawLabels(true);
        barLeftAxis.setShowOnlyMinMax(true);
        barLeftAxis.setTextSize(7.0f);
        barLeftAxis.setTextColor(Color.parseColor("#cccccc"));
        barLeftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);
        barChart.getAxisRight().setDrawLabels(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.animateXY(500, 500);
    }

    private void configureDetailChart() {
        detailChart.setDrawBorders(true);
        detailChart.setBorderWidth(0.5f);
        detailChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailChart.setDescription("");
        detailChart.setTouchEnabled(true);
        detailChart.setDragEnabled(true);
        detailChart.setScaleEnabled(true);
        detailChart.setScaleYEnabled(true);
        detailChart.setNoDataText("");
        detailChart.getLegend().setEnabled(false);
        detailChart.setLogEnabled(false);

        // Grid and axis lines use a mostly transparent white so they stay faint on the dark
        // background.
        lineXAxis = detailChart.getXAxis();
        lineXAxis.setEnabled(true);
        lineXAxis.setDrawAxisLine(false);
        lineXAxis.setAxisLineColor(Color.parseColor("#19ffffff"));
        lineXAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        lineXAxis.setDrawGridLines(true);
        lineXAxis.setGridColor(Color.parseColor("#19ffffff"));
        lineXAxis.setTextColor(Color.parseColor("#cccccc"));
        lineXAxis.setTextSize(8);

        lineLeftAxis = detailChart.getAxisLeft();
        lineLeftAxis.setLabelCount(5, true);
        lineLeftAxis.setDrawLabels(true);
        lineLeftAxis.setDrawAxisLine(false);
        lineLeftAxis.setEnabled(true);
        lineLeftAxis.setDrawGridLines(true);
        lineLeftAxis.setAxisLineColor(Color.parseColor("#19ffffff"));
        lineLeftAxis.setGridColor(Color.parseColor("#19ffffff"));
        lineLeftAxis.setTextSize(7.0f);
        lineLeftAxis.setTextColor(Color.parseColor("#ff2d41"));
        lineLeftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);
        lineLeftAxis.setDrawZeroLine(false);
        lineLeftAxis.setValueFormatter(new MinuteAxisValueFormatter(this));  //左侧轴坐标显示格式
        detailChart.getAxisRight().setEnabled(false);
        // Both minute charts are limited to 3x horizontal zoom and start zoomed to 3x, so they
        // open with the same visible window; syncChartViewports later lines up their left and
        // right edges.
        com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler = detailChart.getViewPortHandler();
        viewPortHandler.setMaximumScaleX(3f);
        viewPortHandler.getMatrixTouch().postScale(3f, 1f);
        com.github.mikephil.charting.utils.ViewPortHandler viewPortHandlerBar = barChart.getViewPortHandler();
        viewPortHandlerBar.setMaximumScaleX(3f);
        viewPortHandlerBar.getMatrixTouch().postScale(3f, 1f);
        detailChart.animateXY(500, 500);
    }

    /**
     * Colors tv by comparing the first argument with the second: larger is red_text, smaller is
     * green, equal is white. The popup methods pass a row's value first and its
     * InvestorsClosePrice second, so a high of 2.10 against a close of 2.00 is drawn red_text.
     */
    private void setPriceColor(float openPrice, float price, TextView tv) {
        if (openPrice > price) {
            tv.setTextColor(getResources().getColor(R.color.red_text));
        } else if (openPrice < price) {
            tv.setTextColor(getResources().getColor(R.color.green));
        } else {
            tv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Only the candle chart and detailKbar are joined by gesture listeners; detailKbar_num gets
     * its own value and touch listeners here but no gesture partner.
     */
    private void initKLineListeners() {
        detailKbar.setOnChartValueSelectedListener(new KBarValueSelectedListener(this));
        detailKbar_num.setOnChartValueSelectedListener(new KBarNumValueSelectedListener(this));
        detailKchart.setOnChartValueSelectedListener(new KChartValueSelectedListener(this));

        detailKchart.setOnTouchListener(new KChartTouchListener(this));
        detailKbar.setOnTouchListener(new KBarTouchListener(this));
        detailKbar_num.setOnTouchListener(new KBarNumTouchListener(this));

        detailKchart.setOnChartGestureListener(new CoupleChartGestureListener(detailKchart, new Chart[]{detailKbar}));
        detailKbar.setOnChartGestureListener(new CoupleChartGestureListener(detailKbar, new Chart[]{detailKchart}));
    }

    /**
     * Candle chart: vertical zoom is off, the left axis draws five labels inside the chart, and
     * auto-scaling of min and max lets the y-range follow the candles in view instead of staying
     * fixed from zero.
     */
    private void configureKChart() {
        detailKchart.setDrawBorders(true);
        detailKchart.setBorderWidth(0.5f);
        detailKchart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailKchart.setDescription("");
        detailKchart.setTouchEnabled(true);
        detailKchart.setDragEnabled(true);
        detailKchart.setScaleEnabled(true);
        detailKchart.setScaleYEnabled(false);
        detailKchart.setNoDataText("");
        detailKchart.getLegend().setEnabled(false);
        detailKchart.setLogEnabled(false);

        kChartXAxis = detailKchart.getXAxis();
        kChartXAxis.setEnabled(true);
        kChartXAxis.setDrawAxisLine(false);
        kChartXAxis.setAxisLineColor(Color.parseColor("#19ffffff"));
        kChartXAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        kChartXAxis.setDrawGridLines(true);
        kChartXAxis.setGridColor(Color.parseColor("#19ffffff"));
        kChartXAxis.setTextColor(Color.parseColor("#cccccc"));
        kChartXAxis.setTextSize(6.0f);


        kChartLeftAxis = detailKchart.getAxisLeft();
        kChartLeftAxis.setLabelCount(5, true);
        kChartLeftAxis.setDrawLabels(true);
        kChartLeftAxis.setDrawAxisLine(false);
        kChartLeftAxis.setStartAtZero(true);
        kChartLeftAxis.setEnabled(true);

        kChartLeftAxis.setDrawGridLines(true);
        kChartLeftAxis.setAxisLineColor(Color.parseColor("#19ffffff"));
        kChartLeftAxis.setGridColor(Color.parseColor("#19ffffff"));

        kChartLeftAxis.setTextSize(7.0f);
        kChartLeftAxis.setTextColor(Color.parseColor("#cccccc"));
        kChartLeftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);
        kChartLeftAxis.setValueFormatter(new KChartAxisValueFormatter(this));  //左侧轴坐标显示格式
        detailKchart.getAxisRight().setEnabled(false);
        detailKchart.setAutoScaleMinMaxEnabled(true);

    }

    /**
     * Money bar chart under the candles; unlike the minute bar chart it draws x grid lines and
     * leaves vertical scaling enabled, and its left axis starts at 0 showing only min and max.
     */
    private void configureKBar() {
        detailKbar.setDrawBorders(true);
        detailKbar.setBorderWidth(0.5f);
        detailKbar.setBorderColor(getResources().getColor(R.color.minute_grayLine));

        detailKbar.setDescription("");
        detailKbar.setTouchEnabled(true);
        detailKbar.setDragEnabled(true);
        detailKbar.setScaleEnabled(true);
        detailKbar.setNoDataText("");
        detailKbar.getLegend().setEnabled(false);
        detailKbar.setLogEnabled(false);
        kBarXAxis = detailKbar.getXAxis();
        kBarXAxis.setDrawLabels(false);
        kBarXAxis.setDrawGridLines(true);
        kBarXAxis.setDrawAxisLine(false);
        kBarXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kBarLeftAxis = detailKbar.getAxisLeft();
        kBarLeftAxis.setAxisMinValue(0);
        kBarLeftAxis.setDrawAxisLine(false);
        kBarLeftAxis.setDrawGridLines(false);
        kBarLeftAxis.setDrawAxisLine(false);
        kBarLeftAxis.setDrawLabels(true);
        //只显示最大值与最小值
        kBarLeftAxis.setShowOnlyMinMax(true);
        kBarLeftAxis.setAxisMinValue(0f);
        kBarLeftAxis.setTextSize(7.0f);
        kBarLeftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);
        kBarLeftAxis.setTextColor(Color.parseColor("#cccccc"));
        detailKbar.getAxisRight().setDrawLabels(false);
        detailKbar.getAxisRight().setDrawGridLines(false);
        detailKbar.getAxisRight().setDrawAxisLine(false);
        detailKbar.setAutoScaleMinMaxEnabled(true);
    }

    /**
     * Count bar chart, configured like detailKbar except for 8-point axis text; these calls
     * repoint the shared kBar axis fields to this chart.
     */
    private void configureKBarNum() {
        detailKbar_num.setDrawBorders(true);
        detailKbar_num.setBorderWidth(0.5f);
        detailKbar_num.setBorderColor(getResources().getColor(R.color.minute_grayLine));

        detailKbar_num.setDescription("");
        detailKbar_num.setTouchEnabled(true);
        detailKbar_num.setDragEnabled(true);
        detailKbar_num.setScaleEnabled(true);
        detailKbar_num.setNoDataText("");
        detailKbar_num.getLegend().setEnabled(false);
        detailKbar_num.setLogEnabled(false);
        kBarXAxis = detailKbar_num.getXAxis();
        kBarXAxis.setDrawLabels(false);
        kBarXAxis.setDrawGridLines(true);
        kBarXAxis.setDrawAxisLine(false);
        kBarXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kBarLeftAxis = detailKbar_num.getAxisLeft();
        kBarLeftAxis.setAxisMinValue(0);
        kBarLeftAxis.setDrawAxisLine(false);
        kBarLeftAxis.setDrawGridLines(false);
        kBarLeftAxis.setDrawAxisLine(false);
        kBarLeftAxis.setDrawLabels(true);
        //只显示最大值与最小值
        kBarLeftAxis.setShowOnlyMinMax(true);
        kBarLeftAxis.setAxisMinValue(0f);
        kBarLeftAxis.setTextSize(8.0f);
        kBarLeftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);
        kBarLeftAxis.setTextColor(Color.parseColor("#cccccc"));
        detailKbar_num.getAxisRight().setDrawLabels(false);
        detailKbar_num.getAxisRight().setDrawGridLines(false);
        detailKbar_num.getAxisRight().setDrawAxisLine(false);
        detailKbar_num.setAutoScaleMinMaxEnabled(true);
    }

    /**
     * Builds the presenter that loadDetail, refreshDetail and the live-refresh calls go through.
     */
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this);
    }

    /**
     * Shared handler for the bound buttons; each branch that leads to buying, selling, booking or
     * an optional change checks login first and otherwise opens LoginActivity with this class name
     * as "fromPager".
     */
    @OnClick({R.id.details_buy_tv, R.id.details_booking, R.id.details_more, R.id.details_sell_tv, R.id.ll_backimg, R.id.details_evaluate, R.id.ll_refresh, R.id.rv_left, R.id.rv_right})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.details_buy_tv:
                if (MyApplication.getInstance().isLogin()) {
                    Analytics.onEvent(mContext, "DetailBuy");
                    intent.putExtra("name", mName);
                    intent.putExtra("code", stockCode);
                    // sellPrice equals the "     - -" placeholder when the sell list held fewer
                    // than five rows. In that case the header price is sent, or "0.00" when the
                    // header shows "申购中". With three sell rows, for example, the buy screen gets
                    // the header price instead of a sell price.
                    if ("     - -".equals(sellPrice) || StringUtils.isEmpty(sellPrice)) {
                        if ("申购中".equals(tvTopNewPrice.getText().toString())) {
                            intent.putExtra("price", "0.00");
                        } else {
                            intent.putExtra("price", tvTopNewPrice.getText().toString());
                        }

                    } else {
                        intent.putExtra("price", sellPrice);
                    }
                    // The change amount and ratio are copied from the header texts as shown, for
                    // example "+5.00%", rather than recomputed.
                    intent.putExtra("priceNum", tvTopUpnumPrice.getText().toString());
                    intent.putExtra("priceRadio", tvTopUpradioPrice.getText().toString());
                    intent.putExtra("isDetailsActivity", "1");
                    intent.setClass(this, BuyActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.details_booking:
                if (MyApplication.getInstance().isLogin()) {
                    Analytics.onEvent(mContext, "DetailOrder");
                    intent.putExtra("name", mName);
                    intent.putExtra("code", stockCode);
                    // newPrice is the raw price string from the last showBaseInformation call and
                    // is still null if none has arrived.
                    intent.putExtra("price", newPrice);
                    intent.putExtra("haveNum", "0");
                    intent.setClass(this, WriteOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.details_more:
                DetailPopupWindow popupWindow = new DetailPopupWindow(this);
                popupWindow.setmSharelistener(this);
                popupWindow.setmCommentListener(this);
                // 15dp and 43dp are converted to pixels for the current density; at density 2.0
                // they become 30 and 86 px, measured in from the bottom-right corner of the
                // window.
                int xoff = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, this.getResources().getDisplayMetrics());
                int yoff = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43, this.getResources().getDisplayMetrics());
                popupWindow.showAtLocation(detailMore, Gravity.BOTTOM | Gravity.RIGHT, xoff, yoff);
                break;
            case R.id.details_sell_tv:
                if (MyApplication.getInstance().isLogin()) {
                    Analytics.onEvent(mContext, "DetailSell");
                    intent.putExtra("isSellDetailsActivity", "1");
                    intent.putExtra("code", stockCode);
                    intent.putExtra("name", mName);
                    intent.setClass(this, SellActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_backimg:
                AppNavigator.finishActivity(this);
                break;
            case R.id.ll_refresh:
                // A manual refresh goes through refreshDetail, separate from the live refresh that
                // onResume starts.
                Analytics.onEvent(mContext, "DetailRefresh");
                ((DetailPresenter) mPresenter).refreshDetail(stockCode);
                break;
            case R.id.details_evaluate:
                if (MyApplication.getInstance().isLogin()) {
                    // The flag flips as soon as the add or remove request is subscribed, without
                    // waiting for a reply. When the user is not logged in, the flag is left as it
                    // was and the icon below is redrawn for that state.
                    if (isOptional) {
                        removeOptional();
                    } else {
                        Analytics.onEvent(mContext, "DetailOptional");
                        addOptional();
                    }
                    isOptional = !isOptional;
                } else {
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                // Bounds must be set first because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, draws the drawable at its own bounds.
                if (isOptional) {
                    Drawable nav_option = getResources().getDrawable(R.mipmap.optional_delete);
                    nav_option.setBounds(0, 0, nav_option.getMinimumWidth(), nav_option.getMinimumHeight());
                    clickOption.setCompoundDrawables(null, nav_option, null, null);
                    clickOption.setText("删除自选");
                } else {
                    Drawable nav_option = getResources().getDrawable(R.mipmap.option_add);
                    nav_option.setBounds(0, 0, nav_option.getMinimumWidth(), nav_option.getMinimumHeight());
                    clickOption.setCompoundDrawables(null, nav_option, null, null);
                    clickOption.setText("添加自选");
                }
                break;
        }
    }

    boolean optionalLoaded = false;

    /**
     * Sends the add request through addSubscription, which ties it to this activity;
     * AddOptionalSubscriber receives the activity so it can handle the reply.
     */
    final void addOptional() {
        addSubscription(ApiService.api.addFavorInvestors(stockCode), new AddOptionalSubscriber(this));
    }

    /**
     * Sends the cancel request the same way, with RemoveOptionalSubscriber receiving the reply.
     */
    final void removeOptional() {
        addSubscription(ApiService.api.cancelFavorInvestors(stockCode), new RemoveOptionalSubscriber(this));
    }

    /**
     * Pads a short list to eleven rows with "-  -" placeholders; twelve or more rows are used
     * unchanged, so 4 rows give 4 real rows plus 7 placeholders. Afterwards the second and then
     * the first group button are checked, so the group's listener sees a change to the first
     * button even when it was already checked.
     */
    @Override
    public void showBuyAndSellList(List<BuyAndSellerListBean> buyAndSellerListBeans) {
        List<BuyAndSellerListBean> newList = new ArrayList<>();
        if (buyAndSellerListBeans.size() < 12) {
            for (int j = 1; j <= 11; j++) {
                if (buyAndSellerListBeans.size() >= j) {
                    newList.add(buyAndSellerListBeans.get(j - 1));
                } else {
                    BuyAndSellerListBean buyAndSellerListBean = new BuyAndSellerListBean();
                    buyAndSellerListBean.setNum("         -  -");
                    buyAndSellerListBean.setPrice("     -  -");
                    buyAndSellerListBean.setTime("    -  -");
                    newList.add(buyAndSellerListBean);
                }
            }
        } else {
            newList.addAll(buyAndSellerListBeans);
        }
        tradeAdapter = new TradeListAdapter(this, newList, R.layout.list_item_buyandsell);
        tradeAdapter.setClosePrice(closePrice);
        detailsTradeList.setAdapter(tradeAdapter);
        // getBottom() returns the value just set, size-1, so the selection goes to the last row;
        // with eleven rows that is row 10.
        detailsTradeList.setBottom(newList.size() - 1);
        detailsTradeList.setSelection(detailsTradeList.getBottom());
        ((RadioButton) group.getChildAt(1)).setChecked(true);
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }

    /**
     * Keeps the server order: rows 1 to 5 take items 0 to 4, missing ones become "- -"
     * placeholders, and items past the fifth are dropped, so items [a, b] give [a, b, ph, ph, ph].
     */
    @Override
    public void setBuyFiverList(List<BuyFiverListBean> buyFiverListBeans) {
        List<BuyFiverListBean> newList = new ArrayList<>();
        for (int i = 5, j = 1; i >= j; j++) {
            if (buyFiverListBeans.size() >= j) {
                newList.add(buyFiverListBeans.get(j - 1));
            } else {
                BuyFiverListBean buyFiverListBean = new BuyFiverListBean();
                buyFiverListBean.setNum("    - -");
                buyFiverListBean.setPrice("     - -");
                newList.add(buyFiverListBean);
            }
        }
        buyFiveAdapter = new BuyFiveAdapter(this, newList, R.layout.list_item_buyfive);
        buyFiveAdapter.setClosePrice(closePrice);
        detailsBuyList.setAdapter(buyFiveAdapter);
    }

    /**
     * Fills the five rows in reverse, from item 4 down to item 0, so the highest level is at the
     * top. Items [a, b, c] give [ph, ph, c, b, a], and items past the fifth are dropped.
     */
    @Override
    public void setSellFilverList(List<SellFilverListBean> sellFilverListBeans) {
        List<SellFilverListBean> newList = new ArrayList<>();
        for (int i = 5, j = 1; i >= j; i--) {
            if (sellFilverListBeans.size() >= i) {
                newList.add(sellFilverListBeans.get(i - 1));
            } else {
                SellFilverListBean sellFilverListBean = new SellFilverListBean();
                sellFilverListBean.setNum("    - -");
                sellFilverListBean.setPrice("     - -");
                newList.add(sellFilverListBean);
            }
        }
        sellFiveAdapter = new SellFiveAdapter(this, newList, R.layout.list_item_sellfive);
        sellFiveAdapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
        // The top row is the fifth item or a placeholder, so sellPrice holds the "     - -"
        // placeholder text whenever fewer than five sell items arrived; onClick tests for exactly
        // that text.
        sellPrice = newList.get(0).getPrice();
    }

    /**
     * Builds the minute price line and the buy-and-sell bars from the same list, gives both x axes
     * the same sparse label map, then aligns the charts and scrolls them to the last point.
     */
    @Override
    public void showMinutePriceList(List<MinitePriceListBean> minitePriceListBeans) {
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<com.github.mikephil.charting.data.Entry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        SparseArray<String> labels = new SparseArray<>();
        for (int i = 0; i < minitePriceListBeans.size(); i++) {
            // Under 240 points, times are shown at the first and last points and every 60th point
            // that lies more than 30 points before the end, with unlabeled marks at other
            // multiples of 30. For 100 points that is times at 0, 60 and 99, with blanks at 30 and
            // 90.
            if (minitePriceListBeans.size() < 240) {
                if (i == 0 || i == minitePriceListBeans.size() - 1 || (i % 60 == 0 && i < minitePriceListBeans.size() - 30)) {
                    labels.put(i, minitePriceListBeans.get(i).getTime());
                } else if (i % 30 == 0) {
                    labels.put(i, "");
                }
            } else {
                // With 240 or more points the time step becomes 120 and the end margin 60; for 300
                // points, times appear at 0, 120 and 299, and 240 is only a blank mark because it
                // is not below 240.
                if (i == 0 || i == minitePriceListBeans.size() - 1 || (i % 120 == 0 && i < minitePriceListBeans.size() - 60)) {
                    labels.put(i, minitePriceListBeans.get(i).getTime());
                } else if (i % 30 == 0) {
                    labels.put(i, "");
                }
            }

        }
        lineXAxis.setXLabels(labels);
        barXAxis.setXLabels(labels);
        for (int i = 0; i < minitePriceListBeans.size(); i++) {
            // Only the first 423 points are plotted. Each point's ratio to closePrice is stored on
            // its bean, so a close of 2.00 and price of 2.10 give 0.05; a closePrice of 0 yields
            // Infinity or NaN rather than an exception.
            if (i < 423) {
                float radio = Float.parseFloat(minitePriceListBeans.get(i).getPrice()) - closePrice;
                minitePriceListBeans.get(i).setRadio(radio / closePrice);
                xVals.add(minitePriceListBeans.get(i).getTime());
                yVals1.add(new com.github.mikephil.charting.data.Entry(Float.parseFloat(minitePriceListBeans.get(i).getPrice()), i));
                // An empty value, or one that rounds to "0" with formatInteger, such as 0.4, is
                // drawn as a zero bar; any other value is parsed and drawn as it is.
                if (!"".equals(minitePriceListBeans.get(i).getBuyAndSell()) && !"0".equals(formatInteger(Float.parseFloat(minitePriceListBeans.get(i).getBuyAndSell())))) {
                    entries.add(new BarEntry(Float.parseFloat(minitePriceListBeans.get(i).getBuyAndSell()), i));
                } else {
                    entries.add(new BarEntry(0, i));
                }
            }
        }

        MyLeftMarkerView mv = new MyLeftMarkerView(this, R.layout.custom_marker_view, false);
        MyRightMarkerView mr = new MyRightMarkerView(this, R.layout.custom_marker_view, false);
        MyXMarkerView mx = new MyXMarkerView(this, R.layout.custom_marker_view);

        // The markers receive the whole list, so they can read each bean including the ratio set
        // above.
        detailChart.setMarker(mv, mr, mx, minitePriceListBeans);
        com.github.mikephil.charting.data.BarDataSet set1;

        set1 = new com.github.mikephil.charting.data.BarDataSet(entries, "成交量");
        set1.setBarSpacePercent(10f);
        set1.setHighLightColor(Color.rgb(212, 251, 255));
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(4, 193, 146));
        colors.add(Color.rgb(212, 45, 65));

        set1.setColors(colors);
        com.github.mikephil.charting.data.LineDataSet lineDataSet = new com.github.mikephil.charting.data.LineDataSet(yVals1, "DataSet Line");
        lineDataSet.setCircleRadius(0f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCubic(false);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setHighlightLineWidth(.3f);
        lineDataSet.setHighLightColor(Color.rgb(212, 251, 255));
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        lineDataSet.setColor(Color.rgb(212, 251, 255));
        lineDataSet.setAxisDependency(lineLeftAxis.getAxisDependency());
        lineDataSet.setDrawCircles(false);
        // Both data objects get size+1 empty x-value slots; the visible time labels come from the
        // sparse map set on the axes instead.
        LineData data = new LineData(new String[minitePriceListBeans.size() + 1], lineDataSet);
        data.setDrawValues(false);
        detailChart.setData(data);
        BarData barData = new BarData(new String[minitePriceListBeans.size() + 1], set1);
        barChart.setData(barData);
        // Aligns the two plot areas, then scrolls both charts so the last point is in view.
        syncChartViewports();
        detailChart.moveViewToX(minitePriceListBeans.size() - 1);
        barChart.moveViewToX(minitePriceListBeans.size() - 1);
        detailChart.invalidate();
        barChart.invalidate();
    }

    /**
     * Fills the header and the statistics block from one information bean, choosing closePrice
     * along the way, and uses an all-zero bean when no usable data arrived or the status is "0".
     */
    @Override
    public void showBaseInformation(BaseInformationBean information) {
        float high = 0;
        float low = 0;
        float openPrice = 0;
        float currentPrice = 0;
        // Read before the fallback below replaces information, so the server's circulating time is
        // kept even when the status is "0".
        String time = information != null && information.getCirculatingTime() != null ? information.getCirculatingTime() : "0秒";
        // A missing bean, a missing open price, or status "0" all switch to an all-zero bean, so
        // the texts below show "0.00" values and the header never shows stale data.
        if (information == null || information.getOpenPrice() == null || "0".equals(stockStatus)) {
            information = new BaseInformationBean();
            information.setOpenPrice("0.00");
            information.setPrice("0.00");
            information.setLowestPrice("0.00");
            information.setAveragePrice("0.00");
            information.setHigestPrice("0.00");
            information.setAddPrice("0.00");
            information.setChangeMoney("0.00");
            information.setChangPoint("0.00");
            information.setUplowFlag(10.0f);
            information.setTurnoverNum("0.0万秒");
            information.setInvestorsPrice("0.0亿元");
        }
        // closePrice comes from the close price when it is non-empty and nonzero, else from a
        // nonzero open price, else from the current price. With close "", open "0.00" and price
        // "1.50", closePrice becomes 1.50 and changeRate 0. If close and open are both empty,
        // closePrice and changeRate keep their previous values.
        if (!StringUtils.isEmpty(information.getClosePrice()) && Float.parseFloat(information.getClosePrice()) != 0f) {
            closePrice = Float.parseFloat(information.getClosePrice());
            // changeRate is a percentage. For example, close 2.00 and price 2.10 give 5.00, which
            // is shown as "+5.00%". When every price is 0, this is 0/0 = NaN, and formatTwoDecimals
            // prints a "NaN" result as 0.00.
            changeRate = ((Float.parseFloat(information.getPrice()) - closePrice) * 100) / closePrice;
        } else if (!StringUtils.isEmpty(information.getOpenPrice())) {
            if (Float.parseFloat(information.getOpenPrice()) != 0f) {
                closePrice = Float.parseFloat(information.getOpenPrice());
            } else {
                closePrice = Float.parseFloat(information.getPrice());
            }
            changeRate = ((Float.parseFloat(information.getPrice()) - closePrice) * 100) / closePrice;
        }
        newPrice = information.getPrice();
        if (!StringUtils.isEmpty(information.getPrice())) {
            currentPrice = Float.parseFloat(information.getPrice());
        }
        if (!StringUtils.isEmpty(information.getLowestPrice())) {
            low = Float.parseFloat(information.getLowestPrice());
        }
        if (!StringUtils.isEmpty(information.getHigestPrice())) {
            high = Float.parseFloat(information.getHigestPrice());
        }
        if (!StringUtils.isEmpty(information.getOpenPrice())) {
            openPrice = Float.parseFloat(information.getOpenPrice());
        }
        // Below the reference close the header gets the down icon and green; equal removes the
        // icon and uses white; above uses the up icon and red_text. With close 2.00 and current
        // 1.90 the header is green.
        if (currentPrice < closePrice) {
            Drawable nav_option = getResources().getDrawable(R.mipmap.down);
            nav_option.setBounds(0, 0, nav_option.getMinimumWidth(), nav_option.getMinimumHeight());
            tvTopNewPrice.setCompoundDrawables(null, null, nav_option, null);
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.green));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.green));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.green));
            tvNewPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (currentPrice == closePrice) {
            tvTopNewPrice.setCompoundDrawables(null, null, null, null);
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.white));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.white));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.white));
            tvNewPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            Drawable nav_option = getResources().getDrawable(R.mipmap.up);
            nav_option.setBounds(0, 0, nav_option.getMinimumWidth(), nav_option.getMinimumHeight());
            tvTopNewPrice.setCompoundDrawables(null, null, nav_option, null);
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvNewPrice.setTextColor(getResources().getColor(R.color.red_text));
        }

        // Open, high and low are each compared with closePrice; a missing value stays 0 and so
        // shows green whenever closePrice is positive.
        if (openPrice < closePrice) {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (openPrice > closePrice) {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.white));
        }
        if (high < closePrice) {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (high > closePrice) {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.white));
        }

        if (low < closePrice) {
            tvLowPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (low > closePrice) {
            tvLowPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvLowPrice.setTextColor(getResources().getColor(R.color.white));
        }

        // Status "0" replaces the price with "申购中", which onClick checks before sending a buy
        // price.
        if (!"0".equals(stockStatus)) {
            tvTopNewPrice.setText(information.getPrice());
        } else {
            tvTopNewPrice.setText("申购中");
        }

        tvTopUpnumPrice.setText(information.getAddPrice());
        // Only positive rates get a "+", so 5.00 shows "+5.00%", while 0 and NaN both show
        // "0.00%".
        if (changeRate > 0) {
            tvTopUpradioPrice.setText("+" + formatTwoDecimals(changeRate) + "%");
        } else {
            tvTopUpradioPrice.setText(formatTwoDecimals(changeRate) + "%");
        }


        // The per-unit price times 3600 is shown per hour; a price of "0.50" shows "1800.00 元/小时".
        tvNewPrice.setText(formatTwoDecimals(Float.parseFloat(information.getPrice()) * 3600) + " 元/小时");
        tvTodayPrice.setText(information.getOpenPrice());
        tvHeightPrice.setText(information.getHigestPrice());
        tvLowPrice.setText(information.getLowestPrice());

        tvChangeNum.setText(information.getChangPoint());
        tvAveragePrice.setText(information.getAveragePrice() + "元/秒");
        // The change money is divided by 10000 and shown with one decimal, so "123456" becomes
        // "12.3 万元".
        tvChangePrice.setText(formatOneDecimal(Float.parseFloat(information.getChangeMoney()) / 10000) + " 万元");


        tvPersonPrice.setText(information.getInvestorsPrice());
        tvLiutongTime.setText(time);
        tvTradeNum.setText(information.getTurnoverNum());
        // The text shrinks to 9 when the raw change-money string is longer than nine characters,
        // such as "1234567890".
        if (information.getChangeMoney().length() > 9) {
            tvChangePrice.setTextSize(9.0f);
        }
        // Axis settings re-applied on each call; the bar axis shows only its max value with the
        // "成交量" label attached.
        barLeftAxis.setShowOnlyMinMax(true);
        lineLeftAxis.setYOffset(5f);
        lineLeftAxis.setXOffset(1f);
        barLeftAxis.setShowMaxAndUnit("成交量");
    }

    String investorWord;
    String investorAvatar;

    @Override
    public void showInvestors(InvestorsBean investorsBean) {

        // A null bean becomes an empty one, so the getters below return their defaults instead of
        // throwing.
        if (investorsBean == null) {
            investorsBean = new InvestorsBean();
        }
        investorWord = investorsBean.getInAWord();
        // The server status overrides the one from the intent. This decides whether onResume
        // starts live refresh.
        if (investorsBean.getInvestorsStatus() != null) {
            stockStatus = investorsBean.getInvestorsStatus();
        }
        investorAvatar = investorsBean.getInvestorsAvatar();
        // Only the first call builds the pager; later calls still update investorWord, stockStatus
        // and investorAvatar above.
        if (detailPagerAdapter != null) {
            return;
        }
        // Every page gets the pager; only DetailFragment also gets arguments, carrying the code
        // and this first investorsBean under "data".
        DetailFragment detailFragment = new DetailFragment(idViewpager);
        NewsFragment newsFragment = new NewsFragment(idViewpager, stockCode);
        RecommentFragment recommentFragment = new RecommentFragment(idViewpager, stockCode);
        CommentFragment commentFragment = new CommentFragment(idViewpager, stockCode, mName);
        Bundle bundle = new Bundle();
        bundle.putString("code", stockCode);
        bundle.putSerializable("data", investorsBean);
        detailFragment.setArguments(bundle);
        // Page order fixes the pager index: 0 is CommentFragment, 1 DetailFragment, 2 NewsFragment
        // and 3 RecommentFragment. The pages are built once; later calls return above.
        fragments.add(commentFragment);
        fragments.add(detailFragment);
        fragments.add(newsFragment);
        fragments.add(recommentFragment);
        detailPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        idViewpager.setAdapter(detailPagerAdapter);
        initPageListeners();
    }

    /**
     * Runs only once, from the first showInvestors call; it links pager swipes to detailGroup and
     * requests the evaluations list with the arguments "1" and "6", passing the result to
     * DetailListSubscriber.
     */
    private void initPageListeners() {
        idViewpager.setOnPageChangeListener(new DetailPageChangeListener(this));
        detailGroup.setOnCheckedChangeListener(new DetailGroupCheckedListener(this));
        addSubscription(ApiService.api.queryInvestorsEvaluations(stockCode, "1", "6"), new DetailListSubscriber(this));
    }

    /**
     * K-line rows read by fillFirstPopup and fillSecondPopup; showInvestHistoryList replaces it,
     * so both popups index into the latest list.
     */
    List<TInvestHisListBean> mList = new ArrayList<>();

    /**
     * Builds the candle, money-bar and count-bar data from the history rows, installs markers on
     * all three charts, scrolls to the last row and, for long histories, sets the zoom before
     * aligning the candle and money charts.
     */
    @Override
    public void showInvestHistoryList(List<TInvestHisListBean> tInvestHisListBeans) {
        mList = tInvestHisListBeans;
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, false);
        KXMarkerView mx = new KXMarkerView(this, R.layout.custom_marker_view);
        detailKchart.setMarker(mv, mx, false, tInvestHisListBeans);
        detailKbar.setMarker(mx, tInvestHisListBeans);
        detailKbar_num.setMarker(mx, tInvestHisListBeans);
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        ArrayList<BarEntry> entries2 = new ArrayList<BarEntry>();
        int dataSize = tInvestHisListBeans.size();
        // More than 30 rows are plotted as they are. 1 to 30 rows are padded to 30 slots, and an
        // empty list gets a single x label of today's date and no entries.
        if (dataSize > 0) {
            if (dataSize > 30) {
                for (int i = 0; i < dataSize; i++) {
                    xVals.add(tInvestHisListBeans.get(i).getInvestorsDate());
                    yVals1.add(new CandleEntry(i, Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsHighestPrice()), Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsLowestPrice()), Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsOpenPrice()), Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsTodayClosePrice()), Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsClosePrice())));
                    if (!"".equals(tInvestHisListBeans.get(i).getInvestorsAllMoney())) {
                        // The money value is parsed from the string with its last two characters
                        // removed, and its last character is stored as the entry's data; "123.4XY"
                        // gives 123.4 and "Y". The count drops only its last character, so "500X"
                        // gives 500 and "X". Only an empty money string selects the zero bars.
                        entries.add(new BarEntry(Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsAllMoney().substring(0, tInvestHisListBeans.get(i).getInvestorsAllMoney().length() - 2)), i, tInvestHisListBeans.get(i).getInvestorsAllMoney().substring(tInvestHisListBeans.get(i).getInvestorsAllMoney().length() - 1, tInvestHisListBeans.get(i).getInvestorsAllMoney().length())));
                        entries2.add(new BarEntry(Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsAllNum().substring(0, tInvestHisListBeans.get(i).getInvestorsAllNum().length() - 1)), i, tInvestHisListBeans.get(i).getInvestorsAllNum().substring(tInvestHisListBeans.get(i).getInvestorsAllNum().length() - 1, tInvestHisListBeans.get(i).getInvestorsAllNum().length())));
                    } else {
                        entries.add(new BarEntry(0, i));
                        entries2.add(new BarEntry(0, i));
                    }
                }
            } else {
                // With 10 rows there are 10 candles but 30 bar entries and 30 x labels; slots 10
                // to 29 repeat row 9's date and get zero bars so the axis spans 30 places.
                for (int i = 0; i < 30; i++) {
                    if (i < dataSize) {
                        xVals.add(tInvestHisListBeans.get(i).getInvestorsDate());
                        yVals1.add(new CandleEntry(i, Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsHighestPrice()), Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsLowestPrice()), Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsOpenPrice()), Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsTodayClosePrice()), Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsClosePrice())));
                        if (!"".equals(tInvestHisListBeans.get(i).getInvestorsAllMoney())) {
                            entries.add(new BarEntry(Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsAllMoney().substring(0, tInvestHisListBeans.get(i).getInvestorsAllMoney().length() - 2)), i, tInvestHisListBeans.get(i).getInvestorsAllMoney().substring(tInvestHisListBeans.get(i).getInvestorsAllMoney().length() - 1, tInvestHisListBeans.get(i).getInvestorsAllMoney().length())));
                            entries2.add(new BarEntry(Float.parseFloat(tInvestHisListBeans.get(i).getInvestorsAllNum().substring(0, tInvestHisListBeans.get(i).getInvestorsAllNum().length() - 1)), i, tInvestHisListBeans.get(i).getInvestorsAllNum().substring(tInvestHisListBeans.get(i).getInvestorsAllNum().length() - 1, tInvestHisListBeans.get(i).getInvestorsAllNum().length())));
                        } else {
                            entries.add(new BarEntry(0, i));
                            entries2.add(new BarEntry(0, i));
                        }
                    } else {
                        xVals.add(tInvestHisListBeans.get(dataSize - 1).getInvestorsDate());
                        entries.add(new BarEntry(0, i));
                        entries2.add(new BarEntry(0, i));
                    }
                }
            }
        } else {
            xVals.add(DateUtils.dateFormat(new Date(), "yyyy-MM-dd"));
        }

        com.github.mikephil.charting.data.BarDataSet set1;

        set1 = new com.github.mikephil.charting.data.BarDataSet(entries, "额");
        set1.setBarSpacePercent(10f);
        set1.setHighLightColor(Color.rgb(0, 122, 255));
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(4, 193, 146));
        colors.add(Color.rgb(212, 45, 65));

        set1.setColors(colors);
        BarData barData = new BarData(xVals, set1);


        com.github.mikephil.charting.data.BarDataSet set2;

        set2 = new com.github.mikephil.charting.data.BarDataSet(entries2, "量");
        set2.setBarSpacePercent(10f);
        set2.setHighLightColor(Color.rgb(0, 122, 255));
        set2.setDrawValues(false);
        set2.setHighlightEnabled(true);
        List<Integer> colors2 = new ArrayList<>();
        colors2.add(Color.rgb(4, 193, 146));
        colors2.add(Color.rgb(212, 45, 65));

        set2.setColors(colors2);
        BarData barData2 = new BarData(xVals, set2);
        com.github.mikephil.charting.data.CandleDataSet set3 = new CandleDataSet(yVals1, "KLine");
        set3.setHighlightEnabled(true);
        set3.setHighLightColor(Color.rgb(0, 122, 255));
        set3.enableDashedHighlightLine(10f, 3f, 0f);
        set3.setHighlightLineWidth(0.3f);
        set3.setDrawValues(false);
        set3.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        set3.setShadowWidth(0.7f);
        set3.setShadowColorSameAsCandle(true);
        set3.setDecreasingColor(Color.rgb(4, 193, 146));
        set3.setDecreasingPaintStyle(Paint.Style.FILL);
        set3.setIncreasingColor(Color.rgb(212, 45, 65));
        set3.setIncreasingPaintStyle(Paint.Style.FILL);
        set3.setNeutralColor(Color.rgb(204, 204, 204));
        com.github.mikephil.charting.data.CandleData data = new com.github.mikephil.charting.data.CandleData(xVals, set3);
        detailKbar.setData(barData);
        detailKbar_num.setData(barData2);
        detailKchart.setData(data);
        // Scrolls to the last real row, not to the padded end; with an empty list the target is
        // -1.
        detailKchart.moveViewToX(mList.size() - 1);
        detailKbar.moveViewToX(mList.size() - 1);
        detailKbar_num.moveViewToX(mList.size() - 1);
        // Over 50 rows, the largest horizontal zoom becomes toScaleRatio of the label count and
        // each chart starts at 2x; with 254 rows the limit is 10x.
        if (mList.size() > 50) {
            com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler = detailKchart.getViewPortHandler();
            viewPortHandler.setMaximumScaleX(toScaleRatio(xVals.size()));
            viewPortHandler.getMatrixTouch().postScale(2.0f, 1f);
            com.github.mikephil.charting.utils.ViewPortHandler viewPortHandlerBar = detailKbar.getViewPortHandler();
            viewPortHandlerBar.setMaximumScaleX(toScaleRatio(xVals.size()));
            viewPortHandlerBar.getMatrixTouch().postScale(2.0f, 1f);

            com.github.mikephil.charting.utils.ViewPortHandler viewPortHandlerBar1 = detailKbar_num.getViewPortHandler();
            viewPortHandlerBar1.setMaximumScaleX(toScaleRatio(xVals.size()));
            viewPortHandlerBar1.getMatrixTouch().postScale(2.0f, 1f);
        }
        // Aligns only the candle chart with detailKbar; detailKbar_num keeps its own offsets.
        syncKChartViewports();
        detailKchart.invalidate();
        detailKbar.invalidate();
        detailKbar_num.invalidate();

    }

    /**
     * Appends one row to data set 0 of all three charts and redraws them. The charts must already
     * hold data from showInvestHistoryList, and the money and count strings must follow the same
     * trailing-character layout. mList and the x labels are not changed here.
     */
    public void appendKLineEntry(int index, TInvestHisListBean entry) {
        com.github.mikephil.charting.data.CandleData data = detailKchart.getData();
        BarData barData = detailKbar.getData();
        BarData barData2 = detailKbar_num.getData();
        data.addEntry(new CandleEntry(index, Float.parseFloat(entry.getInvestorsHighestPrice()), Float.parseFloat(entry.getInvestorsLowestPrice()), Float.parseFloat(entry.getInvestorsOpenPrice()), Float.parseFloat(entry.getInvestorsTodayClosePrice()), Float.parseFloat(entry.getInvestorsClosePrice())), 0);
        barData.addEntry(new BarEntry(Float.parseFloat(entry.getInvestorsAllMoney().substring(0, entry.getInvestorsAllMoney().length() - 2)), index, entry.getInvestorsAllMoney().substring(entry.getInvestorsAllMoney().length() - 1, entry.getInvestorsAllMoney().length())), 0);
        barData2.addEntry(new BarEntry(Float.parseFloat(entry.getInvestorsAllNum().substring(0, entry.getInvestorsAllNum().length() - 1)), index, entry.getInvestorsAllNum().substring(entry.getInvestorsAllNum().length() - 1, entry.getInvestorsAllNum().length())), 0);
        detailKchart.notifyDataSetChanged();
        detailKbar.notifyDataSetChanged();
        detailKbar_num.notifyDataSetChanged();
        detailKchart.invalidate();
        detailKbar.invalidate();
        detailKbar_num.invalidate();
    }


    /**
     * Maps a label count to a maximum zoom of 5x per 127 labels; 127 gives 5 and 254 gives 10.
     */
    private float toScaleRatio(float num) {
        return num / 127 * 5;
    }

    /**
     * Uses at least one integer digit and exactly two decimals with DecimalFormat's half-even
     * rounding, so 5 becomes "5.00" and 0.456 becomes "0.46".
     */
    public String formatTwoDecimals(double number) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String tempStr = df.format(number);
        if ("NaN".equals(tempStr)) {
            return "0.00";
        }
        return tempStr;
    }

    /**
     * Same as formatTwoDecimals with one decimal; 12.3456 becomes "12.3", and a "NaN" result
     * becomes "0.0".
     */
    public String formatOneDecimal(double number) {
        DecimalFormat df = new DecimalFormat("#0.0");
        String tempStr = df.format(number);
        if ("NaN".equals(tempStr)) {
            return "0.0";
        }
        return tempStr;
    }

    /**
     * Rounds half-even to a whole number, so 0.5 becomes "0" and 1.5 becomes "2";
     * showMinutePriceList depends on the "0" result to draw a zero bar.
     */
    public String formatInteger(double number) {
        DecimalFormat df = new DecimalFormat("#0");
        String tempStr = df.format(number);
        if ("NaN".equals(tempStr)) {
            return "0.0";
        }
        return tempStr;
    }


    private void syncChartViewports() {
        float barOffsetTop = 5.f,
                pieOffsetLeft,
                pieOffsetRight;

        com.github.mikephil.charting.utils.ViewPortHandler left = detailChart.getViewPortHandler();
        com.github.mikephil.charting.utils.ViewPortHandler right = barChart.getViewPortHandler();
        float lineRight = left.offsetRight();
        float barRight = right.offsetRight();
        float barBottom = right.offsetBottom();
        float linelf = left.offsetLeft();
        float barlf = right.offsetLeft();
        if (!(barlf < linelf)) {
            pieOffsetLeft = Utils.convertPixelsToDp(barlf - linelf);
            detailChart.setExtraLeftOffset(pieOffsetLeft);  //设置左侧额外的偏移量
            linelf = barlf;
        }
        if (!(barRight < lineRight)) {
            pieOffsetRight = Utils.convertPixelsToDp(barRight);
            detailChart.setExtraRightOffset(pieOffsetRight);  //设置右侧额外的偏移量
            lineRight = barRight;
        }
        barChart.setViewPortOffsets(linelf, barOffsetTop, lineRight, barBottom);
    }

    /**
     * Builds the share sheet with the stock name as title, the label as text and the link for
     * every URL field, and adds a "群聊" entry whose clicks go to GroupChatShareListener;
     * ShareContentCallback receives the same label and link.
     */
    private void showShareDialog(String linkUrl, String label) {
        ShareParams sp = new ShareParams();
        sp.disableSso();
        sp.setTitle(mName);
        sp.setTitleUrl(linkUrl);
        sp.setText(label);
        sp.setUrl(linkUrl);
        sp.setSilent(false);
        sp.setSite("时刻");
        sp.setSiteUrl(linkUrl);
        sp.addCustomLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.group_share), "群聊", new GroupChatShareListener(this));

        sp.setShareContentCallback(new ShareContentCallback(this, label, linkUrl));

        sp.show(this);


    }


    /**
     * Same alignment as syncChartViewports, applied to the candle chart and detailKbar.
     */
    private void syncKChartViewports() {
        float barOffsetTop = 5.f,
                pieOffsetLeft,
                pieOffsetRight;

        com.github.mikephil.charting.utils.ViewPortHandler left = detailKchart.getViewPortHandler();
        com.github.mikephil.charting.utils.ViewPortHandler right = detailKbar.getViewPortHandler();
        float lineRight = left.offsetRight();
        float barRight = right.offsetRight();
        float barBottom = right.offsetBottom();
        float linelf = left.offsetLeft();
        float barlf = right.offsetLeft();
        if (!(barlf < linelf)) {
            pieOffsetLeft = Utils.convertPixelsToDp(barlf - linelf);
            detailKchart.setExtraLeftOffset(pieOffsetLeft);  //设置左侧额外的偏移量
            linelf = barlf;
        }
        if (!(barRight < lineRight)) {
            pieOffsetRight = Utils.convertPixelsToDp(barRight);
            detailKchart.setExtraRightOffset(pieOffsetRight);  //设置右侧额外的偏移量
            lineRight = barRight;
        }
        detailKbar.setViewPortOffsets(linelf, barOffsetTop, lineRight, barBottom);
    }

    /**
     * Stops live refresh only when mRunnable is set, which happens only in an onResume with status
     * not "0"; the pending runnable is removed and cleared so a later onPause or onDestroy does
     * nothing more.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isLiveRefreshing = false;
        Analytics.onPause(this);
        if (mRunnable != null) {
            ((DetailPresenter) mPresenter).stopLiveRefresh();
            if (mRunnable != null) {
                handler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
        }
    }

    /**
     * Repeats onPause's stop for the case where the activity is destroyed while refresh is still
     * marked as running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isLiveRefreshing = false;
        if (mRunnable != null) {
            ((DetailPresenter) mPresenter).stopLiveRefresh();
            if (mRunnable != null) {
                handler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Live refresh runs only when the status is not "0". onPause and onDestroy stop it whenever
        // a resume started it, even if the server has since reported status "0".
        if (!"0".equals(stockStatus)) {
            isLiveRefreshing = true;
            ((DetailPresenter) mPresenter).startLiveRefresh(stockCode);
            mRunnable = new LiveRefreshRunnable(this);

            // The first run of the runnable is delayed by 65000 ms, which is 65 seconds; each
            // resume creates a new runnable, and onPause removes the previous one first.
            handler.postDelayed(mRunnable, 65000);
        }
        Analytics.onResume(this);
        // Each resume with a code resets the title to "name(code)" and reselects the first top
        // tab.
        if (!StringUtils.isEmpty(stockCode)) {
            detailsTv.setText(mName + "(" + stockCode + ")");
            ((RadioButton) topGroup.getChildAt(0)).setChecked(true);
        }
        refreshOptionalState();
    }

    /**
     * A logged-in user's optional state is fetched from the server and applied by
     * OptionalStateSubscriber; otherwise the flag is cleared and the button shows "添加自选" at once.
     */
    final void refreshOptionalState() {
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(ApiService.api.queryOptionalState(stockCode), new OptionalStateSubscriber(this));
        } else {
            isOptional = false;
            Drawable nav_option = getResources().getDrawable(R.mipmap.option_add);
            nav_option.setBounds(0, 0, nav_option.getMinimumWidth(), nav_option.getMinimumHeight());
            clickOption.setCompoundDrawables(null, nav_option, null, null);
            clickOption.setText("添加自选");
        }
    }

    /**
     * Called from DetailPopupWindow's comment entry; opens WriteCommentActivity with the name and
     * code, or LoginActivity when not logged in.
     */
    @Override
    public void commentListener() {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLogin()) {
            intent.putExtra("name", mName);
            intent.putExtra("code", stockCode);
            intent.setClass(this, WriteCommentActivity.class);
            startActivity(intent);
        } else {
            intent.putExtra("fromPager", DetailsActivity.class.getName());
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Called from DetailPopupWindow's share entry; the shared link carries stockCode as its code
     * parameter, with a fixed label as the text.
     */
    @Override
    public void shareListener() {
        showShareDialog("http://m.share.example/quoBrief?code=" + stockCode, "时间交易-就上时刻");
    }


    /**
     * Writes row index of mList into the first panel; index must lie within mList. High, low, open
     * and the InvestorsTodayClosePrice field are each colored against InvestorsClosePrice, and the
     * change amount is red_text above 0, green below 0 and white at 0.
     */
    final void fillFirstPopup(int index) {
        popTime.setText(mList.get(index).getInvestorsDate());
        tvPopHigh.setText(mList.get(index).getInvestorsHighestPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsHighestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopHigh);

        tvPopLow.setText(mList.get(index).getInvestorsLowestPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsLowestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopLow);

        tvPopOpen.setText(mList.get(index).getInvestorsOpenPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsOpenPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopOpen);

        tvPopYclose.setText(mList.get(index).getInvestorsTodayClosePrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsTodayClosePrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopYclose);
        tvPopUplownum.setText(mList.get(index).getUplow());
        if (Float.parseFloat(mList.get(index).getUplow()) > 0) {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.red_text));
        } else if (Float.parseFloat(mList.get(index).getUplow()) < 0) {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.white));
        }
        tvPopUplowradio.setText(mList.get(index).getUplowPrice());
        // The ratio's color depends only on whether its text contains "-", so "0.00%" shows
        // red_text, while a change amount of 0 shows white.
        if (mList.get(index).getUplowPrice().contains("-")) {
            tvPopUplowradio.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplowradio.setTextColor(getResources().getColor(R.color.red_text));
        }

        // The count drops its last character and is rounded to a whole number before "秒" is added,
        // so "1234.6X" shows "1235秒"; the total drops its last two characters.
        tvPopTradenum.setText(formatInteger(Float.parseFloat(mList.get(index).getInvestorsAllNum().substring(0, mList.get(index).getInvestorsAllNum().length() - 1))) + "秒");
        tvPopTradetotal.setText(mList.get(index).getInvestorsAllMoney().substring(0, mList.get(index).getInvestorsAllMoney().length() - 2));

    }

    /**
     * Same as fillFirstPopup but writes the second panel's views, whose names end in 1.
     */
    final void fillSecondPopup(int index) {
        popTime1.setText(mList.get(index).getInvestorsDate());
        tvPopHigh1.setText(mList.get(index).getInvestorsHighestPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsHighestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopHigh1);

        tvPopLow1.setText(mList.get(index).getInvestorsLowestPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsLowestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopLow1);

        tvPopOpen1.setText(mList.get(index).getInvestorsOpenPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsOpenPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopOpen1);

        tvPopYclose1.setText(mList.get(index).getInvestorsTodayClosePrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsTodayClosePrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopYclose1);
        tvPopUplownum1.setText(mList.get(index).getUplow());
        if (Float.parseFloat(mList.get(index).getUplow()) > 0) {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.red_text));
        } else if (Float.parseFloat(mList.get(index).getUplow()) < 0) {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.white));
        }
        tvPopUplowradio1.setText(mList.get(index).getUplowPrice());
        if (mList.get(index).getUplowPrice().contains("-")) {
            tvPopUplowradio1.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplowradio1.setTextColor(getResources().getColor(R.color.red_text));
        }

        tvPopTradenum1.setText(formatInteger(Float.parseFloat(mList.get(index).getInvestorsAllNum().substring(0, mList.get(index).getInvestorsAllNum().length() - 1))) + "秒");
        tvPopTradetotal1.setText(mList.get(index).getInvestorsAllMoney().substring(0, mList.get(index).getInvestorsAllMoney().length() - 2));

    }


}
