/*
 * Adds no fields, so only STATUS and MSG are available.
 */
package com.ixlelin.sjs.ui.model;

public class BookingListModel extends BaseModel {
}
