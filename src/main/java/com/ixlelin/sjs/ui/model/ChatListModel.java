/*
 * Has no fields beyond the inherited STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class ChatListModel extends BaseModel {
}
