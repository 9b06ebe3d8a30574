package com.ixlelin.sjs.ui.model;

public class DelegateModel extends BaseModel {
    public static class LISTBean {
    }
}
