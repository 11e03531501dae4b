/*
 * Shows a paged onboarding screen inside the hosting activity: a ViewPager of instruction pages
 * with a dot indicator, previous and next buttons, and a dismiss button. The views are inflated
 * with a themed inflater. setupContent then wires them from onViewCreated, once the binding
 * exists. On first launch, as recorded in Preferences, a welcome overlay covers the pager and
 * hides it from accessibility services until its get-started button fades the overlay out and the
 * dismiss button in. Button clicks, D-pad keys on the dismiss button and the public move methods
 * all page through changeCurrentPage. Dismissing asks a StartPageActivity host to remove the
 * fragment.
 */
package se.synenia.media.reader.instructions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import se.synenia.media.reader.activity.StartPageActivity;
import se.synenia.media.reader.base.R;
import se.synenia.media.reader.base.ui.font.PrenlyFont;
import se.synenia.media.reader.databinding.ActivityInstructionsBinding;
import se.synenia.media.reader.databinding.ViewWelcomeBinding;
import se.synenia.media.reader.utils.Preferences;
import se.synenia.media.reader.widget.DotIndicator;

public class InstructionsFragment extends Fragment {
    private ActivityInstructionsBinding binding;
    private OnboardingPagerAdapter      viewPagerAdapter;
    private ViewPager                   viewPager;
    private Button                      dismissButton;

    private static void hideView(final View view) {
        view.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cloning the inflater with a ContextThemeWrapper applies the intro theme to every view in
        // this binding without changing the activity's own theme.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(
                getActivity(), se.synenia.media.reader.R.style.Theme_AppCompat_Light_NoActionBar_StartPage_Intro));

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = ActivityInstructionsBinding.inflate(themedInflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupContent();
    }

    private void setupContent() {
        // This must run first because it assigns viewPager and viewPagerAdapter, which the
        // navigation handlers and the page listener read.
        setupViewPager();

        dismissButton = binding.dismissButton;
        binding.nextInstruction.setOnClickListener(view -> onNextInstructionClick(view));
        binding.previousInstruction.setOnClickListener(view -> onPreviousInstructionClick(view));

        // On first launch the overlay stays and the dismiss button keeps its layout state until
        // get started is pressed. On later launches the overlay is hidden and the dismiss button
        // is shown fully opaque at once.
        if (!Preferences.hasAppStartedBefore()) {
            setupWelcomeView();
        } else {
            binding.welcomeView
                    .getRoot()
                    .setVisibility(View.GONE);

            dismissButton.setAlpha(1);
            dismissButton.setVisibility(View.VISIBLE);
        }

        // The first dot is set without animation so the indicator starts settled on page 0.
        binding.dotIndicator.setCurrentDot(0, false);
        requestFocus(dismissButton);
        dismissButton.setTypeface(PrenlyFont.getDefaultFont(requireContext()));
        dismissButton.setOnClickListener(view -> onDismissButtonClick(view));
        // The key listener sits on the dismiss button because that button holds focus, so D-pad
        // presses page the pager instead of moving focus away.
        dismissButton.setOnKeyListener((view, keyCode, event) -> onViewPagerKey(view, keyCode, event));
    }

    private void setupViewPager() {
        viewPagerAdapter = new OnboardingPagerAdapter(getChildFragmentManager(), getLifecycle());
        DotIndicator dotIndicator = binding.dotIndicator;
        viewPager = binding.viewPager;
        viewPager.setAdapter(viewPagerAdapter);

        OnPageChangeListener pageChangeListener =
                new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // With 4 pages, selecting 0 hides the previous button and selecting 3
                        // hides the next button. If the next button had focus, focus moves to
                        // dismiss before the button becomes GONE, so focus is not lost.
                        dotIndicator.setCurrentDot(position, true);
                        binding.previousInstruction.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                        if (binding.nextInstruction.hasFocus() && position == viewPagerAdapter.getCount() - 1) {
                            requestFocus(dismissButton);
                        }
                        binding.nextInstruction.setVisibility(
                                position == viewPagerAdapter.getCount() - 1 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                };

        viewPager.addOnPageChangeListener(pageChangeListener);
        // The dot count is read from the adapter once, at setup.
        dotIndicator.setNumberOfDots(viewPagerAdapter.getCount());
    }

    private void setupWelcomeView() {
        PercentRelativeLayout welcomeLayout = binding.welcomeView.getRoot();

        // Hide the instructions from screen readers while the welcome view is shown
        disableInstructionsAccessibility();

        ViewWelcomeBinding welcomeView = binding.welcomeView;
        TextView headerText = welcomeView.headerTextView;
        TextView bodyTextView = welcomeView.bodyTextView;
        View getStartedButton = welcomeView.getStartedButton;

        Typeface defaultFont = PrenlyFont.getDefaultFont(requireContext());
        TextView[] textViews = {bodyTextView, headerText};
        for (TextView textView : textViews) {
            textView.setTypeface(defaultFont);
        }

        // The welcome string is formatted with the app name as its argument.
        headerText.setText(getString(R.string.welcome_view_welcome,
                getString(se.synenia.media.reader.R.string.app_name)));
        getStartedButton.setOnClickListener(view -> onGetStartedClick(welcomeLayout, view));
    }

    private void onNextInstructionClick(View view) {
        moveToNextPage();
    }

    private void onPreviousInstructionClick(View view) {
        moveToPreviousPage();
    }

    private void onDismissButtonClick(View view) {
        if (getActivity() instanceof StartPageActivity) {
            ((StartPageActivity) getActivity()).startRemoveInstructionsFragmentFlow();
        }
    }

    /**
     * Left and right are consumed on both ACTION_DOWN and ACTION_UP, so neither reaches default
     * focus navigation, but paging happens only on down. A held key sends repeated downs, and each
     * one moves a page. All other keys return false.
     */
    private boolean onViewPagerKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                moveToPreviousPage();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                moveToNextPage();
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs as the dismiss fade-in starts. It restores accessibility and makes the button visible
     * so the alpha animation can be seen.
     */
    private void onWelcomeAnimationStart() {
        enableInstructionsAccessibility();
        dismissButton.setVisibility(View.VISIBLE);
        requestFocus(dismissButton);
    }

    /**
     * The flag is stored first so the overlay is skipped on the next launch. Both fades run
     * together. The overlay is set GONE only after its fade to 0 ends, so it stops covering the
     * pager.
     */
    private void onGetStartedClick(final View welcomeView, final View clickedView) {
        Preferences.setAppStartedBefore(true);
        dismissButton = binding.dismissButton;
        requestFocus(dismissButton);
        dismissButton
                .animate()
                .alpha(1)
                .withStartAction(this::onWelcomeAnimationStart);
        welcomeView.animate().alpha(0).withEndAction(() -> InstructionsFragment.hideView(welcomeView));
    }

    /**
     * NO_HIDE_DESCENDANTS hides each view and its whole subtree from accessibility services.
     */
    private void disableInstructionsAccessibility() {
        binding.viewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        binding.navigationController.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        binding.nextInstruction.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    private void enableInstructionsAccessibility() {
        binding.viewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        binding.navigationController.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        binding.nextInstruction.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    /**
     * Setting both focusable flags lets requestFocus succeed in touch mode, where only views
     * focusable in touch mode can take focus.
     */
    private void requestFocus(View element) {
        element.setFocusable(true);
        element.setFocusableInTouchMode(true);
        element.requestFocus();
    }

    /**
     * Focuses the dismiss button and replaces its click listener with one that makes the same call
     * to the activity.
     */
    public void doneButtonClickListener() {
        requestFocus(dismissButton);

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() instanceof StartPageActivity) {
                    ((StartPageActivity) getActivity()).startRemoveInstructionsFragmentFlow();
                }
            }
        });
    }

    /**
     * The null check covers calls made before setupViewPager has assigned the pager.
     */
    public boolean isPagerFocused() {
        return viewPager != null && viewPager.hasFocus();
    }

    /**
     * At page 0 nothing happens; otherwise the pager moves back one page.
     */
    public void moveToPreviousPage() {
        int currentPage = viewPager.getCurrentItem();
        if (currentPage > 0) {
            changeCurrentPage(--currentPage);
        }
    }

    /**
     * Stops at the last index: with 3 pages and current page 2, 3 < 3 is false, so there is no
     * move.
     */
    public void moveToNextPage() {
        int currentPage = viewPager.getCurrentItem();
        int itemCount = viewPagerAdapter.getCount();
        if (currentPage + 1 < itemCount) {
            changeCurrentPage(++currentPage);
        }
    }

    /**
     * setCurrentItem to a different page fires onPageSelected, which updates the dots and the
     * visibility of the arrow buttons.
     */
    private void changeCurrentPage(int nextPage) {
        viewPager.setCurrentItem(nextPage);
        viewPagerAdapter.notifyDataSetChanged();
    }
}
