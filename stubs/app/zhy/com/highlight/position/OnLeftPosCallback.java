/*
 * Stand-in for the HighLight guide library: the tip left of the view.
 */
package zhy.com.highlight.position;

import android.graphics.RectF;

public class OnLeftPosCallback extends OnBaseCallback {
    @Override
    protected float left(RectF rect, int tipWidth) {
        return rect.left - tipWidth - offset;
    }

    @Override
    protected float top(RectF rect, int tipHeight) {
        return rect.top;
    }
}
