/*
 * Dialog button handler that dials fragment.brokerNo as read at click time with ACTION_CALL, which
 * needs the CALL_PHONE permission, then dismisses the dialog; which button was pressed is ignored.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// 拨打电话监听
class MineCallDialogListener implements DialogInterface.OnClickListener{
    final MineFragment fragment;

    MineCallDialogListener(MineFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("tel:" + fragment.brokerNo));
            intent.setAction(Intent.ACTION_CALL);
            fragment.startActivity(intent);
            dialog.dismiss();

        }
}
