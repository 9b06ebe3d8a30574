/*
 * Button handler for a MineFragment dialog; using dismiss() rather than cancel() runs the dialog's
 * dismiss listener but not its cancel listener.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.DialogInterface;

class MineBindDialogCancelListener implements DialogInterface.OnClickListener {
    final MineFragment fragment;

    MineBindDialogCancelListener(MineFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; no other action is taken.
        dialog.dismiss();
    }
}
