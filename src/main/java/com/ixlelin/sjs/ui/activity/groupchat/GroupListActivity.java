package com.ixlelin.sjs.ui.activity.groupchat;

import com.ixlelin.sjs.base.PlainActivity;

/** The user's group chats to share into (extras share_type, share_title, share_img, share_desc, share_code). */
public class GroupListActivity extends PlainActivity {
}
