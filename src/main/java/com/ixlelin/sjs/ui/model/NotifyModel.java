/*
 * Declares nothing beyond BaseModel, so a reply gives only status and message.
 */
package com.ixlelin.sjs.ui.model;

public class NotifyModel extends BaseModel {
}
