package com.ixlelin.sjs.ui.model;

public class MessageModel extends BaseModel {
}
