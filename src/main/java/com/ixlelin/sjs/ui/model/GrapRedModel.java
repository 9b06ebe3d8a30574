/*
 * Carries only the inherited STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class GrapRedModel extends BaseModel {
}
