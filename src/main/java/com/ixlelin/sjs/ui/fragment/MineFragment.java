/*
 * Runs a profile fragment that shows data depending on whether the user is logged in, sends each
 * tapped row to its activity or to LoginActivity, and handles the avatar and referrer flows.
 * onResume asks MinePresenter to load data and fills the header from the login model cached in
 * MyApplication. The presenter answers through showMineInfo and showAvatarUploadResult, which
 * update the views and the fields that the click handlers read later: worthTotal, rechargeTotal,
 * withDrawTotal, brokerNo and brokerRealName. A picture path passed back as a "resultPic" extra on
 * the host activity's intent is resized, compressed and uploaded in onResume. Runtime permissions
 * use request codes 100 (camera), 101 (storage) and 102 (call phone), and the camera capture
 * returns under code 108.
 */
package com.ixlelin.sjs.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.permission.PermissionCallback;
import com.ixlelin.sjs.permission.PermissionRequest;
import com.ixlelin.sjs.ui.activity.customerchat.OrdinaryChatActivity;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.main.AccountActivity;
import com.ixlelin.sjs.ui.activity.main.HaveStrokeActivity;
import com.ixlelin.sjs.ui.activity.main.KaQuanActivity;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.activity.main.SettingActivity;
import com.ixlelin.sjs.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.sjs.ui.activity.offlinebooking.BookingOrderActivity;
import com.ixlelin.sjs.ui.activity.photo.CutPicturceActivity;
import com.ixlelin.sjs.ui.activity.photo.PhoneimageActivity;
import com.ixlelin.sjs.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.sjs.ui.activity.webview.WebViewActivity;
import com.ixlelin.sjs.ui.model.MineFgModel;
import com.ixlelin.sjs.ui.presenter.MinePresenter;
import com.ixlelin.sjs.ui.view2.MineFgView;
import com.ixlelin.sjs.utils.BitmapUtil;
import com.ixlelin.sjs.utils.CacheFileUtil;
import com.ixlelin.sjs.utils.DateUtils;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.sjs.widget.approve.GlideCircleTransform;
import com.ixlelin.sjs.widget.approve.RoundImageView;
import com.ixlelin.sjs.widget.compressor.Compressor;
import com.ixlelin.sjs.widget.dialog.ActionSheetDialog;
import com.ixlelin.sjs.widget.dialog.CustomDialog;

import java.io.File;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @说明：个人中心
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, MineFgView, PermissionCallback {
    /**
     * View references from here on are set by bindViews during initView and stay null before it;
     * several are package-private rather than private.
     */
    RoundImageView avatarView;
    TextView mName;
    private TextView personValueText;
    private TextView buyPersonNumText;
    private TextView totalTimeText;
    private LinearLayout managerLayout;
    private LinearLayout settingLayout;
    private TextView notLoginText;
    private RelativeLayout loginLayout;
    TextView isBindPersonText;
    TextView growUpText;

    private TextView totalGrowUpText;
    EditText editName;
    private LinearLayout nameImageLayout;
    private LinearLayout totalMoneyLayout;
    private LinearLayout totalPersonLayout;
    private LinearLayout orderLayout;
    private LinearLayout bindLayout;
    private LinearLayout helpLayout;
    private LinearLayout kaQuanLayout;
    private LinearLayout growUpLayout;
    /**
     * Unlike the other views, this one is filled by MineFragment$$ViewBinder and not by bindViews,
     * yet setListeners uses it too, so it must already be bound when initView runs.
     */
    @Bind(R.id.mine_contact)
    LinearLayout mineContact;
    /**
     * Set in onResume to 1 when the cached user name is empty (edit box shown) and to 0 when a
     * name exists (text label shown).
     */
    int type;

    /**
     * 累计累计跟投
     */
    private String worthTotal;
    /**
     * 总提现现金
     */
    private String withDrawTotal;
    /**
     * 总充值现金
     */
    private String rechargeTotal;

    /**
     * "0" is the sentinel for "no referrer bound"; the mine_bind click checks brokerRealName for
     * "" or "0" to choose between the bind dialog and the call-permission path.
     */
    String brokerNo = "0";
    String brokerRealName = "0";

    /**
     * 访问相机
     */
    private String cameraPath = CacheFileUtil.carmePaht;

    /**
     * 图片路径
     */
    private String photoPath = null;

    /**
     * Delegates to buildPresenter, whose return type guarantees a MinePresenter, so the casts of
     * mPresenter to MinePresenter throughout this class hold even when a subclass overrides
     * buildPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected MinePresenter buildPresenter() {
        return new MinePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * bindViews must run before setListeners, because setListeners dereferences the fields that
     * bindViews assigns; reversing them would throw a NullPointerException.
     */
    @Override
    protected void initView(View view) {
        bindViews(view);
        setListeners();

        // The name area gets its own listener object instead of this fragment, so a tap on it is
        // handled by MineEditClickListener and never reaches onClick.
        nameImageLayout.setOnClickListener(new MineEditClickListener(this));
    }

    /**
     * Sends the new name through the same modifyUserMessage call as uploadAvatar, with type
     * argument "0"; the presenter tracks the subscription, and MineUpdateNameCallback receives
     * both the response and the submitted name.
     */
    final void setName(String name) {
        ((MinePresenter) mPresenter).addSubscription(ApiService.api.modifyUserMessage("0", name),
                new MineUpdateNameCallback(this, name));
    }

    /**
     * 初始化组件
     */
    private void bindViews(View view) {
        managerLayout = (LinearLayout) view.findViewById(R.id.mine_manager);
        settingLayout = (LinearLayout) view.findViewById(R.id.mine_setting);
        loginLayout = (RelativeLayout) view.findViewById(R.id.login_relative);
        notLoginText = (TextView) view.findViewById(R.id.tv_notlogin);
        isBindPersonText = (TextView) view.findViewById(R.id.is_bind_person);
        growUpText = (TextView) view.findViewById(R.id.grow_up_txt);
        totalGrowUpText = (TextView) view.findViewById(R.id.total_growup_value);
        avatarView = (RoundImageView) view.findViewById(R.id.person_avatar);
        mName = (TextView) view.findViewById(R.id.tv_person_name);
        personValueText = (TextView) view.findViewById(R.id.tv_person_value);
        buyPersonNumText = (TextView) view.findViewById(R.id.buy_person_num);
        totalTimeText = (TextView) view.findViewById(R.id.total_time_value);
        editName = (EditText) view.findViewById(R.id.ed_name);
        nameImageLayout = (LinearLayout) view.findViewById(R.id.iv_name_img);
        totalMoneyLayout = (LinearLayout) view.findViewById(R.id.ll_total_money);
        totalPersonLayout = (LinearLayout) view.findViewById(R.id.ll_total_person);
        orderLayout = (LinearLayout) view.findViewById(R.id.mine_order);
        bindLayout = (LinearLayout) view.findViewById(R.id.mine_bind);
        helpLayout = (LinearLayout) view.findViewById(R.id.mine_help);
        kaQuanLayout = (LinearLayout) view.findViewById(R.id.mine_kaquan);
        growUpLayout = (LinearLayout) view.findViewById(R.id.ll_grow_up);
    }

    /**
     * Every row routed to onClick is registered here; a view added to onClick's switch also needs
     * a line here, or its case never fires.
     */
    private void setListeners() {
        managerLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        notLoginText.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        totalMoneyLayout.setOnClickListener(this);
        totalPersonLayout.setOnClickListener(this);
        mineContact.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        bindLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        kaQuanLayout.setOnClickListener(this);
        growUpLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The data request starts before the views are refreshed from the cached login model, so
        // the cached values show first and showMineInfo later overwrites them with server data.
        super.onResume();
        ((MinePresenter) mPresenter).loadData();
        if (MyApplication.getInstance().isLogin()) {
            notLoginText.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            // brokerNo is only replaced when the cached value is non-empty. Otherwise
            // brokerRealName is reset to "0" and brokerNo keeps its last value, and that is enough
            // to make the bind row open the bind dialog.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo())) {
                brokerNo = MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo();
                brokerRealName = MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerRealName();
            } else {
                brokerRealName = "0";
            }

            if (!StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar())) {
                // The stored avatar is a relative path, and prefixing ApiConfig.imageBaseUrl turns
                // it into a full image URL; an empty avatar leaves the current image unchanged.
                avatarView.setImageUrl(ApiConfig.imageBaseUrl + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
            }
            if (StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName())) {
                editName.setVisibility(View.VISIBLE);
                mName.setVisibility(View.GONE);
                type = 1;
            } else {
                editName.setVisibility(View.GONE);
                mName.setVisibility(View.VISIBLE);
                type = 0;
            }
            // Runs in both branches, so an empty name sets the hidden label to empty text.
            mName.setText(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
            growUpText.setVisibility(View.VISIBLE);
        } else {
            // Logged out: the referrer sentinel is reset, all login-only views are hidden, and the
            // default head image is loaded with a circular transform in place of any previous
            // avatar.
            brokerRealName = "0";
            isBindPersonText.setVisibility(View.GONE);
            notLoginText.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            growUpText.setVisibility(View.GONE);
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions
                    .Builder(avatarView, R.mipmap.default_head_img)
                    .transformation(new GlideCircleTransform(getContext()))
                    .build());
        }
        // Reads the extra from the host activity's launch intent, not from fragment arguments, so
        // whatever put "resultPic" there decides whether an upload starts on this resume.
        if (getActivity().getIntent().getStringExtra("resultPic") != null) {
            String picPath = getActivity().getIntent().getStringExtra("resultPic");
            if (!StringUtils.isEmpty(picPath)) {
                if (!StringUtils.isEmpty(picPath)) {
                    ((MinePresenter) mPresenter).showLoading();
                    if (picPath != null && !"".equals(picPath)) {
                        // Resizes the picture and writes it back to the same path, so the
                        // compressor below reads the resized file.
                        BitmapUtil.saveMyBitmap(picPath, BitmapUtil.resizeImage(picPath));
                    }
                    // Compression runs on the io scheduler and its result is delivered on the main
                    // thread. The compressed File goes to MineAvatarFileCallback, and any error
                    // goes to MineAvatarUploadErrorCallback together with the original path.
                    Compressor.getDefault(getActivity()).compressToFileAsObservable(new File(picPath))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MineAvatarFileCallback(this), new MineAvatarUploadErrorCallback(this, picPath));
                }
                avatarView.setImageURI(Uri.parse("file://" + picPath));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent is built before the result check, but it is only used when the camera request
        // (108) returns RESULT_OK; cancelled captures and other request codes do nothing.
        Intent intent = new Intent();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //相机返回
                case 108:
                    // photoPath is the file that takePhoto told the camera to write. When it is
                    // set, the picture goes to CutPicturceActivity with a circle shape, and
                    // MainActivity is named as the page to return to; otherwise a short error
                    // toast is shown.
                    if (photoPath != null && !"".equals(photoPath)) {
                        intent.putExtra("picPath", photoPath);
                        intent.putExtra("topageFrom", MainActivity.class.getName());
                        intent.putExtra("shape", "circle");
                        intent.setClass(getActivity(), CutPicturceActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getActivity(), "图片生成错误,请重试");
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Dispatches on the clicked view's ID. Most rows need a logged-in user and otherwise open
        // LoginActivity with fromPager set to MainActivity's class name. The help and settings
        // rows open without a login check, and the not-logged-in text always opens login.
        switch (v.getId()) {
            //个人头像
            case R.id.person_avatar:
                if (MyApplication.getInstance().isLogin()) {
                    // The sheet offers two choices, take a new photo or pick from the gallery, and
                    // each is handled by its own listener holding this fragment.
                    new ActionSheetDialog(getActivity()).builder()
                            .setTitle("您希望如何设置头像?")
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍摄新照片", ActionSheetDialog.SheetItemColor.Blue,
                                    new MinePhotoSheetListener(this))
                            .addSheetItem("从照片库选取", ActionSheetDialog.SheetItemColor.Blue,
                                    new MineGallerySheetListener(this)).show();
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_notlogin:
                intent.putExtra("fromPager", MainActivity.class.getName());
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_total_person:
                if (MyApplication.getInstance().isLogin()) {
                    //统计
                    Analytics.onEvent(getContext(), "MinePeople");
                    // isChat "0" is passed to HaveStrokeActivity as a string extra.
                    intent.putExtra("isChat", "0");
                    intent.setClass(getActivity(), HaveStrokeActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_total_money:
                if (MyApplication.getInstance().isLogin()) {
                    //统计
                    Analytics.onEvent(getContext(), "MineTotal");
                    // These totals come from the most recent showMineInfo call; if the account row
                    // is tapped before data arrives, all three extras are null.
                    intent.putExtra("totalWorth", worthTotal);
                    intent.putExtra("totalWithDraw", withDrawTotal);
                    intent.putExtra("totalRecharge", rechargeTotal);
                    intent.setClass(getActivity(), AccountActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_grow_up:
                if (MyApplication.getInstance().isLogin()) {
                    intent.putExtra("roadlineThemeUrl", "http://m.appsite.example/growthValue");
                    intent.putExtra("roadlineTitle", "我的成长值");
                    // Passes the raw avatar path from the login model, without the imageBaseUrl
                    // prefix that onResume adds.
                    intent.putExtra("roadlineImgUrl", MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
                    intent.putExtra("roadlineThemeTitle", "会员中心");
                    intent.setClass(getActivity(), InformationWebViewActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mine_manager:
                if (MyApplication.getInstance().isLogin()) {
                    //统计
                    Analytics.onEvent(getContext(), "MineMoneyManager");
                    intent.setClass(getActivity(), MoneyManagerActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mine_kaquan:
                if (MyApplication.getInstance().isLogin()) {
                    //统计
                    Analytics.onEvent(getContext(), "MineKaQuan");
                    intent.setClass(getActivity(), KaQuanActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mine_order:
                if (MyApplication.getInstance().isLogin()) {
                    //统计
                    Analytics.onEvent(getContext(), "MineMeetOrder");
                    intent.setClass(getActivity(), BookingOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mine_contact:
                if (MyApplication.getInstance().isLogin()) {
                    //统计
                    Analytics.onEvent(getContext(), "MineCustomer");
                    // Opens the chat screen with userId "customer" and display name extras.
                    intent.setClass(getActivity(), OrdinaryChatActivity.class)
                            .putExtra("userId","customer")
                            .putExtra("name","客服");
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    startActivity(intent);
                }
                break;
            //绑定推荐人
            case R.id.mine_bind:
                if (MyApplication.getInstance().isLogin()) {
                    //统计
                    Analytics.onEvent(getContext(), "MineTuiJiang");
                    // An empty or "0" referrer name means none is bound, so a bind dialog asks for
                    // a referrer number. Otherwise the call-phone permission is requested, and on
                    // success onPermissionGranted shows the referrer with a call button.
                    if ("".equals(brokerRealName) || "0".equals(brokerRealName)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(
                                getActivity());
                        builder.setBindPerson(true);
                        builder.setTitle("请输入推荐人编号");
                        builder.setRelationShip(false);
                        builder.setBindListener(
                                new MineBindPersonListener(this));
                        builder.setPositiveButton("确定",
                                new MineBindDialogConfirmListener(this));
                        builder.setNegativeButton("取消",
                                new MineBindDialogCancelListener(this));
                        builder.create().show();
                    } else {
                        requestCallPermission();
                    }
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mine_help:
                //统计
                Analytics.onEvent(getContext(), "MineHelp");
                // The current time in milliseconds is appended as a query parameter, so the URL
                // differs on each tap.
                intent.putExtra("roadlineThemeUrl", "https://help.appsite.example:1010/html/app_help/help_router.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "帮助");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_setting:
                //统计
                Analytics.onEvent(getContext(), "MineSetting");
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMineInfo(MineFgModel model) {
        // Before the fields below are read, model and model.getOBJECT() must be non-null; a null
        // from the presenter would throw here.
        if (!StringUtils.isEmpty(model.getOBJECT().getUserAvatar())) {
            avatarView.setImageUrl(ApiConfig.imageBaseUrl + model.getOBJECT().getUserAvatar());
        } else {
            // If the server returns no avatar, this falls back to the path cached in the login
            // model, which showAvatarUploadResult may have set, and loads it as a local file URI.
            avatarView.setImageURI(Uri.parse("file://" + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar()));
        }
        // An empty server name leaves the visibility that onResume chose, so the edit box stays up
        // for users without a name.
        if (!StringUtils.isEmpty(model.getOBJECT().getUserName())) {
            mName.setText(model.getOBJECT().getUserName());
            mName.setVisibility(View.VISIBLE);
            editName.setVisibility(View.GONE);
        }
        // A referrer counts as bound only when brokerNo is non-null, not "0" and not empty.
        // Example: brokerNo "0" takes the else branch, hides the bound label and resets
        // brokerRealName to "0".
        if (model.getOBJECT().getBrokerNo() != null && !"0".equals(model.getOBJECT().getBrokerNo()) && !"".equals(model.getOBJECT().getBrokerNo())) {
            isBindPersonText.setVisibility(View.VISIBLE);
            brokerNo = model.getOBJECT().getBrokerNo();
            brokerRealName = model.getOBJECT().getBrokerRealName();
        } else {
            isBindPersonText.setVisibility(View.GONE);
            brokerRealName = "0";
        }
        // Three header labels take server strings directly: total worth, investment count and
        // position price.
        personValueText.setText(model.getOBJECT().getTotalWorth());
        buyPersonNumText.setText(model.getOBJECT().getInvestmentNumber());
        totalTimeText.setText(model.getOBJECT().getPositionPrice());

        // Stored for the account row's extras; the recharge and withdraw totals are stored further
        // down.
        worthTotal = model.getOBJECT().getTotalWorth();

        // Both growth fields are written only when the nested growth object exists and the value
        // is non-empty; otherwise the label keeps its previous text.
        if (model.getOBJECT().gettUserGrowth() != null && !StringUtils.isEmpty(model.getOBJECT().gettUserGrowth().getUserLevelValue())) {
            totalGrowUpText.setText(model.getOBJECT().gettUserGrowth().getUserLevelValue());
        }

        if (model.getOBJECT().gettUserGrowth() != null && !StringUtils.isEmpty(model.getOBJECT().gettUserGrowth().getUserLevel())) {
            growUpText.setText(model.getOBJECT().gettUserGrowth().getUserLevel());
        }

        rechargeTotal = model.getOBJECT().getTotalRechargeMoney();
        withDrawTotal = model.getOBJECT().getTotalWithdrawMoney();
    }

    @Override
    public void showAvatarUploadResult(String result) {
        // Any non-empty string other than "erro" is the uploaded avatar path: it is saved as the
        // user's avatar and cached in the login model.
        if (!"erro".equals(result) && !StringUtils.isEmpty(result)) {
            uploadAvatar(result);
            MyApplication.getInstance().getLoginModel().getOBJECT().setUserAvatar(result);
        }
    }


    /**
     * Uses the same modifyUserMessage call as setName, with type argument "22" and the uploaded
     * path; MineUpdateAvatarCallback receives the response and that path.
     */
    final void uploadAvatar(String filePath) {
        ((MinePresenter) mPresenter).addSubscription(ApiService.api.modifyUserMessage("22", filePath),
                new MineUpdateAvatarCallback(this, filePath));
    }

    /**
     * 拍照
     */
    protected void takePhoto() {
        // The capture intent names an output file, so the camera writes the full image to
        // photoPath, and onActivityResult under code 108 reads that path rather than the returned
        // data.
        Intent captureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        File savedir = new File(cameraPath);
        // The capture directory is created on demand, because the camera app cannot write into a
        // folder that does not exist.
        if (!savedir.exists()) {
            savedir.mkdirs();
        }

        // The file name is the 14-digit yyyyMMddHHmmss timestamp from getFileName plus ".png",
        // appended directly to cameraPath; the field keeps the path until the result comes back.
        photoPath = cameraPath + getFileName() + ".png";// 照片保存路径
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
        captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(captureIntent, 108);
    }

    /**
     * 获取系统当前格式化时间 yyyyMMddHHmmss
     */
    public static String getFileName() {
        // DateUtils formats the current time with the pattern yyyyMMddHHmmss, which gives 14
        // digits at one-second resolution.
        String fileName = "";
        Date d = new Date();
        fileName = DateUtils.dateFormat(d, "yyyyMMddHHmmss");
        return fileName;
    }

    final void requestCameraPermission() {
        // Code 100 leads to takePhoto once granted; a denial is reported through onFailed.
        PermissionRequest.with(this).requestCode(100)
                .permission(Manifest.permission.CAMERA)
                .send();
    }

    final void requestStoragePermission() {
        // Both storage permissions are requested together under code 101; once granted,
        // onPermissionGranted opens PhoneimageActivity.
        PermissionRequest.with(this).requestCode(101)
                .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .send();
    }

    private void requestCallPermission() {
        // Code 102 guards the referrer dialog with the call button, which mine_bind reaches only
        // when a referrer is already bound.
        PermissionRequest.with(this).requestCode(102)
                .permission(Manifest.permission.CALL_PHONE)
                .send();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The raw framework result goes to PermissionRequest along with this fragment as the
        // PermissionCallback; onPermissionGranted and onFailed below then branch on the same
        // request codes used when asking.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        //相机
        if (requestCode == 100) {
            takePhoto();
        } else if (requestCode == 101) {
            // The gallery picker gets the same return page and circle shape extras as the camera
            // crop flow in onActivityResult.
            Intent intent = new Intent(getActivity(), PhoneimageActivity.class);
            intent.putExtra("topageFrom", MainActivity.class.getName());
            intent.putExtra("shape", "circle");
            startActivity(intent);
        } else if (requestCode == 102) {
            CustomDialog.Builder builder = new CustomDialog.Builder(
                    getActivity());
            // Shows the referrer name and number from the last onResume or showMineInfo;
            // MineCallDialogListener handles the call button.
            builder.setMessage("我的推荐人: " + brokerRealName + "\n\n" + brokerNo);
            builder.setRelationShip(true);
            builder.setPositiveButton("呼叫", new MineCallDialogListener(this));
            builder.setNegativeButton("取消",
                    new MineCallDialogCancelListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onFailed(int requestCode) {
        // Names the denied permission (camera 100, call-phone 102). When shouldShowRationale is
        // false, a dialog tells the user to enable it in settings; when it is true, a short toast.
        if (requestCode == 100) {
            if (PermissionRequest.shouldShowRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(getActivity(), "获取相机权限失败");
            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle("友好提醒")
                        .setMessage("您已拒绝了相机权限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权相机权限。！")
                        .setPositiveButton("知道了", new MineCameraDeniedDialogListener(this)).show();
            }
        } else if (requestCode == 102) {
            if (PermissionRequest.shouldShowRationale(this, Manifest.permission.CALL_PHONE)) {
                ToastUtils.showShort(getActivity(), "获取拨打电话失败");
            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle("友好提醒")
                        .setMessage("您已拒绝了拨打电话权限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权拨打电话权限。！")
                        .setPositiveButton("知道了", new MineCallDeniedDialogListener(this)).show();
            }
        }
    }


}
