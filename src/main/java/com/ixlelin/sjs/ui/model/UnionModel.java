/*
 * Adds no fields; BaseModel holds the status and message read.
 */
package com.ixlelin.sjs.ui.model;

public class UnionModel extends BaseModel {
}
