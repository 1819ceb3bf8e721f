/*
 * Holds fixed web addresses for the balance, health-data and activity-rules pages, so callers
 * share one definition of each.
 */
package com.selrinia.selriniaIdiom.module.webview;

public class WebViewConstant {

    public static final String MINE_BALANCE_URL = "http://app.ad-service.example/shengcai/reflect";

    public static final String MINE_HEALTH_DATA = "http://app.ad-service.example/shengcai/foodrecord";

    public static final String ACTIVITY_RULES = "http://img.ad-assets.example/app/shengcaiyundong/activity_rules.html";

}
