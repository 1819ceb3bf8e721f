/*
 * Small app-level helpers that format the version name with a V prefix, compare this app's signing
 * signature with that of an APK file, and tell whether the running process is the app's main
 * process by reading its name from /proc.
 */
package com.selrinia.selriniaIdiom.util;

import android.content.Context;
import android.text.TextUtils;

import com.mia.commons.utils.SignatureUtils;
import com.mia.commons.utils.SystemUtils;
import com.selrinia.selriniaIdiom.application.MyApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppConstantsUtils {

    /**
     * 得到版本号
     */
    public static String getVersionNum() {
        String version = SystemUtils.getAppVersionName();

        if(!TextUtils.isEmpty(version)){
            return "V"+version;
        }
        // Returns null rather than a bare "V" when the version name is empty or null.
        return null;
    }

    /**
     * 对签名进行判断
     * @return true:本应用签名无法获取或签名相同
     */
    public static boolean getIsInstallApk(Context context,String apkFilePath){
        String selfSi = SignatureUtils.getSign(context);
        if(TextUtils.isEmpty(selfSi)){
            // If this app's own signature can't be read, the check passes and the APK is treated
            // as installable.
            return true;
        }
        //安装包的签名
        String unInstallSi = SignatureUtils.getUnInstallApkSign(context,apkFilePath);
        if(TextUtils.isEmpty(unInstallSi)){
            // An APK whose signature can't be read fails the check.
            return false;
        }
        //比较两个签名
        if(!TextUtils.isEmpty(selfSi) && !TextUtils.isEmpty(unInstallSi)){
            return selfSi.equals(unInstallSi);
        }

        return false;
    }

    /**
     * 判断是否是主进程
     *
     * @return true表示是主进程
     */
    public static boolean isMainProcess() {
        Context context = MyApplication.getInstance();

        String currentProcessName = getCurrentProcessName();

        // A process name that couldn't be read counts as the main process; otherwise the name must
        // equal the package name exactly.
        return currentProcessName == null || context.getPackageName().equals(currentProcessName);
    }

    public static String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        BufferedReader reader = null;
        String processName = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline holds the process name; trim also strips trailing NUL padding, since NUL
            // sorts below the space character.
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable e) {
            // Any failure leaves processName null.
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return processName;
    }
}
