/*
 * Empty BaseModel subclass used as a status-and-message reply.
 */
package com.ixlelin.sjs.ui.model;

public class SinaModel extends BaseModel {
}
