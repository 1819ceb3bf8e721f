package com.selrinia.selriniaIdiom.network;

import com.ax.ad.cpc.util.LogUtils;
import com.selrinia.selriniaIdiom.dto.BaseDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sorts a server answer: a body with the success code goes to onRequestSuccess, any other answer
 * to onRequestError, a transport failure to onFailure only; onRequestFinish follows each.
 */
public abstract class HttpCallback<T extends BaseDTO> implements Callback<T> {
    public static final int SUCCESS_CODE = 200;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // Success needs a body whose own code is 200. A body with any other code, including a
        // missing code (0), goes to onRequestError.
        if (body != null && body.code == SUCCESS_CODE) {
            onRequestSuccess(body);
        } else if (body != null) {
            onRequestError(body);
        } else {
            // With no body, the HTTP status and reason are used as code and message, e.g. 404 and
            // "Not Found".
            BaseDTO result = new BaseDTO();
            result.code = response.code();
            result.message = response.message();
            onRequestError(result);
        }
        // Runs after every branch, so a subclass can end loading state in one place.
        onRequestFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A transport failure reaches neither onRequestError nor onNetworkFailure.
        LogUtils.e(call.request().url(), t);
        onRequestFinish();
    }

    public abstract void onRequestSuccess(T t);

    public void onRequestError(BaseDTO result) {
        LogUtils.e("request error", result.code, result.message);
    }

    /** A hook for subclasses; the base never calls it. */
    public void onNetworkFailure(Exception error) {
    }

    public void onRequestFinish() {
    }
}
