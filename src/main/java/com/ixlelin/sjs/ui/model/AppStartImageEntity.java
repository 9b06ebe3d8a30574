/*
 * Has no fields of its own beyond the inherited STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class AppStartImageEntity extends BaseModel {
}
