/*
 * Item handler for an ActionSheetDialog that hands control back to its MineFragment, where the
 * permission flow lives.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.widget.dialog.ActionSheetDialog;

class MineGallerySheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MineFragment fragment;

    MineGallerySheetListener(MineFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        // Any item, whatever which is, leads to the storage permission request.
        fragment.requestStoragePermission();
    }
}
