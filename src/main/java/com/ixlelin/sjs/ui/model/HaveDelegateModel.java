package com.ixlelin.sjs.ui.model;

public class HaveDelegateModel extends BaseModel {
    public static class LISTBean {
    }
}
