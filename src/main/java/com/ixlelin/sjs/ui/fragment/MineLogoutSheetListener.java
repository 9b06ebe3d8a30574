package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.widget.dialog.ActionSheetDialog;

class MineLogoutSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MineFragment fragment;

    MineLogoutSheetListener(MineFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        // Any item, whatever which is, leads to the storage permission request.
        fragment.requestStoragePermission();
    }
}
