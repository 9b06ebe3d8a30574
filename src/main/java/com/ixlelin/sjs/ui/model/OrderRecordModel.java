/*
 * Adds no fields to BaseModel; only status and message are read.
 */
package com.ixlelin.sjs.ui.model;

public class OrderRecordModel extends BaseModel {
}
