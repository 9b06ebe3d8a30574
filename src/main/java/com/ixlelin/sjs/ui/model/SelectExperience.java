/*
 * A BaseModel subclass with no fields: status and message only.
 */
package com.ixlelin.sjs.ui.model;

public class SelectExperience extends BaseModel {
}
