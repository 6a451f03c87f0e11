/*
 * Stand-in for the HighLight guide library: where the tip goes beside the highlighted view.
 */
package zhy.com.highlight.position;

import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class OnBaseCallback {
    protected final float offset;

    public OnBaseCallback() {
        this(0);
    }

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }

    /** Sets the tip's margins in the overlay from the view's rectangle and the tip's size. */
    public void place(RectF rect, int tipWidth, int tipHeight, FrameLayout.LayoutParams params) {
        params.leftMargin = Math.max(0, Math.round(left(rect, tipWidth)));
        params.topMargin = Math.max(0, Math.round(top(rect, tipHeight)));
    }

    protected abstract float left(RectF rect, int tipWidth);

    protected abstract float top(RectF rect, int tipHeight);
}
