/*
 * Boots the app under Robolectric with native graphics and finds the package's launcher activity
 * from the manifest. It runs that activity through setup and dumps what it shows. show() produces
 * the output, printTexts walks the visible view tree depth-first, and save renders a root view
 * into a PNG. The BackendServer is stopped in finally, so port 8080 is freed even when show()
 * throws.
 */
package com.quaterel.qhy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (mvn -Prun test): Robolectric creates the Application that the manifest
 * names, this launches the launcher activity, prints the texts on the screen and saves a
 * screenshot to target/screenshot.png (and of a dialog it shows, target/screenshot-dialog.png).
 * The stand-in backend (stubs/standin) runs on this machine meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The server is started before show(), so requests made while the launcher activity is
        // created find it. The directory path is relative to the working directory.
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            show();
        } finally {
            server.stop();
        }
    }

    private static void show() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line then throws a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs the work the activity posted during setup before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        save(root, new File("target/screenshot.png"));
        // getLatestDialog returns the most recently created dialog even if it has been dismissed,
        // so isShowing is checked as well.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            View dialogRoot = dialog.getWindow().getDecorView();
            printTexts(dialogRoot);
            save(dialogRoot, new File("target/screenshot-dialog.png"));
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree. A visible view is
        // printed even if it is off screen or has zero size.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, such as buttons and edit fields. Empty texts are not
        // printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws IOException {
        // A view that was never laid out reports a width or height of 0, and createBitmap rejects
        // zero sizes, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
