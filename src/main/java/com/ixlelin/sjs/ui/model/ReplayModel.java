/*
 * Reply type with nothing beyond BaseModel's status and message.
 */
package com.ixlelin.sjs.ui.model;

public class ReplayModel extends BaseModel {
}
