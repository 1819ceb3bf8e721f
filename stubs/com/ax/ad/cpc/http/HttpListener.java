/*
 * Stand-in for the ad SDK's HttpListener (outside code that is not served).
 */
package com.ax.ad.cpc.http;

import com.ax.ad.cpc.http.rest.Response;

public abstract class HttpListener<T> {
    public abstract void onSuccess(int what, Response<T> response);

    public abstract void onFailure(int what, Response<T> response);
}
