/*
 * Empty subclass of BaseModel, exposing just its status and message.
 */
package com.ixlelin.sjs.ui.model;

public class OrderTypeModel extends BaseModel {
}
