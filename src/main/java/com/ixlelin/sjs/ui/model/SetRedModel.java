/*
 * Only BaseModel's status and message; no own fields.
 */
package com.ixlelin.sjs.ui.model;

public class SetRedModel extends BaseModel {
}
