/*
 * Only BaseModel's status and message; no fields are declared here.
 */
package com.ixlelin.sjs.ui.model;

public class PriceTypeModel extends BaseModel {
}
