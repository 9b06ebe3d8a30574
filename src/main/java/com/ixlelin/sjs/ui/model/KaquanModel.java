/*
 * Holds only BaseModel's status and message; it declares no fields of its own.
 */
package com.ixlelin.sjs.ui.model;

public class KaquanModel extends BaseModel {
}
