/*
 * Status-and-message reply with nothing declared beyond BaseModel.
 */
package com.ixlelin.sjs.ui.model;

public class UpFavortModel extends BaseModel {
}
