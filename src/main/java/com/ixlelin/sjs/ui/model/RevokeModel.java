package com.ixlelin.sjs.ui.model;

public class RevokeModel extends BaseModel {
    public static class LISTBean {
    }
}
