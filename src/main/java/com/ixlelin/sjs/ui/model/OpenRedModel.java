/*
 * A status-and-message reply: BaseModel holds all it exposes.
 */
package com.ixlelin.sjs.ui.model;

public class OpenRedModel extends BaseModel {
}
