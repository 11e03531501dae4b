/*
 * Binds the view_welcome layout. bind finds the body text, the get-started button and the header
 * text by id, and builds the object only when all three exist; otherwise it throws
 * NullPointerException with the missing resource name. inflate creates the layout and hands its
 * root to bind, and ActivityInstructionsBinding also calls bind on its included welcome view.
 */
package se.synenia.media.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import se.synenia.media.reader.R;

public final class ViewWelcomeBinding {
    @NonNull
    private final PercentRelativeLayout rootView;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final Button getStartedButton;

    @NonNull
    public final TextView headerTextView;

    /**
     * The constructor is private, so every instance has all three views set.
     */
    private ViewWelcomeBinding(@NonNull PercentRelativeLayout rootView, @NonNull TextView bodyTextView,
            @NonNull Button getStartedButton, @NonNull TextView headerTextView) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.getStartedButton = getStartedButton;
        this.headerTextView = headerTextView;
    }

    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_welcome, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first missing id breaks out with id still naming it.
        // For example, a missing get_started_button means the header lookup never runs.
        missingId: {
            id = R.id.body_text_view;
            TextView bodyTextView = rootView.findViewById(id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.get_started_button;
            Button getStartedButton = rootView.findViewById(id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = R.id.header_text_view;
            TextView headerTextView = rootView.findViewById(id);
            if (headerTextView == null) {
                break missingId;
            }

            // Assumes the root is a PercentRelativeLayout; any other root type throws
            // ClassCastException.
            return new ViewWelcomeBinding((PercentRelativeLayout) rootView, bodyTextView, getStartedButton,
                    headerTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
