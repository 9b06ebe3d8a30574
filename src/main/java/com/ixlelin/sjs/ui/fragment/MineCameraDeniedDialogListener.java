/*
 * Button handler for a MineFragment dialog that closes it as a back press would, so code listening
 * for cancellation also reacts.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.DialogInterface;

class MineCameraDeniedDialogListener implements DialogInterface.OnClickListener {
    final MineFragment fragment;

    MineCameraDeniedDialogListener(MineFragment fragment) {

        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also fires the dialog's cancel listener, unlike dismiss().
        dialog.cancel();

    }
}
