/*
 * setNumberOfDots rebuilds the row of square dots, each 8 dp. setCurrentDot then selects one child
 * and scales it by 1.5 while resetting every other dot to normal size, animated or at once. It
 * works over whatever children exist, so it needs setNumberOfDots first.
 */
package se.synenia.media.reader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import se.synenia.media.reader.R;

/**
 * A row of dots, one per page; the current page's dot is selected and drawn larger.
 */
public class DotIndicator extends LinearLayout {
    private static final int DOT_SIZE_DP = 8;
    private static final float CURRENT_DOT_SCALE = 1.5f;

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberOfDots(int numberOfDots) {
        // Clearing first makes repeated calls replace the row; a count of zero or less leaves it
        // empty.
        removeAllViews();
        // At density 2.625, 8 × 2.625 = 21 px, and size / 2 gives 10 px margins on each side,
        // because integer division drops the half.
        int size = Math.round(DOT_SIZE_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < numberOfDots; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }

    /**
     * A position outside 0 to childCount - 1, such as -1, selects no dot and sets all to normal
     * size. Scaling is drawn only, not laid out: a 21 px dot at 1.5 is 31.5 px, spilling 5.25 px
     * into each 10 px margin.
     */
    public void setCurrentDot(int position, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            float scale = i == position ? CURRENT_DOT_SCALE : 1f;
            dot.setSelected(i == position);
            if (animate) {
                dot.animate().scaleX(scale).scaleY(scale);
            } else {
                dot.setScaleX(scale);
                dot.setScaleY(scale);
            }
        }
    }
}
