/*
 * Static entry points for each server call, each building a Retrofit call from a lazily made
 * Service and enqueuing it with the caller's HttpCallback. The Service is cached together with the
 * base URL it was built for. service() rebuilds it whenever the system property names a different
 * URL, which lets tests point the app at a local server and back again. Answers are parsed from
 * JSON by Gson into the DTO types and delivered on the main looper, so callbacks may touch views.
 */
package com.selrinia.selriniaIdiom.newapi;

import android.os.Handler;
import android.os.Looper;

import com.selrinia.selriniaIdiom.dto.AdConfigDataDTO;
import com.selrinia.selriniaIdiom.dto.AppUpGradeDto;
import com.selrinia.selriniaIdiom.dto.BaseDTO;
import com.selrinia.selriniaIdiom.dto.HomeReviewStatusDTO;
import com.selrinia.selriniaIdiom.dto.LoginResultDto;
import com.selrinia.selriniaIdiom.network.HttpCallback;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The game server's API. Its base URL is the system property {@value #BASE_URL_PROPERTY}, the
 * production host when unset.
 */
public class IdiomCommonApi {
    /**
     * Read on every service() call, so a change takes effect on the next request.
     */
    public static final String BASE_URL_PROPERTY = "idiom.api.baseUrl";
    public static final String PRODUCTION_BASE_URL = "https://api.idiom-game.example/";

    /**
     * GET calls pass their argument as a query parameter, and FormUrlEncoded POSTs send each Field
     * as a form field; for example, report("clickFreeHP", "7", device, user) posts
     * type=clickFreeHP&taskId=7 plus deviceId and userId to api/report.
     */
    interface Service {
        @GET("api/review/status")
        Call<HomeReviewStatusDTO> getReviewStatus();

        @GET("api/ad/config")
        Call<AdConfigDataDTO> getAdConfig(@Query("type") String type);

        @GET("api/app/upgrade")
        Call<AppUpGradeDto> appUpgrade(@Query("type") String type);

        @FormUrlEncoded
        @POST("api/ad/count")
        Call<BaseDTO> updateAdCount(@Field("deviceId") String deviceId);

        @FormUrlEncoded
        @POST("api/withdraw")
        Call<BaseDTO> withdraw(@Field("cid") String cid, @Field("deviceId") String deviceId,
                               @Field("deviceInfo") String deviceInfo, @Field("userId") String userId);

        @FormUrlEncoded
        @POST("api/login")
        Call<LoginResultDto> login(@Field("deviceId") String deviceId, @Field("channel") String channel);

        @FormUrlEncoded
        @POST("api/bindWx")
        Call<LoginResultDto> bindWx(@Field("userId") String userId, @Field("nickname") String nickname,
                                    @Field("avatar") String avatar, @Field("appId") String appId);

        @FormUrlEncoded
        @POST("api/report")
        Call<BaseDTO> report(@Field("type") String type, @Field("taskId") String taskId,
                             @Field("deviceId") String deviceId, @Field("userId") String userId);
    }

    /**
     * serviceBaseUrl is the URL that service was built with; both change together under the class
     * lock that service() holds.
     */
    private static String serviceBaseUrl;
    private static Service service;

    /** The service for the base URL in force; answers come on the main thread. */
    static synchronized Service service() {
        // Retrofit appends relative paths such as api/login to this URL, and baseUrl() throws if
        // the URL's path does not end in '/', so a property value must keep the trailing slash.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, PRODUCTION_BASE_URL);
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            // Every HttpCallback method therefore runs on the main thread after the response
            // arrives on a network thread; a new Handler is made per rebuild.
            Handler main = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Service.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    public static void getReviewStatus(HttpCallback<HomeReviewStatusDTO> callback) {
        // Each wrapper only enqueues; the callback fires later, and no Call is returned that a
        // caller could cancel.
        service().getReviewStatus().enqueue(callback);
    }

    public static void getAdConfig(String type, HttpCallback<AdConfigDataDTO> callback) {
        service().getAdConfig(type).enqueue(callback);
    }

    public static void appUpgrade(String type, HttpCallback<AppUpGradeDto> callback) {
        service().appUpgrade(type).enqueue(callback);
    }

    public static void updateAdCount(String deviceId, HttpCallback<BaseDTO> callback) {
        service().updateAdCount(deviceId).enqueue(callback);
    }

    public static void withdraw(String cid, String deviceId, String deviceInfo, String userId, HttpCallback<BaseDTO> callback) {
        service().withdraw(cid, deviceId, deviceInfo, userId).enqueue(callback);
    }

    public static void login(String deviceId, String channel, HttpCallback<LoginResultDto> callback) {
        service().login(deviceId, channel).enqueue(callback);
    }

    public static void bindWx(String userId, String nickname, String avatar, String appId, HttpCallback<LoginResultDto> callback) {
        service().bindWx(userId, nickname, avatar, appId).enqueue(callback);
    }

    public static void report(String type, String taskId, String deviceId, String userId, HttpCallback<BaseDTO> callback) {
        service().report(type, taskId, deviceId, userId).enqueue(callback);
    }
}
