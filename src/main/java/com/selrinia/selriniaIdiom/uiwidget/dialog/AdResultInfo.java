/*
 * Immutable pair of a result code and message; the no-argument form means code 0 with "success",
 * and NO_AD carries code 3.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

public class AdResultInfo {
    public static final AdResultInfo adResultInfo = new AdResultInfo();
    public final static AdResultInfo NO_AD = new AdResultInfo(3, "no ad");
    public final int code;
    public final String msg;

    public AdResultInfo() {
        this.code = 0;
        this.msg = "success";
    }

    public AdResultInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
