/*
 * Reply type with only BaseModel's status and message to read.
 */
package com.ixlelin.sjs.ui.model;

public class SinaRecordModel extends BaseModel {
}
