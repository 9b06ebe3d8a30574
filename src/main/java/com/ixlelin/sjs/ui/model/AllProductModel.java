package com.ixlelin.sjs.ui.model;

import java.util.List;

public class AllProductModel extends BaseModel {
    private List<Product> LIST;

    public List<Product> getLIST() { return LIST; }

    public static class OBJECTBean {
    }

    public static class Product {
        private String investorsName;
        private String investorsCode;
        private String investorsStatus;

        public String getInvestorsName() { return investorsName; }
        public String getInvestorsCode() { return investorsCode; }
        public String getInvestorsStatus() { return investorsStatus; }
    }
}
