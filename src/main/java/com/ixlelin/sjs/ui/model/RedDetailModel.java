/*
 * No own fields: the reply is read through BaseModel alone.
 */
package com.ixlelin.sjs.ui.model;

public class RedDetailModel extends BaseModel {
}
