/*
 * Reply type adding nothing to BaseModel, so only its status and message can be read.
 */
package com.ixlelin.sjs.ui.model;

public class InformationModel extends BaseModel {
}
