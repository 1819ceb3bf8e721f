/*
 * Builds a JSON object describing the Android device, filling most fields from the DeviceInfo
 * singleton and two helpers that prefer values cached in preferences. getIp returns a stored
 * "real_ip" when present, otherwise asks DeviceUtils. getDeviceId chooses an identifier once and
 * persists it, so later calls return the same value.
 */
package com.selrinia.selriniaIdiom.util.device;

import android.content.Context;

import com.ax.ad.cpc.model.DeviceInfo;
import com.ax.ad.cpc.sdk.AxAdConfig;
import com.ax.ad.cpc.util.DeviceUtils;
import com.ax.ad.cpc.util.PreferencesUtils;
import com.ax.ad.cpc.util.StringUtils;

import java.util.UUID;

import org.json.JSONObject;

public class DeviceJsonUtils {

  public static JSONObject buildAndroidRequestBody(Context context) throws Exception {
    JSONObject deviceBody = new JSONObject();
    // A new random UUID with dashes stripped (32 hex characters) is made on every call, so unlike
    // deviceId it differs between request bodies.
    String androidUDID = UUID.randomUUID().toString().replaceAll("-", "");
    deviceBody.put(DeviceJsonKey.KEY_DEVICE_UDID, androidUDID);
    deviceBody.put(DeviceJsonKey.KEY_ANDROID_ID, DeviceInfo.getInstance().getAndroidId(context));
    deviceBody.put(DeviceJsonKey.KEY_IP, getIp());
    deviceBody.put(DeviceJsonKey.KEY_USER_AGENT, DeviceInfo.getInstance().getUserAgent(context));
    deviceBody.put(DeviceJsonKey.KEY_MAC, DeviceInfo.getInstance().getMac(context));
    deviceBody
      .put(DeviceJsonKey.KEY_MANU_FACTER, DeviceInfo.getInstance().getManufacturer());
    deviceBody.put(DeviceJsonKey.KEY_BRAND, DeviceInfo.getInstance().getDeviceBrand());
    deviceBody.put(DeviceJsonKey.KEY_MODEL, DeviceInfo.getInstance().getSystemModel());
    deviceBody.put(DeviceJsonKey.KEY_OS_VERSION, DeviceInfo.getInstance().getOsVersion());
    deviceBody.put(DeviceJsonKey.KEY_DEVICEID, getDeviceId(context));
    // This is the only key written as a literal rather than a DeviceJsonKey constant.
    deviceBody.put("oaid", DeviceInfo.getInstance().getOaid());
    deviceBody.put(DeviceJsonKey.KEY_IMEI, DeviceInfo.getInstance().getImei(context));
    deviceBody
      .put(DeviceJsonKey.KEY_SCREEN_WIDTH, DeviceInfo.getInstance().getScreenWidthPx(context));
    deviceBody
      .put(DeviceJsonKey.KEY_SCREEN_HEIGHT,
        DeviceInfo.getInstance().getScreenHeightPx(context));

    return deviceBody;
  }

  /**
   * 获取手机的ip
   */
  public static String getIp() {
    // The empty default makes an unset preference fall through to the DeviceUtils lookup.
    String ip = PreferencesUtils.getString("real_ip", "");
    if (!StringUtils.isEmpty(ip)) {
      return ip;
    } else {
      return DeviceUtils.getIPAddress(true);
    }

  }

  public static String getDeviceId(Context context) {
    String deviceId = PreferencesUtils.getString("deviceId", "");
    // Computed only when nothing is stored, in order: androidId, then the OAID from AxAdConfig,
    // then a random dashless UUID. For example, empty androidId and OAID "abc" gives "abc", which
    // is saved, so a later androidId does not change the result.
    if (StringUtils.isEmpty(deviceId)) {
      String androidId = DeviceUtil.getAndroidId(context);
      String randomString = AxAdConfig.getInstance().getOaId();
      if (StringUtils.isEmpty(androidId)) {
        if (StringUtils.isEmpty(randomString)) {
          deviceId = UUID.randomUUID().toString().replaceAll("-", "");
        } else {
          deviceId = randomString;
        }
      } else {
        deviceId = androidId;
      }
      PreferencesUtils.putString("deviceId", deviceId);
    }
    return deviceId;
  }
}
