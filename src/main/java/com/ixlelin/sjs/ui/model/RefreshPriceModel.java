/*
 * Reply whose OBJECT holds one price as text in investorsPrice; OBJECT is null until filled.
 */
package com.ixlelin.sjs.ui.model;

/** One product's current price. */
public class RefreshPriceModel extends BaseModel {
    private OBJECTBean OBJECT;

    public OBJECTBean getOBJECT() { return OBJECT; }

    public static class OBJECTBean {
        private String investorsPrice;

        public String getInvestorsPrice() { return investorsPrice; }
    }
}
