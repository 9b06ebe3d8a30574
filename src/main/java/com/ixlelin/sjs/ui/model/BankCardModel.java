/*
 * Adds nothing to BaseModel: only STATUS and MSG are read.
 */
package com.ixlelin.sjs.ui.model;

public class BankCardModel extends BaseModel {
}
