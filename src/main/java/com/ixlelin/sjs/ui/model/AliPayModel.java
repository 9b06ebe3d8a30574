/*
 * Carries only the STATUS and MSG it inherits from BaseModel.
 */
package com.ixlelin.sjs.ui.model;

public class AliPayModel extends BaseModel {
}
