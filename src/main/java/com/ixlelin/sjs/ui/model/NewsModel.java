package com.ixlelin.sjs.ui.model;

public class NewsModel extends BaseModel {
}
