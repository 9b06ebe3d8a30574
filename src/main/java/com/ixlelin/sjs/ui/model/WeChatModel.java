/*
 * Reply type that exposes BaseModel's status and message only.
 */
package com.ixlelin.sjs.ui.model;

public class WeChatModel extends BaseModel {
}
