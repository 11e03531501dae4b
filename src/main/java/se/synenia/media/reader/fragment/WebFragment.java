/*
 * Fragment that inflates FragmentWebBinding and exposes its WebView through the public webView
 * field, which stays null until onCreateView has run.
 */
package se.synenia.media.reader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import se.synenia.media.reader.databinding.FragmentWebBinding;

public class WebFragment extends Fragment {
    public WebView webView;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        FragmentWebBinding binding = FragmentWebBinding.inflate(inflater, container, false);
        bindWebView(this, binding);
        return binding.getRoot();
    }

    /**
     * Returns Kotlin's Unit singleton; its only effect is setting the fragment's webView.
     */
    public static Unit bindWebView(WebFragment fragment, FragmentWebBinding binding) {
        fragment.webView = binding.webView;
        return Unit.INSTANCE;
    }
}
