/*
 * Reply whose OBJECT carries the user's purse amount as a string.
 */
package com.ixlelin.sjs.ui.model;

public class MoneyManagerModel extends BaseModel {
    private OBJECTBean OBJECT;

    public OBJECTBean getOBJECT() { return OBJECT; }

    public static class OBJECTBean {
        private String userPurse;

        public String getUserPurse() { return userPurse; }
    }
}
