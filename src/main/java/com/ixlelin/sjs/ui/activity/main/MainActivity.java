/*
 * Runs the app's main screen: a radio group of tabs drives a ViewPager of fragments, and a
 * VersionPresenter supplies both the fragment list and the version check. initData asks the
 * presenter for fragments and then for a version check. showFragments builds the pager and only
 * then attaches the listeners, and showVersionCheck may open an update dialog. Each onResume reads
 * routing extras from the current intent to pick a tab or log out. onPause swaps in an empty
 * intent so those extras act only once, and permission results start the pending dialog's
 * download.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.analytics.agent.Analytics;
import com.log.core.LogPrinter;
import com.qiangxi.checkupdatelibrary.dialog.ForceUpdateDialog;
import com.qiangxi.checkupdatelibrary.dialog.UpdateDialog;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.adapter.MainPagerAdapter;
import com.ixlelin.sjs.ui.fragment.TradeFragment;
import com.ixlelin.sjs.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.sjs.ui.model.AppVersionCheck;
import com.ixlelin.sjs.ui.account.presenter.VersionPresenter;
import com.ixlelin.sjs.ui.view.UpdateView;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.StatusBarUtil;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements UpdateView {

    /**
     * Empty until showFragments replaces it with the presenter's list; the adapter is built from
     * this list.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    @Bind(R.id.main_viewpager)
    NoScrollViewPager main_viewPager;
    @Bind(R.id.main_rgp)
    RadioGroup rgp;

    public MainPagerAdapter pagerAdapter;
    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the toast.
     */
    private long lastBackPressTime;

    private UpdateDialog updateDialog;
    private ForceUpdateDialog forceUpdateDialog;

    /**
     * These defaults last only until the first onResume, which overwrites them with getStringExtra
     * results that may be null; every check uses a constant's equals, so a null value just fails
     * the match.
     */
    private String detailsExtra = "";
    private String sellDetailsExtra = "";
    private String redExtra = "";
    private String offlineExtra = "false";
    private String jpushExtra = "0";

    @Override
    protected BasePresenter createPresenter() {
        return newMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Both calls cast mPresenter, so they rely on createPresenter having returned a
     * VersionPresenter.
     */
    @Override
    protected void initData() {
        ((VersionPresenter) mPresenter).loadFragments();
        //加载更新
        ((VersionPresenter) mPresenter).checkVersion();
    }

    /**
     * createPresenter delegates here, so initData's casts hold only while this returns a
     * VersionPresenter.
     */
    protected VersionPresenter newMainPresenter() {
        return new VersionPresenter(this);
    }

    @Nullable
    @Override
    public CharSequence onCreateDescription() {
        return super.onCreateDescription();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onResume read the extras of this delivery
        // instead of the launching intent.
        setIntent(intent);
        getIntent().putExtras(intent);
    }

    /**
     * One shared blank intent, installed on every pause so stale routing extras are never reread.
     */
    private Intent emptyIntent = new Intent();

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onPause(this);
        // After this, onResume's getStringExtra calls return null, so no tab switch or logout
        // repeats on a plain resume.
        setIntent(emptyIntent);
        getIntent().putExtras(emptyIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onResume(this);

        if (getIntent() != null) {
            detailsExtra = getIntent().getStringExtra("isDetailsActivity");
            sellDetailsExtra = getIntent().getStringExtra("isSellDetailsActivity");
            redExtra = getIntent().getStringExtra("isRedActivity");
            offlineExtra = getIntent().getStringExtra("isOffline");
            jpushExtra = getIntent().getStringExtra("jpush");
            // "isWebToShop" selects tab index 3 and "isWebToPrice" index 1; both are re-checked on
            // every resume.
            if ("1".equals(getIntent().getStringExtra("isWebToShop")))
                ((RadioButton) rgp.getChildAt(3)).setChecked(true);
            if ("1".equals(getIntent().getStringExtra("isWebToPrice")))
                ((RadioButton) rgp.getChildAt(1)).setChecked(true);

        }

        // The later checks win: with isRedActivity "1" and jpush "1", tab 2 is checked first and
        // then tab 0, so tab 0 ends selected.
        if ("1".equals(detailsExtra) || "1".equals(sellDetailsExtra) || "1".equals(redExtra)
                || "1".equals(getIntent().getStringExtra("isPreSale"))) {
            ((RadioButton) rgp.getChildAt(2)).setChecked(true);
        }
        if ("1".equals(jpushExtra)) {
            ((RadioButton) rgp.getChildAt(0)).setChecked(true);
        }

        // An "isOffline" extra of "true" starts a logout request tracked by addSubscription;
        // OfflineSubscriber receives its result.
        if ("true".equals(offlineExtra)) {
            addSubscription(ApiService.api.logout(), new OfflineSubscriber(this));
        }
    }

    @Override
    public void onProvideKeyboardShortcuts(List data, Menu menu, int deviceId) {
        super.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showFragments(List<BaseFragment> fragments) {
        // initViewPager runs before initListeners, so checking tab 0 there happens before the
        // radio group listener exists.
        this.fragments = fragments;
        initViewPager();
        initListeners();
    }

    @Override
    public void showVersionCheck(AppVersionCheck version) {
        // Only an empty string is skipped; a null pay channel state still reaches
        // setPayInvisibale.
        if (!"".equals(version.getOBJECT().getPayChannelState()))
            MyApplication.getInstance().setPayInvisibale(version.getOBJECT().getPayChannelState());
        // Strategy "0" means no update. "1" opens the UpdateDialog, "2" opens the ForceUpdateDialog on
        // every check, and any other value does nothing.
        if ("0".equals(version.getOBJECT().getSTRATERY())) {
            LogPrinter.i("最新版本不需要更新");
        } else if ("1".equals(version.getOBJECT().getSTRATERY())) {
            // The stored "isClick" flag is set to "1" before the dialog opens, so the optional
            // update shows once while that flag stays "1"; nothing in this class resets it.
            if ("0".equals(PrefsUtils.INSTANCE.get("isClick", "0"))) {
                PrefsUtils.INSTANCE.put("isClick", "1");
                updateDialog = new UpdateDialog(this);
                updateDialog
                        .setDownloadUrl(version.getOBJECT().getRedirectlocation())
                        .setTitle("秒啊有更新啦")
                        .setVersionName(version.getOBJECT().getVersion())
                        .setFileName("sjs.apk")
                        .setUpdateDesc((version.getOBJECT().getUpgradeDetails() == null
                                || version.getOBJECT().getUpgradeDetails().length() <= 0) ? "暂无" : version.getOBJECT().getUpgradeDetails())
                        .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Sjs/")
                        .setShowProgress(true)
                        .setIconResId(R.mipmap.ic_launcher)
                        .setAppName("秒啊")
                        .show();
            }
        } else if ("2".equals(version.getOBJECT().getSTRATERY())) {
            // No stored flag gates this branch, so a new forced dialog opens on each check with
            // strategy "2".
            forceUpdateDialog = new ForceUpdateDialog(this);
            forceUpdateDialog.setDownloadUrl(version.getOBJECT().getRedirectlocation())
                    .setTitle("秒啊有更新啦")
                    .setVersionName(version.getOBJECT().getVersion())
                    .setUpdateDesc((version.getOBJECT().getUpgradeDetails() == null
                            || version.getOBJECT().getUpgradeDetails().length() <= 0) ? "暂无" : version.getOBJECT().getUpgradeDetails())
                    .setFileName("sjs.apk")
                    .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Sjs/")
                    .show();
        }
    }

    private void initViewPager() {
        ((RadioButton) rgp.getChildAt(0)).setChecked(true);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        main_viewPager.setAdapter(pagerAdapter);
        // Keeping up to five pages on each side alive means switching tabs does not destroy the
        // fragments.
        main_viewPager.setOffscreenPageLimit(5);
        main_viewPager.setNoScroll(true);
    }


    private void initListeners() {
        main_viewPager.setOnPageChangeListener(new PageChangeListener(this));

        rgp.setOnCheckedChangeListener(new TabCheckedListener(this));
    }

    /**
     * 两次返回退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with the last press at 10000 ms, a press at 11500 ms (1500 apart) finishes
            // the activity; a press at 12500 ms (2500 apart) shows the toast again and resets the
            // time.
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                ToastUtils.showShort(mContext, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // A back key-down is always consumed here, whether it shows the toast or finishes the
            // activity.
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    /**
     * 选择交易页面的tab
     */
    public void selectTradePage(String type, String subType) {
        ((RadioButton) rgp.getChildAt(2)).setChecked(true);
        // Page 2 is the trade page; when it is a TradeFragment, the type and subType pick its buy
        // tab.
        if (pagerAdapter.getItem(2) != null && pagerAdapter.getItem(2) instanceof TradeFragment) {
            ((TradeFragment) pagerAdapter.getItem(2)).selectBuyTab(type, subType);
        }

        // The same type and subType are also passed down to the first child of page 2's child
        // FragmentManager when that child is a BuyFragment, selecting its sub tab.
        if(pagerAdapter.getItem(2).getChildFragmentManager().getFragments() != null &&
                pagerAdapter.getItem(2).getChildFragmentManager().getFragments().get(0) != null &&
        pagerAdapter.getItem(2).getChildFragmentManager().getFragments().get(0) instanceof BuyFragment){
            ((BuyFragment)pagerAdapter.getItem(2).getChildFragmentManager().getFragments().get(0)).selectSubTab(type,subType);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission result is checked. Request code 0 downloads through
        // updateDialog and 1 through forceUpdateDialog. Each field is set only when its
        // strategy's dialog was built.
        if (permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Requests with any other code are granted but ignored.
            if (requestCode == 0) {
                updateDialog.download();
            } else if (requestCode == 1) {
                forceUpdateDialog.download();
            }
        } else {
            // Any denial, or a first permission other than external-storage write, only shows this
            // toast and starts no download.
            ToastUtils.showShort(this, "请开启相关权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initStatusBar() {
        // Passing null gives no view to offset while the status bar is made transparent for
        // fragments.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

}
