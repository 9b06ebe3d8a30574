/*
 * Handles the reply to a broker-binding request made from MineFragment's bind dialog. On status
 * "0" it stores the broker's phone and name on the fragment and on the cached login model, shows
 * the bound marker, and adds the returned group to the login model's group list, messaging
 * MainChatActivity's handler when it exists. Any other status, or a request failure, resets the
 * fragment's broker fields to "0" and hides the marker.
 */
package com.ixlelin.sjs.ui.fragment;

import android.os.Message;
import android.view.View;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.main.MainChatActivity;
import com.ixlelin.sjs.ui.model.BrokerModel;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.ToastUtils;

class MineBindBrokerCallback extends HttpCallback {
    final MineBindPersonListener listener;
        final String phone;
        final String name;

    /**
     * phone and name come from the dialog input, not from the response, and are stored only after
     * a successful bind.
     */
    MineBindBrokerCallback(MineBindPersonListener mineBindPersonListener,String phone,String name) {
            super();

        this.listener=mineBindPersonListener;
         this.phone=phone;
        this.name=name;

    }


    @Override
    public void onSuccess(Object brokerModel) {
            handleBindResult((BrokerModel)brokerModel);

    }

    @Override
    public void onFailure(int code, String msg) {
            // A request failure shows no toast; "0" in both fields is the same unbound value a
            // rejected bind sets.
            listener.fragment.brokerNo = "0";
            listener.fragment.brokerRealName = "0";
            listener.fragment.isBindPersonText.setVisibility(View.GONE);

    }

    @Override
    public void onFinish() {}

    public void handleBindResult(BrokerModel data) {
            if ("0".equals(data.getSTATUS())) {
                ToastUtils.showShort(listener.fragment.getActivity(), "绑定成功");
                // Without a cached login model only the success toast is shown; the fragment's
                // broker fields and marker are left as they were.
                if (MyApplication.getInstance().getLoginModel() != null) {
                    // Only the first returned entry becomes a group bean; an empty list skips the
                    // group step but the broker is still stored.
                    if (data.getLIST().size() > 0 && data.getLIST().get(0) != null) {
                        LoginModel.LISTBean bean = new LoginModel.LISTBean();
                        bean.setGroupAvatar(data.getLIST().get(0).getGroupAvatar());
                        bean.setGroupId(data.getLIST().get(0).getGroupId());
                        bean.setGroupName(data.getLIST().get(0).getGroupName());
                        if (MyApplication.getInstance().getLoginModel().getLIST() != null) {
                            if (MainChatActivity.handler != null) {
                                // A non-empty group list sends the new bean as MSG_ADD_GROUP; an
                                // empty list sends only MSG_RELOAD_GROUPS. Either is sent before
                                // the add, while size still reflects the old list.
                                if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                                    Message message = MainChatActivity.handler.obtainMessage();
                                    message.obj = bean;
                                    message.what = MainChatActivity.MSG_ADD_GROUP;
                                    MainChatActivity.handler.sendMessage(message);
                                }else{
                                    MainChatActivity.handler.sendEmptyMessage(MainChatActivity.MSG_RELOAD_GROUPS);
                                }
                            }
                            // The bean is appended whether or not the handler exists, so the
                            // cached group list is updated even when no message is sent.
                            MyApplication.getInstance().getLoginModel().getLIST().add(bean);
                        }
                   }
                    listener.fragment.brokerNo=phone;
                    listener.fragment.brokerRealName = name;
                    MyApplication.getInstance().getLoginModel().getOBJECT().setBrokerRealName(name);
                    MyApplication.getInstance().getLoginModel().getOBJECT().setBrokerNo(phone);
                    listener.fragment.isBindPersonText.setVisibility(View.VISIBLE);
                }
            } else {
                listener.fragment.brokerNo = "0";
                listener.fragment.brokerRealName = "0";
                listener.fragment.isBindPersonText.setVisibility(View.GONE);
                ToastUtils.showShort(listener.fragment.getActivity(), data.getMSG());
            }
        }
}
