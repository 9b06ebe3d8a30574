/*
 * Holds only the status and message that BaseModel provides.
 */
package com.ixlelin.sjs.ui.model;

public class ReadMiaoShuoModel extends BaseModel {
}
