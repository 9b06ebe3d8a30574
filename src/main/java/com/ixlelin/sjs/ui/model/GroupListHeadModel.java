/*
 * Has no fields of its own beyond STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class GroupListHeadModel extends BaseModel {
}
