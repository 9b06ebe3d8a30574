package com.ixlelin.sjs.ui.model;

import java.io.Serializable;
import java.util.List;

/** The home tab: its sections (OBJECT) and one page of its list (LIST). */
public class MainInformationModel extends BaseModel {
    private OBJECTBean OBJECT;
    private List<LISTBean> LIST;

    public OBJECTBean getOBJECT() { return OBJECT; }
    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
    }

    public static class OBJECTBean {
        private List<CarouselBean> carousel;
        private String headLabel;
        private List<PreListBean> preList;
        private List<BuyUseListBean> buyUseList;
        private List<PotentialBean> potentials;
        private List<BookingCaseBean> bookingCaseList;
        private List<EarningsTopBean> earningsTop;
        private List<EarningsTopMonthBean> earningsTopMonth;
        private GiftBean gift;

        public List<CarouselBean> getCarousel() { return carousel; }
        public String getHeadLabel() { return headLabel; }
        public List<PreListBean> getPreList() { return preList; }
        public List<BuyUseListBean> getBuyUseList() { return buyUseList; }
        public List<PotentialBean> getPotentials() { return potentials; }
        public List<BookingCaseBean> getBookingCaseList() { return bookingCaseList; }
        public List<EarningsTopBean> getEarningsTop() { return earningsTop; }
        public List<EarningsTopMonthBean> getEarningsTopMonth() { return earningsTopMonth; }
        public GiftBean getGift() { return gift; }

        public static class CarouselBean {
            private String imageUrl;
            private String title;
            private String ftpurl;
            private String name;
            private String code;
            private String status;
            private String vedioUrl;

            public String getImageUrl() { return imageUrl; }
            public String getTitle() { return title; }
            public String getFtpurl() { return ftpurl; }
            public String getName() { return name; }
            public String getCode() { return code; }
            public String getStatus() { return status; }
            public String getVedioUrl() { return vedioUrl; }
        }

        public static class PreListBean {
            private String investorsName;
            private String investorsCode;
            private String inAWord;
            private String isFavor;

            public String getInvestorsName() { return investorsName; }
            public String getInvestorsCode() { return investorsCode; }
            public String getInAWord() { return inAWord; }
            public void setIsFavor(String isFavor) { this.isFavor = isFavor; }
        }

        public static class BuyUseListBean {
            private String id;
            private String investorsName;
            private String investorsCode;
            private String seconds;

            public String getId() { return id; }
            public String getInvestorsName() { return investorsName; }
            public String getInvestorsCode() { return investorsCode; }
            public String getSeconds() { return seconds; }
        }

        public static class PotentialBean implements Serializable {
            private String investorsName;
            private String investorsCode;
            private String price;

            public String getInvestorsName() { return investorsName; }
            public String getInvestorsCode() { return investorsCode; }
            public String getPrice() { return price; }
        }

        public static class BookingCaseBean {
            private String id;

            public String getId() { return id; }
        }

        public static class GiftBean {
            private String imageUrl;
            private String title;
            private String ftpurl;

            public String getImageUrl() { return imageUrl; }
            public String getTitle() { return title; }
            public String getFtpurl() { return ftpurl; }
        }

        public static class EarningsTopBean {
            private List<OrdersBean> orders;

            public List<OrdersBean> getOrders() { return orders; }

            public static class OrdersBean {
                private String investorsName;
                private String investorsCode;
                private String price;
                private String actualNumber;
                private String actualTime;
                private String type;

                public String getInvestorsName() { return investorsName; }
                public String getInvestorsCode() { return investorsCode; }
                public String getPrice() { return price; }
                public String getActualNumber() { return actualNumber; }
                public String getActualTime() { return actualTime; }
                public String getType() { return type; }
            }
        }

        public static class EarningsTopMonthBean {
            private List<OrdersBean> orders;

            public List<OrdersBean> getOrders() { return orders; }

            public static class OrdersBean {
                private String investorsName;
                private String investorsCode;
                private String price;
                private String actualNumber;
                private String actualTime;
                private String type;

                public String getInvestorsName() { return investorsName; }
                public String getInvestorsCode() { return investorsCode; }
                public String getPrice() { return price; }
                public String getActualNumber() { return actualNumber; }
                public String getActualTime() { return actualTime; }
                public String getType() { return type; }
            }
        }
    }
}
