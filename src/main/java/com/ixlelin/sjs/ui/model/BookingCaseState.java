/*
 * Only STATUS and MSG, inherited from BaseModel, are carried.
 */
package com.ixlelin.sjs.ui.model;

public class BookingCaseState extends BaseModel {
}
