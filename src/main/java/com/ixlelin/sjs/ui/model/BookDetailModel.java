/*
 * Has no fields of its own, only BaseModel's STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class BookDetailModel extends BaseModel {
}
