/*
 * Shop list reply: each row has a goods id, an image, a title and a seconds value, all kept as
 * strings.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

public class ShopListModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String goodsId;
        private String image;
        private String title;
        /**
         * Text value; parse it before comparing it with a balance.
         */
        private String seconds;

        public String getGoodsId() { return goodsId; }
        public String getImage() { return image; }
        public String getTitle() { return title; }
        public String getSeconds() { return seconds; }
    }
}
