package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.ui.presenter.MinePresenter;

import java.io.File;

// 处理失败时改为上传原文件
class MineAvatarUploadErrorCallback implements e.c.b_2 {
    final MineFragment fragment;
    final String filePath;

    MineAvatarUploadErrorCallback(MineFragment fragment, String s) {

        this.fragment=fragment;
        filePath = s;}

    @Override
    public void call(Object p1) {
            handleUploadError((Throwable) p1);
        }

    /**
     * When processing fails, the throwable is ignored and the file at filePath is uploaded
     * unchanged instead.
     */
    public void handleUploadError(Throwable t) {
            ((MinePresenter) fragment.mPresenter).uploadHeadImage(new File(filePath));
        }
}
