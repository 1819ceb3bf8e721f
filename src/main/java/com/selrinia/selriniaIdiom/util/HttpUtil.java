/*
 * Runs a blocking HTTP GET and returns the whole response body, read as UTF-8 and then
 * URL-decoded. A non-200 status or any exception gives null. The connection is disconnected in
 * finally on every path.
 */
package com.selrinia.selriniaIdiom.util;

import com.ax.ad.cpc.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

public class HttpUtil {

    public static String httpGet(String urlString){
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            //创建连接对象
            URL url = new URL(urlString);
            //创建一个HttpURLConnection的连接对象
            conn = (HttpURLConnection) url.openConnection();
            //给链接对象设置超时和请求方式
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            int responseCode = conn.getResponseCode();
            // Only status 200 counts as success, so any other status, such as 204 or a 3xx that
            // was not followed, returns null.
            if(200 == responseCode){
                LogUtils.d("PostGetUtil:get请求成功");
                is = conn.getInputStream();
                // 读取完整响应体
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = is.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // URL-decoding the whole body turns '+' into spaces and %XX sequences into
                // characters. A stray '%' throws, and the catch below turns that into null.
                String result = URLDecoder.decode(out.toString("UTF-8"), "UTF-8");
                LogUtils.d("httpGet:"+result);
                is.close();
                return result;
            }else{
                LogUtils.d("httpGet:请求失败");
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after both returns and after the catch, so the connection is always released.
            if(conn != null){
                conn.disconnect();
            }
        }
        return null;
    }

}
