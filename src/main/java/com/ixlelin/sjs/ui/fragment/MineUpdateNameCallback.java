/*
 * Handles the server reply to a nickname change: status "0" shows and saves the name, status "3"
 * re-logs in automatically and resends it, and any other status toasts the server message.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.ToastUtils;

class MineUpdateNameCallback extends HttpCallback<BaseModel> {
    final MineFragment fragment;
    final String name;

    MineUpdateNameCallback(MineFragment fragment, String name) {
            super();

        this.fragment=fragment;
        this.name = name;
    }

    @Override
    public void onSuccess(BaseModel data) {
            if ("0".equals(data.getSTATUS())) {
                // The label is set from the edit box text at reply time, while the saved nickname
                // is the name that was sent with the request.
                fragment.mName.setText(fragment.editName.getText().toString().trim());
                PrefsUtils.INSTANCE.put("nickname", name);
                ToastUtils.showShort(fragment.getActivity(), "设置成功");
            } else if ("3".equals(data.getSTATUS())) {
                // Without a login or with auto-login not allowed, a status 3 reply changes nothing
                // and shows no message.
                if (MyApplication.getInstance().isLogin()
                        && AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new MineUpdateNameAutoLoginCallback(this));
                }
            } else {
                ToastUtils.showShort(fragment.getContext(), data.getMSG());
            }
        }

    /**
     * Request failures show nothing to the user.
     */
    @Override
    public void onFailure(int code, String msg) {

        }

    @Override
    public void onFinish() {

        }
}
