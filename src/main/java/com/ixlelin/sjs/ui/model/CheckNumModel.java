/*
 * Adds no fields: only STATUS and MSG are read.
 */
package com.ixlelin.sjs.ui.model;

public class CheckNumModel extends BaseModel {
}
