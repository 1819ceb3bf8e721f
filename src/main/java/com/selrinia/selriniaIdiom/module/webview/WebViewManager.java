/*
 * Keeps one process-wide landing-page WebView and places it inside a ViewGroup supplied by the
 * caller. startLoad records the context, container and URL, then posts a message to a Handler on
 * the main looper, which builds, configures and loads the WebView. Redirects arrive through
 * redirectedWebUrl and are reloaded through the same Handler. A load counts as finished only once
 * progress has reached 100 and pageFinished has run; mPageProgressTemp, pageLoadFinish and
 * isReLoad carry that state between the LandPageView callbacks. destroyWeb tears the view down and
 * resets the state so the next startLoad starts fresh.
 */
package com.selrinia.selriniaIdiom.module.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ax.ad.cpc.sdk.ContextHolder;
import com.ax.ad.cpc.util.LogUtils;
import com.ax.ad.cpc.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class WebViewManager implements LandPageView {

    private WebView mWebView;

    private ViewGroup mWebViewContainer;

    private static final int MSG_NEW_WEB_VIEW = 4097;

    private static final int MSG_RELOAD = 4102;

    private LandPageInterceptRequest mLandPageInterceptRequest;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-built instance.
     */
    private static volatile WebViewManager instance;

    private String landPageUrl = "";

    private CookieManager cookieManager;

    private Context context;

    private ViewGroup viewGroup;
    private WebViewCallBack webViewCallBack;

    private WebViewManager() {

    }


    public static WebViewManager getInstance() {
        if (instance == null) {
            synchronized (WebViewManager.class) {
                if (instance == null) {
                    instance = new WebViewManager();
                }
            }
        }
        return instance;
    }


    /**
     * A null URL makes startsWith throw; the empty catch swallows it, so no message is posted, but
     * context and viewGroup have already been stored.
     */
    public void startLoad(Context context, ViewGroup viewGroup, String landPageUrl) {
        try {
            this.context = context;
            this.viewGroup = viewGroup;
            this.landPageUrl = landPageUrl;
            if (!landPageUrl.startsWith("http")) {
                this.landPageUrl = "http://" + landPageUrl;
            }
            // Building the view is deferred to the main-looper Handler, so startLoad may be called
            // from any thread.
            sendMessageToHandler(MSG_NEW_WEB_VIEW, null, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when there is no WebView or the script is empty. Otherwise the script runs on
     * the view's thread with "javascript: " in front, and its result string is only logged.
     */
    public void loadJs(String js) {
        if (mWebView != null) {
            if (StringUtils.isEmpty(js)) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("javascript: " + js, s -> LogUtils.d(s));
                }
            });
        }
    }

    public void addCallBack(WebViewCallBack webViewCallBack) {
        this.webViewCallBack = webViewCallBack;

    }


    /**
     * Runs only from the MSG_NEW_WEB_VIEW handler case, and it needs context and viewGroup from
     * startLoad. A container still shown by an earlier page is left to it, and a new one is made.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initializeWebView() {
        if (mWebViewContainer == null || mWebViewContainer.getParent() != null) {
            mWebViewContainer = new FrameLayout(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mWebViewContainer.setLayoutParams(layoutParams);
        }
        mWebView = new WebView(context);
        mWebViewContainer.addView(mWebView);
        viewGroup.addView(mWebViewContainer);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.setWebViewClient(new LandPageWebViewClient(this));
        mWebView.setWebChromeClient(new LandPageWebChromeClient(this));
        // The WebView's layout params are non-null here because addView assigned defaults, so this
        // step forces them to fill the container.
        setViewDisplay(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        createLandPageInterceptRequest();
        // extraHeaders is the map declared below; nothing shown puts entries into it.
        mWebView.loadUrl(landPageUrl, extraHeaders);
        setCookie(landPageUrl);


    }


    private void createLandPageInterceptRequest() {
        if (mLandPageInterceptRequest == null) {
            mLandPageInterceptRequest = new LandPageInterceptRequest(this);
        }
    }

    /**
     * Leaves the view alone when it is null or has no layout params, and ignores any error thrown
     * while setting them.
     */
    private void setViewDisplay(View view, int width, int height) {
        if (view == null) {
            return;
        }
        try {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                return;
            } else {
                lp.width = width;
                lp.height = height;
            }
            view.setLayoutParams(lp);
        } catch (Throwable e) {
            // ignore it
        }
    }


    private boolean isFirstPvStart = true;

    /**
     * Holds the latest progress of the current load; -1 means completion has already been handled,
     * and progressChanged then ignores updates until pageStarted resets it to 0.
     */
    private volatile int mPageProgressTemp = 0;

    private boolean pageLoadFinish = false;

    /**
     * Both conditions must hold, so whichever of progress 100 or pageFinished arrives second
     * triggers completion. For example, if progress hits 100 first, pageLoadFinish is still false
     * and nothing happens; the later pageFinished sets it true and the check passes. The lock is
     * the same monitor progressChanged already holds, so calling in from there re-enters safely.
     */
    private void checkWebLoadFinish() {
        synchronized (this) {
            if (mPageProgressTemp == 100 && pageLoadFinish) {
                webViewLoadFinish();
            }
        }
    }

    private void webViewLoadFinish() {
        try {
            setStateToWebLoadFinish();
        } catch (Exception e) {
            LogUtils.i(e);
        }
    }

    private boolean isLoadAudioJs = true;

    /**
     * Re-arms tracking only after a completed load (-1 back to 0). The progress of a load that has
     * not completed is left as it is.
     */
    private void setStateToWebLoadStart() {
        if (mPageProgressTemp == -1) {
            mPageProgressTemp = 0;
        }
        if (isFirstPvStart) {
            isFirstPvStart = false;
        }
    }

    /**
     * Setting -1 marks completion as handled, so any progress callbacks that arrive late are
     * dropped.
     */
    private void setStateToWebLoadFinish() {
        mPageProgressTemp = -1;
        pageLoadFinish = false;
    }

    @Override
    public void pageStarted() {
        setStateToWebLoadStart();
    }

    /**
     * Set by redirectedWebUrl so that the pageFinished belonging to the page being abandoned is
     * not counted as completion.
     */
    private boolean isReLoad = false;

    @Override
    public void pageFinished() {
        if (isReLoad) {
            isReLoad = false;
            return;
        }
        pageLoadFinish = true;
        checkWebLoadFinish();

    }

    @Override
    public void progressChanged(int newProgress) {
        // Synchronized on the same object as checkWebLoadFinish, so a progress update and a
        // pageFinished cannot interleave their reads and writes of the shared state.
        synchronized (this) {
            if (mPageProgressTemp == -1) {
                return;
            }
            mPageProgressTemp = newProgress;

            // The callback receives every progress value that is accepted, including 100, before
            // the completion check runs.
            if (webViewCallBack != null) {
                webViewCallBack.progressChanged(newProgress);
            }

            if (mPageProgressTemp == 100) {
                checkWebLoadFinish();
            }
        }
    }

    @Override
    public String getUserAgent() {
        return "";
    }

    /**
     * The interceptor is created lazily here because destroyWeb clears it and a request can arrive
     * before initializeWebView rebuilds it.
     */
    @Override
    public WebResourceResponse interceptRequestByKitkat(WebView view, String url) {
        createLandPageInterceptRequest();
        return mLandPageInterceptRequest.doRequest(url);
    }

    @Override
    public WebResourceResponse interceptRequestByLollipop(String url, WebResourceRequest request) {
        createLandPageInterceptRequest();
        return mLandPageInterceptRequest.doRequest(url, request);
    }


    @Override
    public void redirectedWebUrl(String urlStr) {
        // The flag is raised before the reload is queued, so the next pageFinished is skipped and
        // completion waits for the redirected page.
        isReLoad = true;
        sendMessageToHandler(MSG_RELOAD, urlStr, 0);
    }

    @Override
    public String getRequestedWith() {
        return null;
    }

    public void setCookie(String landPageUrl) {
    }

    Map<String, String> extraHeaders = new HashMap<>();


    /**
     * Bound to the main looper because both cases touch views. Each case catches Throwable, so a
     * failed build or reload is logged instead of crashing the main thread; a reload queued after
     * destroyWeb fails on the null WebView and is logged.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NEW_WEB_VIEW:
                    try {
                        initializeWebView();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_RELOAD:
                    try {
                        mWebView.stopLoading();
                        mWebView.loadUrl((String) msg.obj);
                    } catch (Throwable e) {
                        LogUtils.w("handlerReLoad>error>>" + e.getMessage());
                    }
                    break;
            }
        }

    };

    /**
     * obj is set only when non-null, and a delay of 0 queues the message right away.
     */
    public void sendMessageToHandler(int what, Object obj, long delayMillis) {
        Message msg = new Message();
        msg.what = what;
        if (obj != null) {
            msg.obj = obj;
        }
        mHandler.sendMessageDelayed(msg, delayMillis);
    }


    /**
     * Fetches CookieManager lazily and turns on cookie acceptance before each write. The write is
     * then persisted with CookieSyncManager below Lollipop and with flush() from Lollipop on.
     */
    public void setCookieManager(String url, String value) {
        if (cookieManager == null) {
            cookieManager = CookieManager.getInstance();
        }
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, value);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }

    /**
     * Destroys the page only for the context that started the current load, so an activity that
     * closes after a newer one opened leaves the newer page alone.
     */
    public void destroyWeb(Context owner) {
        if (owner == context) {
            destroyWeb();
        }
    }

    /**
     * Resets the load state flags so the next startLoad starts clean. JS is disabled and the page
     * blanked before destroy(). Clearing the container means the next load builds a fresh one.
     * This also wipes every WebView cookie for the app, and lets go of the caller's context,
     * container and callback.
     */
    public void destroyWeb() {
        if (null != mWebView) {
            mWebView.onPause();
            mWebView.stopLoading();
            mWebView.loadUrl("about:blank");
            mWebView.freeMemory();
            mWebView.setOnLongClickListener(null);
            mWebView.setDownloadListener(null);
            // CookieSyncManager is created before the global cookie wipe, which older platforms
            // require before cookies are handled.
            CookieSyncManager.createInstance(ContextHolder.getGlobalAppContext());
            CookieManager.getInstance().removeAllCookie();
            mLandPageInterceptRequest = null;
            isFirstPvStart = true;
            isLoadAudioJs = true;
            isReLoad = false;
            pageLoadFinish = false;
            mPageProgressTemp = 0;
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
            mWebViewContainer = null;
        }
        context = null;
        viewGroup = null;
        webViewCallBack = null;
    }

    public boolean canGoBack() {
        // Reports false when no WebView exists, for example after destroyWeb.
        return mWebView != null ? mWebView.canGoBack() : false;
    }

    public void goBack() {
        if (mWebView != null) {
            mWebView.goBack();
        }
    }

}
