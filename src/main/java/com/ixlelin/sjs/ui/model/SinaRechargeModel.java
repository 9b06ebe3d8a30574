/*
 * Declares nothing, so a reply carries just status and message.
 */
package com.ixlelin.sjs.ui.model;

public class SinaRechargeModel extends BaseModel {
}
