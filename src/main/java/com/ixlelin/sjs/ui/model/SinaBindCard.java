/*
 * No own fields; the reply offers BaseModel's status and message.
 */
package com.ixlelin.sjs.ui.model;

public class SinaBindCard extends BaseModel {
}
