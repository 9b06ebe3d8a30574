/*
 * Reply for the user's own page: profile and broker fields, money totals and a nested growth bean
 * holding level values, all as strings.
 */
package com.ixlelin.sjs.ui.model;

public class MineFgModel extends BaseModel {
    /**
     * Null until filled; read through getOBJECT.
     */
    private OBJECTBean OBJECT;

    public OBJECTBean getOBJECT() { return OBJECT; }

    public static class OBJECTBean {
        private String userAvatar;
        private String userName;
        private String brokerNo;
        private String brokerRealName;
        /**
         * Money totals stay as text; parse them before any arithmetic.
         */
        private String totalWorth;
        private String investmentNumber;
        private String positionPrice;
        private String totalRechargeMoney;
        private String totalWithdrawMoney;
        /**
         * Nested object that stays null when the reply leaves it out, so check before reading the
         * level values.
         */
        private TUserGrowthBean tUserGrowth;

        public String getUserAvatar() { return userAvatar; }
        public String getUserName() { return userName; }
        public String getBrokerNo() { return brokerNo; }
        public String getBrokerRealName() { return brokerRealName; }
        public String getTotalWorth() { return totalWorth; }
        public String getInvestmentNumber() { return investmentNumber; }
        public String getPositionPrice() { return positionPrice; }
        public String getTotalRechargeMoney() { return totalRechargeMoney; }
        public String getTotalWithdrawMoney() { return totalWithdrawMoney; }
        /**
         * The getter is spelled gettUserGrowth after the field tUserGrowth; callers must use this
         * exact name.
         */
        public TUserGrowthBean gettUserGrowth() { return tUserGrowth; }

        public static class TUserGrowthBean {
            private String userLevelValue;
            private String userLevel;

            public String getUserLevelValue() { return userLevelValue; }
            public String getUserLevel() { return userLevel; }
        }
    }
}
