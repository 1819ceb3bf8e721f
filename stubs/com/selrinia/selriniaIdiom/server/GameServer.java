/*
 * Stand-in for the game's server (not rebuilt): a plain local HTTP server on a free loopback
 * port that answers every request of IdiomCommonApi and AppReportUtils from memory, in the JSON
 * shape the DTOs read ({"code", "message", "data"}). Tests and the start set what it answers
 * and read what it recorded.
 */
package com.selrinia.selriniaIdiom.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameServer {
    public static final int SUCCESS = 200;
    public static final int NEED_WECHAT = 5001;

    private final HttpServer server;

    private boolean adsOn;
    private Map<String, String> adConfig;
    private JSONObject appVersion;
    private final Set<String> failingPaths = new HashSet<>();
    private final Map<String, Integer> requestCounts = new HashMap<>();
    private final Map<String, String> userIds = new HashMap<>();
    private final Set<String> boundUsers = new HashSet<>();
    private final Map<String, Integer> adCounts = new HashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final List<Map<String, String>> withdrawals = new ArrayList<>();

    public GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        reset();
    }

    public GameServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to point IdiomCommonApi at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Back to the defaults (ads on, two ad providers, no newer version) with nothing recorded. */
    public synchronized void reset() {
        adsOn = true;
        adConfig = new LinkedHashMap<>();
        adConfig.put("csj", "0.6");
        adConfig.put("gdt", "0.4");
        appVersion = null;
        failingPaths.clear();
        requestCounts.clear();
        userIds.clear();
        boundUsers.clear();
        adCounts.clear();
        reports.clear();
        withdrawals.clear();
    }

    public synchronized void setAdsOn(boolean on) {
        adsOn = on;
    }

    /** Provider type to its ratio, as the server sends it ("0.5"); null answers with no data. */
    public synchronized void setAdConfig(Map<String, String> config) {
        adConfig = config == null ? null : new LinkedHashMap<>(config);
    }

    public synchronized void setAppVersion(int versionCode, String versionName, String url) {
        appVersion = new JSONObject(Map.of("versionCode", versionCode, "verionName", versionName, "url", url,
                "apkSize", "12.5M", "apkName", "idiom.apk", "desct", "修复已知问题"));
    }

    /** Requests to path are answered with a server error (code 500). */
    public synchronized void failPath(String path) {
        failingPaths.add(path);
    }

    /** How many requests came for path, such as "/api/app/upgrade". */
    public synchronized int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    public synchronized String userIdOf(String deviceId) {
        return userIds.get(deviceId);
    }

    public synchronized int adCount(String deviceId) {
        return adCounts.getOrDefault(deviceId, 0);
    }

    /** Each report's fields: type, taskId, deviceId, userId. */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<String> reportTypes() {
        List<String> types = new ArrayList<>();
        for (Map<String, String> report : reports) {
            types.add(report.get("type"));
        }
        return types;
    }

    public synchronized List<Map<String, String>> withdrawals() {
        return new ArrayList<>(withdrawals);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JSONObject answer;
        synchronized (this) {
            requestCounts.merge(path, 1, Integer::sum);
            answer = failingPaths.contains(path) ? answer(500, "服务器错误", null) : answer(path, params);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, Map<String, String> params) {
        switch (path) {
            case "/api/review/status":
                return answer(SUCCESS, "ok", adsOn);
            case "/api/ad/config": {
                if (adConfig == null) {
                    return answer(SUCCESS, "ok", null);
                }
                JSONArray list = new JSONArray();
                for (Map.Entry<String, String> entry : adConfig.entrySet()) {
                    list.put(new JSONObject(Map.of("adName", entry.getKey(), "adShowType", entry.getValue())));
                }
                return answer(SUCCESS, "ok", list);
            }
            case "/api/app/upgrade":
                return answer(SUCCESS, "ok", appVersion);
            case "/api/ad/count": {
                int count = adCounts.merge(params.getOrDefault("deviceId", ""), 1, Integer::sum);
                return answer(SUCCESS, "ok", count);
            }
            case "/api/login": {
                String deviceId = params.get("deviceId");
                if (deviceId == null || deviceId.isEmpty()) {
                    return answer(400, "缺少设备号", null);
                }
                String userId = userIds.computeIfAbsent(deviceId, d -> String.valueOf(10001 + userIds.size()));
                return answer(SUCCESS, "ok", userId);
            }
            case "/api/bindWx": {
                String userId = params.get("userId");
                if (!userIds.containsValue(userId)) {
                    return answer(404, "用户不存在", null);
                }
                boundUsers.add(userId);
                return answer(SUCCESS, "ok", userId);
            }
            case "/api/withdraw":
                if (!boundUsers.contains(params.get("userId"))) {
                    return answer(NEED_WECHAT, "请先绑定微信", null);
                }
                withdrawals.add(params);
                return answer(SUCCESS, "ok", null);
            case "/api/report":
                reports.add(params);
                return answer(SUCCESS, "ok", null);
            default:
                return null;
        }
    }

    private static JSONObject answer(int code, String message, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
            json.put("data", data == null ? JSONObject.NULL : data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
