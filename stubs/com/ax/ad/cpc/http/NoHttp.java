/*
 * Stand-in for the ad SDK's NoHttp (outside code that is not served): AXHttpUtil's requests
 * need no set-up, so initialize has nothing to keep.
 */
package com.ax.ad.cpc.http;

import android.app.Application;

public class NoHttp {

    public static void initialize(Application app) {
    }
}
