/*
 * Reply whose OBJECT is a plain string rather than a nested bean.
 */
package com.ixlelin.sjs.ui.model;

/** A reply carrying one value (OBJECT), e.g. "1" when the product is in the user's optional list. */
public class SetSinaModel extends BaseModel {
    private String OBJECT;

    public String getOBJECT() { return OBJECT; }
}
