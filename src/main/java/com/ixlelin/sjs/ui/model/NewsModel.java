/*
 * Each news row carries a title and a createTime string.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** One page of a product's news (LIST). */
public class NewsModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String title;
        /**
         * Kept as returned; nothing in this type parses the time.
         */
        private String createTime;

        public String getTitle() { return title; }
        public String getCreateTime() { return createTime; }
    }
}
