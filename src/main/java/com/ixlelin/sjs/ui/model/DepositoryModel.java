package com.ixlelin.sjs.ui.model;

public class DepositoryModel extends BaseModel {
    public static class LISTBean {
    }
}
