/*
 * Every reply model extends this, so RevokeFragment.show can check any of them the same way.
 */
package com.ixlelin.sjs.ui.model;

/** Common reply fields: STATUS "0" success, "3" session gone; MSG the server's message. */
public class BaseModel {
    private String STATUS;
    private String MSG;

    public String getSTATUS() { return STATUS; }
    public String getMSG() { return MSG; }
}
