/*
 * Each row carries name, nowPrice, turnover, ratio and marketValue as strings. Nothing here sorts,
 * so the ranking order is whatever order the reply's list has.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** One hot ranking of the home tab (trades, change or value), best first. */
public class HotModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String investorsName;
        private String nowPrice;
        private String turnover;
        private String ratio;
        private String marketValue;

        public String getInvestorsName() { return investorsName; }
        public String getNowPrice() { return nowPrice; }
        public String getTurnover() { return turnover; }
        public String getRatio() { return ratio; }
        public String getMarketValue() { return marketValue; }
    }
}
