/*
 * Checks and requests runtime permissions through the application context, and shows dialogs that
 * either explain a denial or send the user to the app's settings page. requestOrSettingPermission
 * and requestLocation both decide through mayAsk. They ask the system when PermissionPref says the
 * permission was never requested before, or when the system reports a rationale. Otherwise they
 * show a dialog whose positive button opens settings. It also checks the overlay permission and
 * whether the top task's activity matches a given context's class.
 */
package com.selrinia.selriniaIdiom.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ax.ad.cpc.util.LogUtils;
import com.mia.commons.utils.MiaTextUtils;
import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.application.MyApplication;
import com.selrinia.selriniaIdiom.storage.pref.PermissionPref;
import com.selrinia.selriniaIdiom.uiwidget.dialog.MYAlertDialog;
import com.selrinia.selriniaIdiom.uiwidget.dialog.MiaPermissonDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Every request helper here uses this one code, so the request results can only be told apart
     * by their permissions array.
     */
    public static final int PERMISSION_REQUEST_CODE = 10086;
    /**
     * A public, mutable list that getRequestPermissions filters down to the denied permissions.
     */
    public static String[] perms = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACTIVITY_RECOGNITION
    };

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean hasPermission(String permission) {
        // Uses the application context, so no Activity is needed for the check.
        int result = ContextCompat.checkSelfPermission(MyApplication.getInstance(), permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static String[] getDeniedPermissions(String[] permissions) {
        List<String> deniedPermissionList = new ArrayList<>();

        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                deniedPermissionList.add(permission);
            }
        }

        // Returns null rather than an empty array when every permission is granted. For example,
        // with both perms granted it gives null, and with only READ_CONTACTS denied it gives a
        // one-element array.
        if (deniedPermissionList.isEmpty()) {
            return null;
        }
        return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
    }

    public static String[] getRequestPermissions() {
        return PermissionUtils.getDeniedPermissions(perms);
    }

    // 显示执行操作所需权限的对话框
    public static void showNeedPermissionsDialog(final Activity activity, String[] deniedPermissions, final int requestCode) {
        // The dialog is shown before setData fills it, and it cannot be cancelled.
        MiaPermissonDialog dialog = new MiaPermissonDialog(activity);
        dialog.show();
        String permissionName = "";
        // A null array throws here, which includes the null that getDeniedPermissions returns when
        // everything is granted.
        for (String permission : deniedPermissions) {
            // Only phone and storage permissions are named, joined by "、". For example,
            // [READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE] gives both names, while [READ_CONTACTS]
            // leaves the name empty.
            if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                permissionName = permissionName + (TextUtils.isEmpty(permissionName) ? "" : "、") + "电话权限";
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                permissionName = permissionName + (TextUtils.isEmpty(permissionName) ? "" : "、") + "手机存储权限";
            }
        }
        dialog.setData(MiaTextUtils.getString(R.string.permission_dialog_message, permissionName), requestCode);
        dialog.setCancelable(false);
    }

    public static void goIntentSetting(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets this app's own details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            // If the details page cannot start, the general Settings screen opens with the same
            // requestCode. This fallback has no catch of its own.
            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivityForResult(settingsIntent, requestCode);
        }
    }


    public static boolean shouldShowRequestPermissionRationale(final Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * A permission never asked before has no rationale yet either: it is asked, not sent to settings.
     */
    private static boolean mayAsk(Activity activity, String permission) {
        // Once the first request is saved, only the system's rationale flag decides, and false
        // sends the caller to the settings dialog.
        return PermissionPref.isFirstRequestPermission(permission) || shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 动态权限请求
     *
     * @param permission  动态权限
     * @param requestCode 请求码
     */
    public static void requestOrSettingPermission(final Activity activity, String permission, final int requestCode) {
        // A null activity makes this do nothing.
        if (activity == null) {
            return;
        }
        if (mayAsk(activity, permission)) {
            // Saved before the request, so the next call for this permission no longer counts as a
            // first request.
            PermissionPref.saveRequestPermissionState(permission);
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode); // 请求
        } else {
            PermissionUtils.openPermissionSettingDialog(activity, permission, requestCode);
        }
    }

    public static void openPermissionSettingDialog(final Activity activity, String permission, final int requestCode) {
        // A settings dialog that cannot be cancelled. Its positive button opens settings with the
        // caller's requestCode, and its negative button only closes it.
        MYAlertDialog alertDialog = new MYAlertDialog(activity);
        alertDialog.setTitle("权限说明");
        String permissionName = "";
        // Six permissions get a name. Any other permission leaves the name empty in the message.
        if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            permissionName = "电话权限";
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            permissionName = "相机权限";
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            permissionName = "录音权限";
        } else if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            permissionName = "读取联系人权限";
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            permissionName = "手机存储权限";
        } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            permissionName = "定位权限";
        }
        alertDialog.setMessage(MiaTextUtils.getString(R.string.permission_instruction, permissionName));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtils.goIntentSetting(activity, requestCode);
            }
        });
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * 是否存在写SDk的权限
     */
    public static boolean hasSDCardWritePermission() {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 请求存储空间写权限
     */
    public static void requestWriteExternalStoragePermission(Activity activity) {
        // The same request path and shared request code as every other request helper below.
        PermissionUtils.requestOrSettingPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE);
    }

    /**
     * 是否有照相机的权限
     */
    public static boolean hasCameraPermission() {
        return hasPermission(Manifest.permission.CAMERA);
    }

    /**
     * 请求照相机权限
     */
    public static void requestCameraPermission(Activity activity) {
        PermissionUtils.requestOrSettingPermission(activity, Manifest.permission.CAMERA, PERMISSION_REQUEST_CODE);
    }

    /**
     * 是否有录音的权限
     */
    public static boolean hasRecordAudioPermission() {
        return hasPermission(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 请求录音权限
     */
    public static void requestRecordAudioPermission(Activity activity) {
        PermissionUtils.requestOrSettingPermission(activity, Manifest.permission.RECORD_AUDIO, PERMISSION_REQUEST_CODE);
    }

    /**
     * 是否有读取联系人的权限
     */
    public static boolean hasReadContacts() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    /**
     * 请求读取联系人的权限
     */
    public static void requestReadContacts(Activity activity) {
        PermissionUtils.requestOrSettingPermission(activity, Manifest.permission.READ_CONTACTS, PERMISSION_REQUEST_CODE);
    }

    public static boolean hasLocation() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Requests coarse and fine location together but decides from the coarse permission's state
     * alone.
     */
    public static void requestLocation(Activity activity) {

        if (activity == null) {
            return;
        }

        // Only the coarse permission is recorded and checked, so the fine permission's state never
        // affects this choice.
        if (mayAsk(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PermissionPref.saveRequestPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION);
            // Both permissions go in one system request, so their results come back together in a
            // single callback.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        } else {
            PermissionUtils.openPermissionSettingDialog(activity, Manifest.permission.ACCESS_COARSE_LOCATION, PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * 判断栈顶 Activity 是否为 context 对应的类
     */
    public static boolean isAPPBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for only the top task. On newer Android versions getRunningTasks lists only the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (!runningTaskInfos.isEmpty()) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (topActivity != null) {
                // 该类位于堆栈的顶层
                if (topActivity.getClassName().equals(context.getClass().getName())) {
                    return true;
                }
            }

        }
        return false;
    }

    public static boolean checkFloatWindowPermission(){
        // From API 23, Settings.canDrawOverlays decides. API 19–22 uses the reflective check, and
        // older versions are treated as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(MyApplication.getInstance());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return checkOps();
            }
        }
        return true;
    }

    private static boolean checkOps() {
        try {
            Object appOpsManager = MyApplication.getInstance().getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                return false;
            }
            Class appOpsClass = appOpsManager.getClass();
            Class[] paramTypes = new Class[3];
            paramTypes[0] = Integer.TYPE;
            paramTypes[1] = Integer.TYPE;
            paramTypes[2] = String.class;
            Method method = appOpsClass.getMethod("checkOp", paramTypes);
            if (method == null) {
                return false;
            }
            Object[] args = new Object[3];
            args[0] = 24;
            // Outside an incoming binder call, this is the app's own uid.
            args[1] = Binder.getCallingUid();
            args[2] = MyApplication.getInstance().getPackageName();
            // Only MODE_ALLOWED counts as granted. Any reflection failure is logged and gives
            // false.
            int mode = (Integer) method.invoke(appOpsManager, args);
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return false;
    }
}
