/*
 * Lists groups, each with an avatar, id and name as strings. There are only getters, so entries
 * are read-only once parsed.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

public class BrokerModel extends BaseModel {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean {
        private String groupAvatar;
        private String groupId;
        private String groupName;

        public String getGroupAvatar() { return groupAvatar; }
        public String getGroupId() { return groupId; }
        public String getGroupName() { return groupName; }
    }
}
