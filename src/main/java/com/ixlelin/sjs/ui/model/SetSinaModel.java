package com.ixlelin.sjs.ui.model;

public class SetSinaModel extends BaseModel {
}
