/*
 * Reply holding a list of notices, each with a title, date text and a click flag.
 */
package com.ixlelin.sjs.ui.model;

import java.io.Serializable;
import java.util.List;

public class MainNoticeModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    /**
     * Serializable, so a notice can travel in a Bundle.
     */
    public static class LISTBean implements Serializable {
        private String title;
        private String dateStr;
        /**
         * No setter exists, so it keeps the reply's value or false.
         */
        private boolean isClick;

        public String getTitle() { return title; }
        public String getDateStr() { return dateStr; }
        public boolean getIsClick() { return isClick; }
    }
}
