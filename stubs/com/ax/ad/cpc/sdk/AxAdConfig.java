/*
 * Stand-in for the ad SDK's AxAdConfig (outside code that is not served). The OAID comes from a
 * vendor identifier SDK that this build does not have, so there is none.
 */
package com.ax.ad.cpc.sdk;

public class AxAdConfig {
    private static final AxAdConfig INSTANCE = new AxAdConfig();
    private String oaId = "";

    public static AxAdConfig getInstance() {
        return INSTANCE;
    }

    public String getOaId() {
        return oaId;
    }
}
