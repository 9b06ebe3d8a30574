/*
 * Reply type whose content is just BaseModel's status and message.
 */
package com.ixlelin.sjs.ui.model;

public class RedTitleListModel extends BaseModel {
}
