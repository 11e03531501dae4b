/*
 * Binds the fragment_web layout, whose root is itself the WebView, so the root and webView are the
 * same object.
 */
package se.synenia.media.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.synenia.media.reader.R;

public final class FragmentWebBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView webView;

    private FragmentWebBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        // parent may be null only when attachToParent is false, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        // Checks the non-null argument at run time. No child lookup is needed because the root is
        // the only view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a WebView.
        WebView webView = (WebView) rootView;
        return new FragmentWebBinding(webView, webView);
    }
}
