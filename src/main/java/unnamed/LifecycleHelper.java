/*
 * Bridges a plain Activity to the AndroidX lifecycle machinery. attachReportFragment hooks
 * lifecycle reporting into the activity, and dispatchEvent moves an activity's lifecycle registry
 * to a given event.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleHelper {
    public static void dispatchEvent(Activity activity, Lifecycle.Event lifecycleEvent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lifecycleEvent, "event");
        // Does nothing unless the activity owns a lifecycle and that lifecycle is a
        // LifecycleRegistry, the only type here that can be moved by an event.
        if (activity instanceof LifecycleOwner) {
            var lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(lifecycleEvent);
            }
        }
    }

    public static void attachReportFragment(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // From API 29 the activity delivers events to registered callbacks, and these callbacks
        // are added alongside the fragment.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Add the report fragment only once per activity.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            ReportFragment reportFragment = new ReportFragment();
            fragmentManager.beginTransaction().add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the add at once rather than on a later pass, so a repeated call finds the tag
            // and skips adding a second fragment.
            fragmentManager.executePendingTransactions();
        }
    }
}
