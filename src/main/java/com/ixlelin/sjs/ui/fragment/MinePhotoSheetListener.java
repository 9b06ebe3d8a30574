/*
 * Action sheet handler that starts the camera permission request for any item index; the clicked
 * item is not examined.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.widget.dialog.ActionSheetDialog;

class MinePhotoSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MineFragment fragment;

    MinePhotoSheetListener(MineFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        fragment.requestCameraPermission();

    }
}
