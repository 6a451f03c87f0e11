/*
 * Stand-in for the HighLight guide library: the tip right of the view, offset to the right.
 */
package zhy.com.highlight.position;

import android.graphics.RectF;

public class OnRightPosCallback extends OnBaseCallback {
    public OnRightPosCallback(float offset) {
        super(offset);
    }

    @Override
    protected float left(RectF rect, int tipWidth) {
        return rect.right + offset;
    }

    @Override
    protected float top(RectF rect, int tipHeight) {
        return rect.top;
    }
}
