/*
 * Checks the permission helpers and their dialogs on a bare AppCompatActivity built fresh before
 * each test. A first request goes straight to the system. A later request asks again when the
 * system says a rationale should be shown, and otherwise shows a settings prompt whose positive
 * button opens this app's details page. PermissionPref records that a permission was already
 * requested, and that record decides between asking and prompting.
 */
package com.selrinia.selriniaIdiom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrinia.selriniaIdiom.storage.pref.PermissionPref;
import com.selrinia.selriniaIdiom.uiwidget.dialog.MYAlertDialog;
import com.selrinia.selriniaIdiom.uiwidget.dialog.MiaPermissonDialog;
import com.selrinia.selriniaIdiom.util.PermissionUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: the permission dialogs. */
public class PermissionDialogsTest extends AppTest {
    private AppCompatActivity activity;

    @Before
    public void open() {
        // A plain AppCompatActivity is enough, since the helpers only need an activity to request
        // from and to host dialogs.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void neededPermissionsDialogNamesThePermission() {
        PermissionUtils.showNeedPermissionsDialog(activity,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MiaPermissonDialog);
        // Both permissions are named in the order given, joined by the Chinese enumeration comma.
        assertEquals("为了正常使用，需要您授予电话权限、手机存储权限",
                ((TextView) dialog.findViewById(R.id.permission_label)).getText().toString());
        // Clicking the button dismisses the dialog.
        dialog.findViewById(R.id.permission_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstRequestAsksThenTheSettingsPromptOpensThisAppsSettings() {
        PermissionUtils.requestReadContacts(activity);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, asked.requestedPermissions);
        // The first request goes to the system with no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // denied for good: no rationale, so the second request goes to the settings prompt
        PermissionUtils.requestReadContacts(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限说明", shadowOf(dialog).getTitle().toString());
        assertEquals("请在设置中为应用开启读取联系人权限", shadowOf(dialog).getMessage().toString());
        // The same request object is still the last one, so the second call made no new system
        // request.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the click runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is package: plus this package name, which targets this app's own settings page.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void settingsPromptKeepsBackButNotOutsideTouch() {
        // Outside touches are turned off, but the back key still dismisses the prompt.
        AlertDialog dialog = new MYAlertDialog(activity).setMessage("m").setCanceledOnTouchOutside(false).show();
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rationaleAsksAgainInsteadOfThePrompt() {
        // Marks camera as already requested, so without a rationale the prompt would appear. With
        // the rationale set, the helper asks the system again and shows no prompt.
        PermissionPref.saveRequestPermissionState(Manifest.permission.CAMERA);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionUtils.requestCameraPermission(activity);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
