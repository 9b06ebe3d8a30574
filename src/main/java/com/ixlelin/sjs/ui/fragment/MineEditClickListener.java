/*
 * Toggles the name area between display and edit modes, using fragment.type as the shared flag (0
 * showing, 1 editing); the second click commits the edit.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;

/**
 * MineFragment 修改名字点击监听器
 */
class MineEditClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineEditClickListener(MineFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent(fragment.getContext(), "MineEdit");
        if (fragment.type == 0) {
            fragment.type = 1;
            fragment.mName.setVisibility(View.GONE);
            fragment.growUpText.setVisibility(View.GONE);
            fragment.editName.setVisibility(View.VISIBLE);
            // The edit box is seeded with the trimmed current name and the cursor placed at its
            // end; a name of "Tom" puts the cursor at 3.
            fragment.editName.setText(fragment.mName.getText().toString().trim());
            fragment.editName.setSelection(fragment.mName.getText().toString().trim().length());
        } else {
            fragment.type = 0;
            fragment.mName.setVisibility(View.VISIBLE);
            fragment.editName.setVisibility(View.GONE);
            fragment.growUpText.setVisibility(View.VISIBLE);
            // Leaving edit mode always restores the display views first; a blank entry is not
            // sent, a toast is shown and the old name stays on screen.
            if (!StringUtils.isEmpty(fragment.editName.getText().toString().trim()))
                fragment.setName(fragment.editName.getText().toString().trim());
            else
                ToastUtils.showShort(fragment.getActivity(), "名字不能为空");
        }
    }
}
