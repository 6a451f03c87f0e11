/*
 * Stand-in for the HighLight guide library: the tip above the view.
 */
package zhy.com.highlight.position;

import android.graphics.RectF;

public class OnTopPosCallback extends OnBaseCallback {
    @Override
    protected float left(RectF rect, int tipWidth) {
        return rect.left;
    }

    @Override
    protected float top(RectF rect, int tipHeight) {
        return rect.top - tipHeight - offset;
    }
}
