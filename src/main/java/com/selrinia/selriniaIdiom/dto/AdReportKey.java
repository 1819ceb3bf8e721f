/*
 * Defines integer event codes for each stage of an ad's life, such as request, cache, show, click,
 * close, skip and reward, plus a separate set for a retried ad. Interface fields are implicitly
 * public static final, so any class can read them as AdReportKey.X or implement the interface to
 * use them unqualified.
 */
package com.selrinia.selriniaIdiom.dto;

/**
 * Codes run from 1 through 23 with no gaps or duplicates, so any new code from 1 to 23 would
 * collide with an existing event.
 */
public interface AdReportKey {


    /**
     * 广告请求
     */
    int AD_REQUEST = 1;

    /**
     * 广告请求失败
     */
    int AD_REQUEST_ERROR = 2;

    /**
     * 广告请求成功
     */
    int AD_REQUEST_SUCCESS = 3;
    /**
     * 广告播放完毕
     */
    int AD_PLAY_COMPLETE = 4;
    /**
     * 广告播放失败
     */
    int AD_PLAY_ERROR = 5;
    /**
     * 广告视频缓存成功
     */
    int AD_VIDEO_CACHED_SUCCESS = 6;
    /**
     * 广告点击
     */
    int AD_CLICK = 7;
    /**
     * 广告展示(可见)
     */
    int AD_SHOW = 8;
    /**
     * 广告展现失败
     */
    int AD_SHOW_ERROR = 9;

    /**
     * 广告被关闭
     */
    int AD_CLOSE = 10;

    /**
     * 广告被跳过
     */
    int AD_SKIP = 11;

    /**
     * 广告重试--跳过随机播放
     */
    int AD_AGAIN_SKIP_PLAY = 12;

    /**
     * 广告重试--播放老广告错误
     */
    int AD_AGAIN_PLAY_ERROR = 13;

    /**
     * 广告重试--广告播放完成
     */
    int AD_AGAIN_PLAY_COMPLETE = 14;

    /**
     * 广告重试--广告关闭
     */
    int AD_AGAIN_CLOSE = 15;


    /**
     * 广告重试---广告点击
     */
    int AD_AGAIN_CLICK = 16;

    /**
     * 广告重试---广告展示失败
     */
    int AD_AGAIN_SHOW_ERROR = 17;


    /**
     * 广告重试---广告展现
     */
    int AD_AGAIN_SHOW = 18;

    /**
     * 广告奖励激活
     */
    int AD_REWARD_SUCCESS = 19;

    /**
     * 广告重试---广告奖励激活
     */
    int AD_AGAIN_REWARD_SUCCESS = 20;

    /**
     * 空间不足，跳过
     * */
    int AD_SPACE_PATROL_SKIP = 21;

    /**
     * 广告开屏
     * */
    int AD_OPENED = 22;

    /**
     * 点击广告打开其他应用
     * */
    int AD_LEFT_APPLICATION = 23;


}
