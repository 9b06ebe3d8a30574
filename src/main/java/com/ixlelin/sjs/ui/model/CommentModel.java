/*
 * Each comment row has userName, content and createTime, all strings. The time is not parsed here,
 * so its format is whatever the reply holds.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** One page of a product's comments (LIST). */
public class CommentModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String userName;
        private String content;
        private String createTime;

        public String getUserName() { return userName; }
        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
    }
}
