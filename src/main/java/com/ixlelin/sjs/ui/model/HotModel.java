package com.ixlelin.sjs.ui.model;

public class HotModel extends BaseModel {
}
