package com.ixlelin.sjs.ui.model;

public class DoWhatDetailBean extends BaseModel {
    public static class OBJECTBean {
        public static class MoreBean {
            private String title;
            private String seconds;

            public String getTitle() { return title; }
            public String getSeconds() { return seconds; }
        }
    }
}
