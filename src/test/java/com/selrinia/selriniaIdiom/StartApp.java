/*
 * Launches the manifest's launcher activity in Robolectric, with native graphics on a 360x640dp
 * xxhdpi screen, pointed at a GameServer started for this run. It then prints the visible texts of
 * the activity and of any showing dialog and saves a PNG screenshot. The base URL property is set
 * before the activity is built. The finally block stops the server and clears the property even if
 * a step throws. Nothing is asserted; the output is for a person to read.
 */
package com.selrinia.selriniaIdiom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.server.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): runs the app as Android would, in Robolectric, against the game server
 * stand-in, prints what is on screen and writes target/start.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        GameServer server = new GameServer().start();
        // Set before the activity is built so app code reading IdiomCommonApi.BASE_URL_PROPERTY
        // sees this server.
        System.setProperty(IdiomCommonApi.BASE_URL_PROPERTY, server.baseUrl());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class is read from the launcher intent rather than named, so the run follows
            // whatever activity the manifest declares.
            Class<? extends Activity> launcherClass =
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
            // For three seconds of wall time, idles the main looper every 50 ms so work arriving
            // from background threads, such as server responses, is handled on the main thread.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("Foreground activity: " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView(), "  ");
            // A dialog has its own window, so its texts and pixels are gathered separately from
            // the activity's decor view.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + dialog.getClass().getName());
                printTexts(dialog.getWindow().getDecorView(), "  ");
            }
            screenshot(activity, dialog, new File("target/start.png"));
        } finally {
            server.stop();
            System.clearProperty(IdiomCommonApi.BASE_URL_PROPERTY);
        }
    }

    private static void printTexts(View view, String indent) {
        // A view that is not visible is skipped along with its whole subtree. The indent is passed
        // unchanged, so the output is flat.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static void screenshot(Activity activity, Dialog dialog, File out) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a decor view with zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // Dims the activity with black at alpha 0x99 (153 of 255, about 60%). It then centres
            // the dialog window by shifting the canvas by half the size difference.
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        // Creates the target directory if missing. For PNG the quality argument of 100 has no
        // effect, since PNG is lossless.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
