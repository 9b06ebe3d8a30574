/*
 * Reply type whose fields all come from BaseModel.
 */
package com.ixlelin.sjs.ui.model;

public class SinaAccountModel extends BaseModel {
}
