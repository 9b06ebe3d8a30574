/*
 * Investor profile reply whose eight text fields sit beside BaseModel's status and message, not
 * inside an OBJECT as in most models here.
 */
package com.ixlelin.sjs.ui.model;

/** An investor's profile (queryInvestorsInfo.do), its fields at the top level of the reply. */
public class PreDetailModel extends BaseModel {
    /**
     * Upper-case names match the getters' spelling, such as getALMA_MATER, and every value is null
     * until filled.
     */
    private String COUNTRY;
    private String NATION;
    private String BIRTHDAY;
    private String OCCUPATION;
    private String ALMA_MATER;
    private String HONOR;
    private String MEMO;
    private String ACHIE;

    public String getCOUNTRY() { return COUNTRY; }
    public String getNATION() { return NATION; }
    public String getBIRTHDAY() { return BIRTHDAY; }
    public String getOCCUPATION() { return OCCUPATION; }
    public String getALMA_MATER() { return ALMA_MATER; }
    public String getHONOR() { return HONOR; }
    public String getMEMO() { return MEMO; }
    public String getACHIE() { return ACHIE; }
}
