/*
 * Shows the group names of the stored login in a simple ListView and lets other code add or reload
 * them through the static handler. initView builds the adapter over the groups list, publishes the
 * handler, then loads the names; onDestroy sets the handler back to null, so senders must check it
 * before posting. The handler is built without a Looper, so it uses the looper of the thread that
 * runs initView.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.model.LoginModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊: the chat groups of the login. While it is open, handler takes a new group (MSG_ADD_GROUP,
 * the LoginModel.LISTBean as obj) or a reload from the login (MSG_RELOAD_GROUPS).
 */
public class MainChatActivity extends BaseActivity {
    /**
     * Null before initView and after onDestroy; holds only the latest open screen's handler.
     */
    public static Handler handler;
    public static final int MSG_RELOAD_GROUPS = 1, MSG_ADD_GROUP = 2;

    private final List<String> groups = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_chat;
    }

    @Override
    protected void initView() {
        initTitleBar(getTitle());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, groups);
        ((ListView) findViewById(R.id.group_list)).setAdapter(adapter);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_ADD_GROUP) {
                    // obj must be a LoginModel.LISTBean, otherwise the cast throws
                    // ClassCastException; the name is appended without a duplicate check.
                    groups.add(((LoginModel.LISTBean) msg.obj).getGroupName());
                    adapter.notifyDataSetChanged();
                } else if (msg.what == MSG_RELOAD_GROUPS) {
                    loadGroups();
                }
            }
        };
        loadGroups();
    }

    /**
     * Rebuilds the list from scratch, so a reload never duplicates names; a missing login or a
     * null LIST leaves the list empty but still notifies the adapter.
     */
    private void loadGroups() {
        groups.clear();
        LoginModel login = MyApplication.getInstance().getLoginModel();
        if (login != null && login.getLIST() != null) {
            for (LoginModel.LISTBean group : login.getLIST()) {
                groups.add(group.getGroupName());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super, so messages can no longer reach this finished screen's list
        // through the static field.
        handler = null;
        super.onDestroy();
    }
}
