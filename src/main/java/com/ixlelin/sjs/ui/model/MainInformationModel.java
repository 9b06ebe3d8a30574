/*
 * Reply of the home tab request that InformationPresenter makes with getIndexWelcome: OBJECT
 * carries the sections and LIST one page of rows. Every value is a String, including times,
 * prices, counts and flags, so callers parse them where they need numbers. Each section is its own
 * list of small beans, and nested types keep rows of different sections apart even where their
 * fields match.
 */
package com.ixlelin.sjs.ui.model;

import java.io.Serializable;
import java.util.List;

/** The home tab: its sections (OBJECT) and one page of its list (LIST). */
public class MainInformationModel extends BaseModel {
    /**
     * Null until filled; sections are read through getOBJECT.
     */
    private OBJECTBean OBJECT;
    /**
     * One page of rows; InformationPresenter's adapter shows each row's title and dateStr.
     */
    private List<LISTBean> LIST;

    public OBJECTBean getOBJECT() { return OBJECT; }
    public List<LISTBean> getLIST() { return LIST; }

    /**
     * A list row: the adapter in InformationPresenter puts title into row_title and dateStr into
     * row_info.
     */
    public static class LISTBean {
        private String title;
        private String dateStr;

        public String getTitle() { return title; }
        public String getDateStr() { return dateStr; }
    }

    /**
     * All home sections in one object; each list field stays null when the reply leaves it out, so
     * check before iterating.
     */
    public static class OBJECTBean {
        /**
         * Banner entries, in reply order.
         */
        private List<CarouselBean> carousel;
        /**
         * A single text value, not a list like most sections.
         */
        private String headLabel;
        /**
         * Presale rows; each carries the investor's code, a favour flag and an end time.
         */
        private List<PreListBean> preList;
        private List<BuyUseListBean> buyUseList;
        private List<PotentialBean> potentials;
        private List<BookingCaseBean> bookingCaseList;
        private List<EarningsTopBean> earningsTop;
        private List<EarningsTopMonthBean> earningsTopMonth;
        /**
         * One gift object rather than a list.
         */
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

        /**
         * One banner entry; vedioUrl and ftpurl stand as spelled, and their getters follow the
         * same spelling.
         */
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

        /**
         * One presale row.
         */
        public static class PreListBean {
            private String investorsName;
            private String investorsCode;
            private String inAWord;
            /**
             * The only field here with a setter, so this row can be changed in place after the
             * reply is read.
             */
            private String isFavor;
            private String presellEndTime;

            public String getInvestorsName() { return investorsName; }
            public String getInvestorsCode() { return investorsCode; }
            public String getInAWord() { return inAWord; }
            public String getIsFavor() { return isFavor; }
            public void setIsFavor(String isFavor) { this.isFavor = isFavor; }
            /** Epoch milliseconds at which the presale ends. */
            public String getPresellEndTime() { return presellEndTime; }
        }

        /**
         * A row of items bought with seconds; seconds is text and needs parsing before any
         * arithmetic.
         */
        public static class BuyUseListBean {
            private String id;
            private String investorsName;
            private String investorsCode;
            private String seconds;
            private String title;
            private String imageUrl;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getImageUrl() { return imageUrl; }
            public String getInvestorsName() { return investorsName; }
            public String getInvestorsCode() { return investorsCode; }
            public String getSeconds() { return seconds; }
        }

        /**
         * Unlike the other beans here it is Serializable, so a row can go where a Serializable is
         * required, such as Bundle extras.
         */
        public static class PotentialBean implements Serializable {
            private String investorsName;
            private String investorsCode;
            private String price;
            private String imageUrl;

            public String getInvestorsName() { return investorsName; }
            public String getInvestorsCode() { return investorsCode; }
            public String getPrice() { return price; }
            public String getImageUrl() { return imageUrl; }
        }

        /**
         * A case row with only id, title and image.
         */
        public static class BookingCaseBean {
            private String id;
            private String title;
            private String imageUrl;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getImageUrl() { return imageUrl; }
        }

        /**
         * Same image, title and ftpurl fields as a banner entry, but a separate type.
         */
        public static class GiftBean {
            private String imageUrl;
            private String title;
            private String ftpurl;

            public String getImageUrl() { return imageUrl; }
            public String getTitle() { return title; }
            public String getFtpurl() { return ftpurl; }
        }

        /**
         * A ranked user with income as text and the orders behind it.
         */
        public static class EarningsTopBean {
            private String userName;
            private String income;
            private List<OrdersBean> orders;

            public String getUserName() { return userName; }
            public String getIncome() { return income; }
            public List<OrdersBean> getOrders() { return orders; }

            /**
             * One order of a ranked user; price, actualNumber, actualTime and type all arrive as
             * strings.
             */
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

        /**
         * Same shape as EarningsTopBean, but a separate type with its own OrdersBean, so a list of
         * one cannot be assigned to the other.
         */
        public static class EarningsTopMonthBean {
            private String userName;
            private String income;
            private List<OrdersBean> orders;

            public String getUserName() { return userName; }
            public String getIncome() { return income; }
            public List<OrdersBean> getOrders() { return orders; }

            /**
             * Order rows of the monthly ranking, matching EarningsTopBean.OrdersBean field for
             * field.
             */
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
