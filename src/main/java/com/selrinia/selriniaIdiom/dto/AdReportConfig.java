/*
 * Holds one ad report record as public string and int fields, with a setter for the transaction id
 * and a toString that renders all eleven fields.
 */
package com.selrinia.selriniaIdiom.dto;

public class AdReportConfig {
    public String adsenseId;
    public String adsenseName;
    public String adCodeId;
    public String adCodeName;
    public String type;
    public String adReportId;
    public int status;
    public int reason;
    public String ecpm;
    public String revenue;
    public String transId;

    /**
     * Only transId has a setter; the other fields are public and are assigned directly.
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while status and reason are printed bare, so
        // a null adsenseId prints as adsenseId='null'.
        return "AdReportConfig{" +
                "adsenseId='" + adsenseId + '\'' +
                ", adsenseName='" + adsenseName + '\'' +
                ", adCodeId='" + adCodeId + '\'' +
                ", adCodeName='" + adCodeName + '\'' +
                ", type='" + type + '\'' +
                ", adReportId='" + adReportId + '\'' +
                ", status=" + status +
                ", reason=" + reason +
                ", ecpm='" + ecpm + '\'' +
                ", revenue='" + revenue + '\'' +
                ", transId='" + transId + '\'' +
                '}';
    }
}
