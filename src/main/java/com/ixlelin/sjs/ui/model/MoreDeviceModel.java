/*
 * Reply type with no fields of its own; BaseModel supplies status and message.
 */
package com.ixlelin.sjs.ui.model;

public class MoreDeviceModel extends BaseModel {
}
