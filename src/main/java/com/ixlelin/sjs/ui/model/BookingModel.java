/*
 * Carries nothing beyond BaseModel's STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class BookingModel extends BaseModel {
}
