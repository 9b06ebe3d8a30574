/*
 * Search reply: each row gives a product's name, code and price as text. BuySerachPresenter shows
 * the list and treats an empty LIST as no match.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

public class SerachModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String investorsName;
        private String investorsCode;
        private String investorsPrice;

        public String getInvestorsName() { return investorsName; }
        public String getInvestorsCode() { return investorsCode; }
        public String getInvestorsPrice() { return investorsPrice; }
    }
}
