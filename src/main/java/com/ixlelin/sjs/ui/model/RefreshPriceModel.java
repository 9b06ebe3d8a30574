package com.ixlelin.sjs.ui.model;

public class RefreshPriceModel extends BaseModel {
}
