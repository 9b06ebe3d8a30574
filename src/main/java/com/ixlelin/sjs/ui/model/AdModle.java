/*
 * Holds a LIST of ads, each with imgUrl and ftpUrl. Both classes are Serializable, so the whole
 * object can travel as one Intent extra.
 */
package com.ixlelin.sjs.ui.model;

import java.io.Serializable;
import java.util.List;

/** Activity ads; passed whole to AdDialogActivity as the "model" extra. */
public class AdModle extends BaseModel implements Serializable {
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() { return LIST; }

    public static class LISTBean implements Serializable {
        private String imgUrl;
        private String ftpUrl;

        public String getImgUrl() { return imgUrl; }
        public String getFtpUrl() { return ftpUrl; }
    }
}
