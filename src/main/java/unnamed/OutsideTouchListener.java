/*
 * Forwards touches that land outside a dialog's content area to the dialog itself. The window's
 * left and top offset, captured at construction, is added to the content view's position to get
 * the content bounds. Touches inside those bounds are left to normal handling. Touches outside are
 * copied, rewritten and passed to Dialog.onTouchEvent, whose result is returned.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int touchSlop;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect windowBounds) {
        this.dialog = dialog;
        this.left = windowBounds.left;
        this.top = windowBounds.top;
        ViewConfiguration config = ViewConfiguration.get(dialog.getContext());
        this.touchSlop = config.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Find the content view within the window
        View contentView = view.findViewById(android.R.id.content);
        int left = this.left + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = this.top + contentView.getTop();
        int bottom = top + contentView.getHeight();

        RectF bounds = new RectF(left, top, right, bottom);

        if (bounds.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }

        MotionEvent clonedEvent = MotionEvent.obtain(motionEvent);

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            clonedEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below API 28 the copy becomes ACTION_DOWN at (-touchSlop - 1, -touchSlop - 1), which
        // replaces any ACTION_OUTSIDE set above. With a slop of 16 the copy lands at (-17, -17),
        // one pixel past the slop from the origin.
        if (Build.VERSION.SDK_INT < 28) {
            clonedEvent.setAction(MotionEvent.ACTION_DOWN);
            int offset = -touchSlop - 1;
            clonedEvent.setLocation(offset, offset);
        }

        view.performClick();
        return this.dialog.onTouchEvent(clonedEvent);
    }
}
