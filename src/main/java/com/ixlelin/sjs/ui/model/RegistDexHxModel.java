/*
 * Adds no fields to BaseModel, so only status and message exist.
 */
package com.ixlelin.sjs.ui.model;

public class RegistDexHxModel extends BaseModel {
}
