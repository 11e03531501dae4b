/*
 * The single test sets reader.api.url before any activity is built, so the app's requests reach
 * the server it has just started. It resolves the activity name and builds that activity, then
 * drives the main looper in short idle steps so asynchronous loads can post their results. Finally
 * it draws the decor view into a bitmap, saves it as a PNG, and walks the view tree to print
 * texts.
 */
package se.synenia.media.reader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.StandInApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in API server on a free loopback port and the app in its host, Robolectric: the Application, then the launcher activity or the one named by
 * -Dactivity=..., and writes target/start/screen.png and the visible texts. Not part of the test suite:
 *   mvn -B test -Dtest=StartApp [-Dactivity=fully.qualified.ActivityName]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the OS choose the port, and getUrl() carries the one actually bound.
        StandInApiServer server = new StandInApiServer(0, new File("stubs/apiserver/api-data.json")).start();
        System.setProperty("reader.api.url", server.getUrl());
        Context context = RuntimeEnvironment.getApplication();
        // The empty default means no -Dactivity was given. In that case, the manifest's launcher
        // activity is used.
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            name = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    .getComponent().getClassName();
        }
        // asSubclass throws ClassCastException when the named class is not an Activity, and
        // Class.forName throws when the name is unknown.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Twenty rounds of a 50 ms sleep plus idle() give background threads about a second of
        // real time. Each idle() then runs whatever they posted to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this needs the decor view to have been
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start/screen.png");
        // mkdirs creates target/start on the first run. Its false result when the folder already
        // exists is ignored.
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + name + ", screenshot " + out.getAbsolutePath() + ", visible texts:");
        printTexts(root);
    }

    /**
     * A depth-first walk in child order. isShown() is false when the view or any ancestor is not
     * visible, so a hidden branch is skipped whole.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
