/*
 * Each entry pairs countryCode with countryName as read-only strings, and nothing here sorts or
 * filters the list.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** The countries with their dialling codes (LIST). */
public class ConturyModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String countryCode;
        private String countryName;

        public String getCountryCode() { return countryCode; }
        public String getCountryName() { return countryName; }
    }
}
