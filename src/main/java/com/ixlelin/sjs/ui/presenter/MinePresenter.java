/*
 * Loads the user info and uploads avatar images, handing each response to MineInfoCallback or
 * HeadUploadCallback.
 */
package com.ixlelin.sjs.ui.presenter;

import android.content.Context;

import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.view2.MineFgView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的Presenter
 */
public class MinePresenter extends BasePresenter<MineFgView> {

    Context mContext;

    public MinePresenter(Context context) {
        this.mContext = context;
    }

    public void loadData() {
        // Nothing is requested when not logged in, so the view keeps what it shows.
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(apiService.queryTotalWorth(), new MineInfoCallback(this));
        }
    }

    public void uploadHeadImage(File file) {
        // The file is sent as a multipart part named "userFile" with its own file name and an
        // octet-stream body; HeadUploadCallback keeps the file so a retry sends it again.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("userFile", file.getName(), requestFile);
        addSubscription(apiService.uploadFile("0", body), new HeadUploadCallback(this, file));
    }
}
