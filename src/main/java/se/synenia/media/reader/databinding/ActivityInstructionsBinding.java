/*
 * Binds the activity_instructions layout's views to typed fields. inflate creates the layout and
 * passes its root to bind, which looks up each required view by id and builds the object only when
 * all of them are found. The nested welcome view gets its own ViewWelcomeBinding. A missing view
 * throws NullPointerException naming the resource, so a layout without dismiss_button fails at the
 * first lookup.
 */
package se.synenia.media.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import se.synenia.media.reader.R;
import se.synenia.media.reader.widget.DotIndicator;

public final class ActivityInstructionsBinding {
    /**
     * The layout's root, exposed through getRoot rather than as a public field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dismissButton;

    @NonNull
    public final DotIndicator dotIndicator;

    @NonNull
    public final RelativeLayout navigationController;

    @NonNull
    public final Button nextInstruction;

    @NonNull
    public final Button previousInstruction;

    @NonNull
    public final ViewPager viewPager;

    /**
     * This is the binding of the included welcome layout, not a plain view.
     */
    @NonNull
    public final ViewWelcomeBinding welcomeView;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private ActivityInstructionsBinding(@NonNull RelativeLayout rootView, @NonNull Button dismissButton,
            @NonNull DotIndicator dotIndicator, @NonNull RelativeLayout navigationController,
            @NonNull Button nextInstruction, @NonNull Button previousInstruction, @NonNull ViewPager viewPager,
            @NonNull ViewWelcomeBinding welcomeView) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.dotIndicator = dotIndicator;
        this.navigationController = navigationController;
        this.nextInstruction = nextInstruction;
        this.previousInstruction = previousInstruction;
        this.viewPager = viewPager;
        this.welcomeView = welcomeView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent set to false so the root takes its layout params from the
        // parent, then added by hand. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstructionsBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it names the missing view.
        int id;
        // Labeled block: each failed lookup breaks out to the error below and skips the remaining
        // lookups. Only full success returns from inside the block.
        missingId: {
            id = R.id.dismiss_button;
            Button dismissButton = rootView.findViewById(id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.dot_indicator;
            DotIndicator dotIndicator = rootView.findViewById(id);
            if (dotIndicator == null) {
                break missingId;
            }

            id = R.id.navigation_controller;
            RelativeLayout navigationController = rootView.findViewById(id);
            if (navigationController == null) {
                break missingId;
            }

            id = R.id.next_instruction;
            Button nextInstruction = rootView.findViewById(id);
            if (nextInstruction == null) {
                break missingId;
            }

            id = R.id.previous_instruction;
            Button previousInstruction = rootView.findViewById(id);
            if (previousInstruction == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.welcome_view;
            View welcomeView = rootView.findViewById(id);
            if (welcomeView == null) {
                break missingId;
            }
            // ViewWelcomeBinding.bind checks the welcome view's own children and throws for a
            // missing one in the same way.
            ViewWelcomeBinding binding_welcomeView = ViewWelcomeBinding.bind(welcomeView);

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ActivityInstructionsBinding((RelativeLayout) rootView, dismissButton, dotIndicator,
                    navigationController, nextInstruction, previousInstruction, viewPager, binding_welcomeView);
        }
        // getResourceName returns the full name, such as package:id/dot_indicator when that view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
