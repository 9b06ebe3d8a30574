package com.ixlelin.sjs.ui.model;

public class ConturyModel extends BaseModel {
}
