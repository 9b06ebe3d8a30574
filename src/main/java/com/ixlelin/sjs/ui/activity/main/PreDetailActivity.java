/*
 * Shows one investor's profile, chosen by the code and name passed in the starting intent.
 * initView writes the header, then subscribes to a profile request keyed by the code, and its
 * onNext fills eight text views from the model. The share area builds a link from the same code
 * and opens a share dialog titled with the name. The screen uses no presenter, and completion,
 * errors and share outcomes all go to empty callbacks.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.onekeyshare.ShareParams;
import com.ixlelin.sjs.ui.model.PreDetailModel;
import com.ixlelin.sjs.widget.CountDown.SecondDownTimerView;
import com.ixlelin.sjs.widget.StatusBarCompat;
import com.ixlelin.sjs.widget.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class PreDetailActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.name_code)
    TextView nameCode;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.user_worth)
    TextView userWorth;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_contury)
    TextView userContury;
    @Bind(R.id.user_nation)
    TextView userNation;
    @Bind(R.id.user_dateofbirth)
    TextView userDateofbirth;
    @Bind(R.id.user_work)
    TextView userWork;
    @Bind(R.id.user_graduate)
    TextView userGraduate;
    @Bind(R.id.user_achievement)
    TextView userAchievement;
    @Bind(R.id.user_about)
    TextView userAbout;
    @Bind(R.id.user_performance)
    TextView userPerformance;
    @Bind(R.id.time_view)
    SecondDownTimerView timeView;
    @Bind(R.id.time_text)
    TextView timeText;
    private String code;
    private String name;

    @Override
    protected int getLayoutId() {
        // The status bar colour is set as a side step of supplying the layout id.
        StatusBarCompat.compat(this, getResources().getColor(R.color.colorContentBg));
        return R.layout.activity_predetail;
    }

    @Override
    protected void initView() {
        // If the extras are missing, code and name stay null.
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
            name = getIntent().getStringExtra("name");
        }
        // With name "ABC" and code "1001" the header reads "ABC(1001)"; when both are null it
        // reads "null(null)".
        nameCode.setText(name + "(" + code + ")");
        // The request uses whatever code holds, null included, and results arrive only through
        // onNext.
        addSubscription(ApiService.api.queryInvestorsInfo(code), new Subscriber<PreDetailModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PreDetailModel model) {
                // Only these eight views are filled; the worth, name, banner and countdown views
                // keep their layout contents.
                userContury.setText(model.getCOUNTRY());
                userNation.setText(model.getNATION());
                userDateofbirth.setText(model.getBIRTHDAY());
                userWork.setText(model.getOCCUPATION());
                userGraduate.setText(model.getALMA_MATER());
                userAchievement.setText(model.getHONOR());
                userAbout.setText(model.getMEMO());
                userPerformance.setText(model.getACHIE());

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen; data comes straight from ApiService.
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.finishActivity(this);
                break;
            case R.id.ll_share:
                // The link ends in code= followed by the current code, so code "1001" gives a link
                // ending "code=1001".
                String url = "http://m.app.example/quoBrief?code=" + code;
                shareContent(url, "时间交易-就上示例");
                break;
        }
    }

    List<String> dataList = new ArrayList<>();

    /**
     * The same URL serves as the title link, the page link and the site link. The investor name is
     * the title and content is the body text.
     */
    private void shareContent(String url, String content) {
        ShareParams shareBuilder = new ShareParams();
        shareBuilder.disableSso();
        shareBuilder.setTitle(name);
        shareBuilder.setTitleUrl(url);
        shareBuilder.setText(content);
        shareBuilder.setUrl(url);
        shareBuilder.setSilent(false);
        shareBuilder.setSite("示例");
        shareBuilder.setSiteUrl(url);
        shareBuilder.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
        // Opens the share interface with this activity as its context; the callback above ignores
        // whatever outcome is reported.
        shareBuilder.show(this);
    }
}
