/*
 * DelegateFragment sums orderPrice × orderNum over these rows just as for DelegateModel, so both
 * must parse as doubles; for example, a fill at 3.5 for 2 adds 7. The type mirrors DelegateModel
 * field for field but is separate, so DelegateFragment needs its own loop for it.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** The user's filled orders in a date range (查询成交): product, buy ("a") or sell ("b"), price, seconds, time. */
public class HaveDelegateModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String investorsName;
        private String investorsCode;
        private String type;
        private String orderPrice;
        private String orderNum;
        private String orderTime;

        public String getInvestorsName() { return investorsName; }
        public String getInvestorsCode() { return investorsCode; }
        public String getType() { return type; }
        public String getOrderPrice() { return orderPrice; }
        public String getOrderNum() { return orderNum; }
        public String getOrderTime() { return orderTime; }
    }
}
