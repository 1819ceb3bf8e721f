/*
 * Stand-in for the ad SDK's HttpUtils (outside code that is not served).
 */
package com.ax.ad.cpc.http;

public class HttpUtils {

    public static class HttpErrorException extends Exception {
        public HttpErrorException(String message) {
            super(message);
        }
    }
}
