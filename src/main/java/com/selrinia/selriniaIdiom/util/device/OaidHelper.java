/*
 * Obtains the device OAID through the com.bun.miitmdid SDK, keeps it in a static field and hands
 * it to an AppIdsUpdater callback. getDeviceIds loads a PEM certificate from assets and registers
 * it once per instance, sets a 5000 ms global timeout, then starts the SDK with this object as its
 * listener. It then branches on the return code. onSupport is the shared exit: it stores the OAID,
 * reports an event through d_2.b and calls the updater. getOaid returns the static value, or else
 * falls back to s.f with key "oaid".
 */
package com.selrinia.selriniaIdiom.util.device;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.selrinia.selriniaIdiom.f.s;
import com.selrinia.selriniaIdiom.f.x;
import com.selrinia.selriniaIdiom.network.logReport.TrackTypeEnum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OaidHelper implements IIdentifierListener {
    public static final int HELPER_VERSION_CODE = 20220815;
    /**
     * This field is static, so the value set by any instance's onSupport is seen by getOaid and by
     * every other instance.
     */
    public static String oaid;

    /**
     * 配置证书文件assets目录下的名称
     */
    public static final String ASSET_FILE_NAME_CERT = "com.selrinia.selriniaIdiom.cert.pem";
    public static final String TAG = "DemoHelper";
    /**
     * This stays false when InitCert returns false or throws an Error, so the next getDeviceIds
     * call on this instance tries the certificate again.
     */
    private boolean isCertInit = false;

    /**
     * log控制开关
     */
    public boolean isSDKLogOn = true;

    /**
     * When this is null, onSupport returns before storing or reporting anything, so such an
     * instance never sets oaid.
     */
    private final AppIdsUpdater appIdsUpdater;

    public OaidHelper(AppIdsUpdater appIdsUpdater) {

        int sdkVersion = MdidSdkHelper.SDK_VERSION_CODE;

        this.appIdsUpdater = appIdsUpdater;
    }

    public static String getOaid() {
        if (!x.c(oaid)) {
            return oaid;
        } else {
            return s.f("oaid", "");
        }
    }


    /**
     * 获取 assets 中的证书文件内容
     *
     * @param certFileName 证书文件名
     * @return 证书内容
     */
    public static String loadPemFromAssetFile(Context context, String certFileName) {
        // Each line is followed by '\n' again, so the returned PEM keeps its line breaks. On
        // IOException it returns an empty string rather than throwing; the stream is closed in
        // either case.
        try (InputStream is = context.getAssets().open(certFileName);
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();

        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }


    /**
     * 以全部开关打开的方式获取设备标识符
     */
    public void getDeviceIds(Context cxt) {
        getDeviceIds(cxt, true, true, true);
    }

    /**
     * SDK 获取设备标识符的方式
     */
    public void getDeviceIds(Context cxt, boolean imei, boolean oaid, boolean vaid) {
        if (!isCertInit) {
            try {
                // 证书放在 assets 中
                String certContent = loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT);
                // Catching Error rather than Exception stops an Error thrown from the SDK call
                // from propagating out of this method.
                isCertInit = MdidSdkHelper.InitCert(cxt, certContent);
            } catch (Error er) {
                er.printStackTrace();
            }
        }

        try {
            // 超时时间为毫秒数
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error er) {
            er.printStackTrace();
        }

        // ret starts at 0, so if InitSdk throws, 0 matches none of the listed codes and only the
        // error report below runs.
        int ret = 0;
        try {
            ret = MdidSdkHelper.InitSdk(cxt, isSDKLogOn,
                    imei,
                    oaid,
                    vaid, this);
        } catch (Error er) {
            er.printStackTrace();
        }

        IdSupplierImpl supplier = new IdSupplierImpl();

        // 返回码 1008614 与 1008610 不做处理；其余情况以空结果回调部分返回码，并上报错误
        if (ret != 1008614 && ret != 1008610) {
            if (ret == 1008616) {
                onSupport(supplier);
            } else if (ret == 1008612) {
                onSupport(supplier);
            } else if (ret == 1008613) {
                onSupport(supplier);
            } else if (ret == 1008611) {
                onSupport(supplier);
            } else if (ret == 1008615) {
                onSupport(supplier);
            }
            // The report runs for every code except the two skipped ones, including the five
            // above. For example, ret 1008612 first calls onSupport and then reports "1008612".
            com.selrinia.selriniaIdiom.network.logReport.d_2.c(TrackTypeEnum.openDeviceIdError.getOrigin(), "" + ret);
        }
    }

    /**
     * The SDK calls this as the registered listener, and getDeviceIds also calls it directly with
     * a new IdSupplierImpl.
     */
    @Override
    public void onSupport(IdSupplier idSupplier) {
        if (idSupplier == null) {
            return;
        }
        if (appIdsUpdater == null) {
            return;
        }
        // The static field is set before the updater is called, so getOaid already returns the new
        // value inside update.
        OaidHelper.oaid = idSupplier.getOAID();
        com.selrinia.selriniaIdiom.network.logReport.d_2.b(TrackTypeEnum.openDeviceId.getOrigin());

        appIdsUpdater.update(OaidHelper.oaid);
    }

    public interface AppIdsUpdater {
        void update(String oaid);
    }


}
