/*
 * Sends an event report with the device id and the stored user id, fire-and-forget: the success
 * callback does nothing, and errors only reach HttpCallback's logging.
 */
package com.selrinia.selriniaIdiom.network.logReport;

import com.ax.ad.cpc.util.LogUtils;
import com.selrinia.selriniaIdiom.dto.BaseDTO;
import com.selrinia.selriniaIdiom.network.HttpCallback;
import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.util.PreferenceUtils;
import com.selrinia.selriniaIdiom.util.device.DeviceUtil;

/**
 * Reports app events to the server with this device's id and the user's id.
 */
public class AppReportUtils {

    public static void reportLoad(String type) {
        // A report without a task sends an empty taskId.
        reportLoad(type, "");
    }

    public static void reportLoad(String type, String taskId) {
        try {
            IdiomCommonApi.report(type, taskId, DeviceUtil.deviceId(), PreferenceUtils.getUserId(), new HttpCallback<BaseDTO>() {
                @Override
                public void onRequestSuccess(BaseDTO dto) {
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueuing the call, so reporting does
            // not throw an Exception to its caller; failures of the request itself arrive later
            // through the callback.
            LogUtils.e(e);
        }
    }
}
