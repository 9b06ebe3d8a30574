/*
 * Carries only STATUS and MSG from BaseModel.
 */
package com.ixlelin.sjs.ui.model;

public class CheckModel extends BaseModel {
}
