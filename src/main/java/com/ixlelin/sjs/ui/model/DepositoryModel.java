/*
 * When a row is tapped, SellFragment copies investorsPrice into its price edit and positionNum
 * into its seconds edit, and takes investorsName and investorsCode as the chosen position. All
 * values, costPrice included, are strings.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** The user's positions: seconds held of each product, its cost and current price. */
public class DepositoryModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String investorsName;
        private String investorsCode;
        private String positionNum;
        private String costPrice;
        private String investorsPrice;

        public String getInvestorsName() { return investorsName; }
        public String getInvestorsCode() { return investorsCode; }
        public String getPositionNum() { return positionNum; }
        public String getCostPrice() { return costPrice; }
        public String getInvestorsPrice() { return investorsPrice; }
    }
}
