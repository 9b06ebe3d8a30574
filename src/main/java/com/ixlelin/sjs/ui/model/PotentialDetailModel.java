/*
 * Reply type with no own fields; status and message come from BaseModel.
 */
package com.ixlelin.sjs.ui.model;

public class PotentialDetailModel extends BaseModel {
}
