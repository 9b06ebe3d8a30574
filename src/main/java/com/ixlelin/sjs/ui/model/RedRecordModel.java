/*
 * Empty BaseModel subclass; a reply gives only status and message.
 */
package com.ixlelin.sjs.ui.model;

public class RedRecordModel extends BaseModel {
}
