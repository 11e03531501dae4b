/*
 * Pager adapter for the onboarding instructions. It reports four pages and, for each position,
 * builds a new InstructionPage whose arguments carry one string resource id. The page shows that
 * string once its view exists.
 */
package se.synenia.media.reader.instructions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;

import se.synenia.media.reader.R;

/**
 * The instruction pages, one instruction each.
 */
public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {
    private static final int[] INSTRUCTIONS = {
            R.string.instruction_read, R.string.instruction_download,
            R.string.instruction_favorites, R.string.instruction_settings};

    public OnboardingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        // Only the page on screen is resumed; pages kept beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return INSTRUCTIONS.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // position must be below getCount(), here 0 to 3; a larger one throws
        // ArrayIndexOutOfBoundsException.
        arguments.putInt(InstructionPage.TEXT, INSTRUCTIONS[position]);
        Fragment page = new InstructionPage();
        page.setArguments(arguments);
        return page;
    }

    public static class InstructionPage extends Fragment {
        static final String TEXT = "text";

        /**
         * The public no-argument constructor lets the framework recreate the page, and passing the
         * layout makes the default onCreateView inflate it.
         */
        public InstructionPage() {
            super(R.layout.view_instruction_page);
        }

        /**
         * requireArguments throws IllegalStateException for a page built without arguments;
         * getItem sets them.
         */
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            ((TextView) view.findViewById(R.id.instruction_text)).setText(requireArguments().getInt(TEXT));
        }
    }
}
