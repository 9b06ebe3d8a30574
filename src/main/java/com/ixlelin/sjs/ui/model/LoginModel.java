/*
 * Reply of a login request: besides BaseModel's status and message, it carries the user's details
 * in OBJECT and the group rows in LIST. AutoLogin hands it to MyApplication.setLoginModel only
 * after a "0" status.
 */
package com.ixlelin.sjs.ui.model;

import java.util.List;

/** The signed-in user (OBJECT) and the chat groups joined (LIST); kept as JSON in preferences. */
public class LoginModel extends BaseModel {
    /**
     * Null until the reply fills it, since no default object is created.
     */
    private OBJECTBean OBJECT;
    /**
     * Also null until filled; nothing here builds an empty list, so check before iterating.
     */
    private List<LISTBean> LIST;

    public OBJECTBean getOBJECT() { return OBJECT; }
    public List<LISTBean> getLIST() { return LIST; }

    public static class OBJECTBean {
        private String userId;
        private String userAvatar;
        private String userName;
        /**
         * Chat account id and password, stored as plain strings like every other field here.
         */
        private String userEasemobId;
        private String userEasemobPassword;
        private String userFeeRate;
        private String userPayStats;
        private String brokerNo;
        private String brokerRealName;

        public String getUserId() { return userId; }
        public String getUserAvatar() { return userAvatar; }
        /**
         * The only setters are for avatar and broker number and name, so those are the user values
         * that can change after the reply is read.
         */
        public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
        public String getUserName() { return userName; }
        public String getUserEasemobId() { return userEasemobId; }
        public String getUserEasemobPassword() { return userEasemobPassword; }
        public String getUserFeeRate() { return userFeeRate; }
        public String getUserPayStats() { return userPayStats; }
        public String getBrokerNo() { return brokerNo; }
        public void setBrokerNo(String brokerNo) { this.brokerNo = brokerNo; }
        public String getBrokerRealName() { return brokerRealName; }
        public void setBrokerRealName(String brokerRealName) { this.brokerRealName = brokerRealName; }
    }

    /**
     * One group row: only its name can be read back here, while avatar and id have setters only.
     */
    public static class LISTBean {
        private String groupAvatar;
        private String groupId;
        private String groupName;

        public void setGroupAvatar(String groupAvatar) { this.groupAvatar = groupAvatar; }
        public void setGroupId(String groupId) { this.groupId = groupId; }
        public void setGroupName(String groupName) { this.groupName = groupName; }
        public String getGroupName() { return groupName; }
    }
}
