/*
 * Wraps one OBJECT of string fields: payChannelState, STRATERY, redirectlocation, version and
 * upgradeDetails. All of them are read-only here, and any comparing of version is left to callers.
 */
package com.ixlelin.sjs.ui.model;

public class AppVersionCheck extends BaseModel {
    private OBJECTBean OBJECT;

    public OBJECTBean getOBJECT() { return OBJECT; }

    public static class OBJECTBean {
        private String payChannelState;
        private String STRATERY;
        private String redirectlocation;
        private String version;
        private String upgradeDetails;

        public String getPayChannelState() { return payChannelState; }
        public String getSTRATERY() { return STRATERY; }
        public String getRedirectlocation() { return redirectlocation; }
        public String getVersion() { return version; }
        public String getUpgradeDetails() { return upgradeDetails; }
    }
}
