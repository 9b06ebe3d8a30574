/*
 * OBJECT holds one goods' title, image and seconds, and more lists the other goods with only title
 * and seconds. seconds is a string in both, so a caller that compares or adds them must parse it.
 * getMore returns the field as set, which is null unless the reply filled it.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** A shop goods' detail (OBJECT) with the other goods ("more"). */
public class DoWhatDetailBean extends BaseModel {
    private OBJECTBean OBJECT;

    public OBJECTBean getOBJECT() { return OBJECT; }

    public static class OBJECTBean {
        private String title;
        private String image;
        private String seconds;
        private List<MoreBean> more;

        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getSeconds() { return seconds; }
        public List<MoreBean> getMore() { return more; }

        public static class MoreBean {
            private String title;
            private String seconds;

            public String getTitle() { return title; }
            public String getSeconds() { return seconds; }
        }
    }
}
