/*
 * Everything sits under OBJECT: one BaseInformationBean for the quote, price and order-book lists,
 * a day-history list and the investor. Most nested types have setters as well as getters, so a
 * caller can overwrite parsed values in place, for example to reformat a price before showing it.
 * The history rows and the investor are read-only. Only InvestorsBean is Serializable, so it is
 * the one part that can go into an Intent extra on its own.
 */
package com.ixlelin.sjs.ui.model;

import java.io.Serializable;
import java.util.List;

/** A product's detail page: quote, order book, minute and day prices, the investor. */
public class DetailModel extends BaseModel {
    private OBJECTBean OBJECT;

    public OBJECTBean getOBJECT() { return OBJECT; }

    public static class OBJECTBean {
        private BaseInformationBean baseInformation;
        /**
         * Minute prices keep the order the reply gives, and nothing here sorts them.
         */
        private List<MinitePriceListBean> minitePriceList;
        /**
         * Its getter is getTInvestHisList, with a capital T.
         */
        private List<TInvestHisListBean> tInvestHisList;
        private List<BuyAndSellerListBean> buyAndSellerList;
        /**
         * Buy and sell levels use two distinct types with the same num and price fields, so a list
         * of one cannot be passed where the other is expected.
         */
        private List<BuyFiverListBean> buyFiverList;
        private List<SellFilverListBean> sellFilverList;
        private InvestorsBean investors;

        public BaseInformationBean getBaseInformation() { return baseInformation; }
        public List<MinitePriceListBean> getMinitePriceList() { return minitePriceList; }
        public List<TInvestHisListBean> getTInvestHisList() { return tInvestHisList; }
        public List<BuyAndSellerListBean> getBuyAndSellerList() { return buyAndSellerList; }
        public List<BuyFiverListBean> getBuyFiverList() { return buyFiverList; }
        public List<SellFilverListBean> getSellFilverList() { return sellFilverList; }
        public InvestorsBean getInvestors() { return investors; }

        /**
         * circulatingTime and closePrice have only getters. Every other string field can also be
         * set, which lets a caller reformat the quote in place before it is shown.
         */
        public static class BaseInformationBean {
            private String circulatingTime;
            private String openPrice;
            private String closePrice;
            private String price;
            private String lowestPrice;
            private String higestPrice;
            private String averagePrice;
            private String addPrice;
            private String changeMoney;
            private String changPoint;
            private String turnoverNum;
            private String investorsPrice;
            /**
             * This float is kept apart from the string prices, and it has a setter but no getter
             * here.
             */
            private float uplowFlag;

            public String getCirculatingTime() { return circulatingTime; }
            public String getOpenPrice() { return openPrice; }
            public void setOpenPrice(String openPrice) { this.openPrice = openPrice; }
            public String getClosePrice() { return closePrice; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getLowestPrice() { return lowestPrice; }
            public void setLowestPrice(String lowestPrice) { this.lowestPrice = lowestPrice; }
            public String getHigestPrice() { return higestPrice; }
            public void setHigestPrice(String higestPrice) { this.higestPrice = higestPrice; }
            public String getAveragePrice() { return averagePrice; }
            public void setAveragePrice(String averagePrice) { this.averagePrice = averagePrice; }
            public String getAddPrice() { return addPrice; }
            public void setAddPrice(String addPrice) { this.addPrice = addPrice; }
            public String getChangeMoney() { return changeMoney; }
            public void setChangeMoney(String changeMoney) { this.changeMoney = changeMoney; }
            public String getChangPoint() { return changPoint; }
            public void setChangPoint(String changPoint) { this.changPoint = changPoint; }
            public String getTurnoverNum() { return turnoverNum; }
            public void setTurnoverNum(String turnoverNum) { this.turnoverNum = turnoverNum; }
            public String getInvestorsPrice() { return investorsPrice; }
            public void setInvestorsPrice(String investorsPrice) { this.investorsPrice = investorsPrice; }
            public void setUplowFlag(float uplowFlag) { this.uplowFlag = uplowFlag; }
        }

        /**
         * Each trade row pairs num and price with its time, all strings, and all three are
         * settable.
         */
        public static class BuyAndSellerListBean {
            private String num;
            private String price;
            private String time;

            public String getNum() { return num; }
            public void setNum(String num) { this.num = num; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
        }

        public static class BuyFiverListBean {
            private String num;
            private String price;

            public String getNum() { return num; }
            public void setNum(String num) { this.num = num; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
        }

        public static class SellFilverListBean {
            private String num;
            private String price;

            public String getNum() { return num; }
            public void setNum(String num) { this.num = num; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
        }

        /**
         * time, price and buyAndSell are read-only strings. radio is a float that callers may set,
         * and it holds 0 until a reply or setRadio gives it a value.
         */
        public static class MinitePriceListBean {
            private String time;
            private String price;
            private String buyAndSell;
            private float radio;

            public String getTime() { return time; }
            public String getPrice() { return price; }
            public String getBuyAndSell() { return buyAndSell; }
            public float getRadio() { return radio; }
            public void setRadio(float radio) { this.radio = radio; }
        }

        /**
         * Unlike the other beans here, this one implements Serializable, so it alone can be put
         * into an Intent or Bundle as a Serializable. All five fields are strings with getters
         * only.
         */
        public static class InvestorsBean implements Serializable {
            private String inAWord;
            private String investorsStatus;
            private String investorsAvatar;
            private String investorsName;
            private String investorsIntroduce;

            public String getInAWord() { return inAWord; }
            public String getInvestorsName() { return investorsName; }
            public String getInvestorsIntroduce() { return investorsIntroduce; }
            public String getInvestorsStatus() { return investorsStatus; }
            public String getInvestorsAvatar() { return investorsAvatar; }
        }

        /**
         * One read-only row of day history: date, open, close, today's close, highest, lowest,
         * all-money, all-num, uplow and uplowPrice. All are strings, so any chart built from them
         * must parse each one.
         */
        public static class TInvestHisListBean {
            private String investorsDate;
            private String investorsOpenPrice;
            private String investorsClosePrice;
            private String investorsTodayClosePrice;
            private String investorsHighestPrice;
            private String investorsLowestPrice;
            private String investorsAllMoney;
            private String investorsAllNum;
            private String uplow;
            private String uplowPrice;

            public String getInvestorsDate() { return investorsDate; }
            public String getInvestorsOpenPrice() { return investorsOpenPrice; }
            public String getInvestorsClosePrice() { return investorsClosePrice; }
            public String getInvestorsTodayClosePrice() { return investorsTodayClosePrice; }
            public String getInvestorsHighestPrice() { return investorsHighestPrice; }
            public String getInvestorsLowestPrice() { return investorsLowestPrice; }
            public String getInvestorsAllMoney() { return investorsAllMoney; }
            public String getInvestorsAllNum() { return investorsAllNum; }
            public String getUplow() { return uplow; }
            public String getUplowPrice() { return uplowPrice; }
        }
    }
}
