package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.ui.presenter.MinePresenter;

import java.io.File;

class MineAvatarFileCallback implements e.c.b_2 {
    final MineFragment fragment;

    MineAvatarFileCallback(MineFragment fragment) {
            this.fragment=fragment;
        }

    /**
     * Receives the processed image file and passes it to the presenter for upload; p1 must be a
     * File.
     */
    @Override
    public void call(Object p1) {
            uploadFile((File) p1);
        }

    public void uploadFile(File file) {
            ((MinePresenter) fragment.mPresenter).uploadHeadImage(file);
        }
}
