/*
 * Button handler for a MineFragment dialog that closes it the same way a back press or an outside
 * tap on a cancelable dialog would.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.DialogInterface;

class MineCallDeniedDialogListener implements DialogInterface.OnClickListener{
    final MineFragment fragment;

    MineCallDeniedDialogListener(MineFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // cancel() also fires the dialog's cancel listener, unlike dismiss().
        dialog.cancel();
    }
}
