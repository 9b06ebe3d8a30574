package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.ui.presenter.MinePresenter;

import java.io.File;

import rx.functions.Action1;

class MineAvatarFileCallback implements Action1<File> {
    final MineFragment fragment;

    MineAvatarFileCallback(MineFragment fragment) {
            this.fragment=fragment;
        }

    /**
     * Receives the processed image file and passes it to the presenter for upload.
     */
    @Override
    public void call(File file) {
            uploadFile(file);
        }

    public void uploadFile(File file) {
            ((MinePresenter) fragment.mPresenter).uploadHeadImage(file);
        }
}
