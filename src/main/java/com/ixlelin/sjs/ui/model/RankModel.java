/*
 * Reply type declaring nothing of its own beyond BaseModel.
 */
package com.ixlelin.sjs.ui.model;

public class RankModel extends BaseModel {
}
