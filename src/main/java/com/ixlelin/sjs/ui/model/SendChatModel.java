/*
 * Reply type adding nothing to BaseModel's status and message.
 */
package com.ixlelin.sjs.ui.model;

public class SendChatModel extends BaseModel {
}
