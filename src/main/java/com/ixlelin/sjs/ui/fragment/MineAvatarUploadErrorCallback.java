/*
 * Rx error action paired with avatar image processing; it ignores the throwable's type and
 * content, and every error leads to one upload of the file at filePath through the fragment's
 * MinePresenter.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.ui.presenter.MinePresenter;

import java.io.File;

import rx.functions.Action1;

// 处理失败时改为上传原文件
class MineAvatarUploadErrorCallback implements Action1<Throwable> {
    final MineFragment fragment;
    final String filePath;

    MineAvatarUploadErrorCallback(MineFragment fragment, String filePath) {

        this.fragment=fragment;
        this.filePath = filePath;}

    @Override
    public void call(Throwable t) {
            handleUploadError(t);
        }

    public void handleUploadError(Throwable t) {
            ((MinePresenter) fragment.mPresenter).uploadHeadImage(new File(filePath));
        }
}
