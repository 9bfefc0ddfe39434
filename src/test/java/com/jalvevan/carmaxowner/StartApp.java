/*
 * Boots the app under Robolectric from its launcher intent and walks the chain of activities each
 * one starts, for up to ten steps, waiting for network calls after each step. The last activity
 * reached is the one reported: its visible texts go to standard output and its window is drawn
 * into a PNG file.
 */
package com.jalvevan.carmaxowner;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"): runs the app in Robolectric against the stand-in server from
 * the manifest's launcher activity, follows the activities it starts until one rests, prints that
 * screen and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.setUp();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);

        Activity activity = null;
        ComponentName caller = null;
        // The ten-step limit stops a chain of screens that keep starting each other; the walk ends
        // sooner once an activity starts nothing.
        for (int step = 0; step < 10 && intent != null; step++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            // Gives the new activity the activity that started it for a result, so
            // getCallingActivity returns a caller as it would on a device.
            if (caller != null) shadowOf(controller.get()).setCallingActivity(caller);
            activity = controller.setup().get();
            // Lets queued calls and their callbacks finish, since an activity may start the next
            // one from a response callback.
            TestSupport.waitForNetwork();
            ShadowActivity.IntentForResult forResult = shadowOf(activity).peekNextStartedActivityForResult();
            intent = shadowOf(activity).getNextStartedActivity();
            // The peek and getNextStartedActivity read the same started intent. When both match,
            // the intent was started for a result, so the next step records this activity as its
            // caller; if A uses startActivityForResult for B, B's caller is A.
            caller = forResult != null && intent != null && forResult.intent.filterEquals(intent) ? activity.getComponentName() : null;
        }

        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());

        View decor = activity.getWindow().getDecorView();
        int width = 1080, height = 2340;
        // The decor view is measured and laid out at exactly 1080 by 2340 pixels before drawing,
        // so the saved image has that size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An EditText with no text prints its hint instead, so an empty email field shows its
            // hint; other text views print only text that is not empty.
            CharSequence text = textView.getText().length() > 0 || !(view instanceof EditText) ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
