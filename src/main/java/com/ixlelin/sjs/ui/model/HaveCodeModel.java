/*
 * Only the inherited STATUS and MSG are carried.
 */
package com.ixlelin.sjs.ui.model;

public class HaveCodeModel extends BaseModel {
}
