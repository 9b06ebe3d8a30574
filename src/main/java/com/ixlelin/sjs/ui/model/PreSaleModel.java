/*
 * Reply for a presale screen: OBJECT holds price, sold and total counts, images, a video and the
 * end time, all as text, and LIST holds reservation rows.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** A presale's state (OBJECT) and its reservation rows (LIST). */
public class PreSaleModel extends BaseModel {
    private OBJECTBean OBJECT;
    private List<LISTBean> LIST;

    public OBJECTBean getOBJECT() { return OBJECT; }
    public List<LISTBean> getLIST() { return LIST; }

    /**
     * Null until filled; every value in it is a string.
     */
    public static class OBJECTBean {
        private String investorsAvatar;
        private String investorSeckillPrice;
        private String seckilled;
        private String total;
        private String investorsPcImg;
        private String investorsVideoUrl;
        private String investorSeckillEndTime;

        public String getInvestorsAvatar() { return investorsAvatar; }
        public String getInvestorSeckillPrice() { return investorSeckillPrice; }
        /**
         * Counts kept as text: parse seckilled and total before comparing them.
         */
        public String getSeckilled() { return seckilled; }
        public String getTotal() { return total; }
        public String getInvestorsPcImg() { return investorsPcImg; }
        public String getInvestorsVideoUrl() { return investorsVideoUrl; }
        public String getInvestorSeckillEndTime() { return investorSeckillEndTime; }
    }

    /**
     * A reservation row that exposes only reservationSecond.
     */
    public static class LISTBean {
        private String reservationSecond;

        public String getReservationSecond() { return reservationSecond; }
    }
}
