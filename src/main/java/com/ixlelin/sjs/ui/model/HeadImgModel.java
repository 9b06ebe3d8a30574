/*
 * Returns a single imageURL inside OBJECT, next to the inherited STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class HeadImgModel extends BaseModel {
    private OBJECTBean OBJECT;

    public OBJECTBean getOBJECT() { return OBJECT; }

    public static class OBJECTBean {
        private String imageURL;

        public String getImageURL() { return imageURL; }
    }
}
