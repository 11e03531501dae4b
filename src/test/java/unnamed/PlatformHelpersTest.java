/*
 * Runs platform helpers under Robolectric. The tests cover looking up the app's package info, and
 * OutsideTouchListener forwarding touches outside a dialog's content to that dialog. They also
 * cover LifecycleHelper dispatching lifecycle events and attaching the report fragment only once,
 * and TextLayoutParams comparing only the values that affect text layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.LocaleList;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {

    @Test
    public void packageInfoIsTheAppsOwn() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The helper returns the info for the context's own package.
        assertEquals("se.synenia.media.reader",
                PackageInfoHelper.getPackageInfo(context.getPackageManager(), context).packageName);
    }

    @Test
    public void touchOutsideTheContentReachesTheDialogAsACopy() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MotionEvent> received = new ArrayList<>();
        Dialog dialog = new Dialog(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // The event is copied because the caller may recycle it once dispatch ends.
                received.add(MotionEvent.obtain(event));
                return true;
            }
        };
        // A plain frame plays the window's root view, and its child with the content id gives the
        // listener the bounds to test against.
        FrameLayout window = new FrameLayout(activity);
        View content = new View(activity);
        content.setId(android.R.id.content);
        window.addView(content);
        content.layout(10, 10, 110, 110);
        // The rect is passed alongside the dialog, yet a point at (150, 150) lies inside it and
        // still counts as outside, so the content's bounds of 10 to 110 decide.
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(5, 5, 200, 200));

        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50f, 50f, 0);
        // (50, 50) falls inside the content, so the listener declines the event and the dialog
        // receives nothing.
        assertFalse(listener.onTouch(window, inside));
        assertTrue(received.isEmpty());

        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150f, 150f, 0);
        // The dialog gets a copy marked ACTION_OUTSIDE with its coordinates kept, and the caller's
        // event still reads ACTION_UP, so the listener must not change the event it was given.
        assertTrue(listener.onTouch(window, outside));
        assertEquals(MotionEvent.ACTION_OUTSIDE, received.get(0).getAction());
        assertEquals(150f, received.get(0).getX(), 0f);
        assertEquals(MotionEvent.ACTION_UP, outside.getAction());
    }

    @Test
    public void lifecycleEventsReachOnlyRegistryActivitiesAndReportFragmentIsAddedOnce() {
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).create().get();
        // A ComponentActivity owns a lifecycle registry, so dispatching ON_START moves its state
        // to STARTED.
        LifecycleHelper.dispatchEvent(owner, Lifecycle.Event.ON_START);
        assertEquals(Lifecycle.State.STARTED, owner.getLifecycle().getCurrentState());

        Activity plain = Robolectric.buildActivity(Activity.class).create().get();
        // A plain Activity has no registry, and dispatching to it must pass without error.
        LifecycleHelper.dispatchEvent(plain, Lifecycle.Event.ON_START);

        LifecycleHelper.attachReportFragment(plain);
        // Attaching twice still leaves one fragment, found under the report fragment tag.
        LifecycleHelper.attachReportFragment(plain);
        assertEquals(1, plain.getFragmentManager().getFragments().size());
        assertNotNull(plain.getFragmentManager()
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"));
    }

    @Test
    public void textLayoutParamsCompareLayoutAffectingValues() {
        // Equality covers text size, locales, typeface, break strategy and text direction; each
        // variant below changes one of these and must compare unequal.
        TextLayoutParams base = params(paint(14f, "sv-SE", Typeface.DEFAULT), 0);
        TextLayoutParams same = params(paint(14f, "sv-SE", Typeface.DEFAULT), 0);
        assertEquals(base, same);
        assertEquals(base.hashCode(), same.hashCode());
        assertNotEquals(base, params(paint(15f, "sv-SE", Typeface.DEFAULT), 0));
        assertNotEquals(base, params(paint(14f, "en-US", Typeface.DEFAULT), 0));
        assertNotEquals(base, params(paint(14f, "sv-SE", Typeface.MONOSPACE), 0));
        assertNotEquals(base, params(paint(14f, "sv-SE", Typeface.DEFAULT), 1));
        assertNotEquals(base, new TextLayoutParams(paint(14f, "sv-SE", Typeface.DEFAULT),
                TextDirectionHeuristics.RTL, 0, 0));
        // toString includes the text size.
        assertTrue(base.toString().contains("textSize=14.0"));
    }

    private static TextPaint paint(float size, String locale, Typeface typeface) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        paint.setTextLocales(LocaleList.forLanguageTags(locale));
        paint.setTypeface(typeface);
        return paint;
    }

    private static TextLayoutParams params(TextPaint paint, int breakStrategy) {
        // The last constructor argument is 0 in every case here.
        return new TextLayoutParams(paint, TextDirectionHeuristics.LTR, breakStrategy, 0);
    }
}
