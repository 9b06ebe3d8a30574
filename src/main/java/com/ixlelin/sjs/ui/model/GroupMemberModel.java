/*
 * Adds nothing to BaseModel's STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class GroupMemberModel extends BaseModel {
}
