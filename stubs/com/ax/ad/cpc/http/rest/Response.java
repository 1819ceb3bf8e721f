/*
 * Stand-in for the ad SDK's Response (outside code that is not served): the body of a request,
 * null when there was none.
 */
package com.ax.ad.cpc.http.rest;

public class Response<T> {
    private final T result;

    public Response(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
