/*
 * Stand-in for the HighLight guide library: the outline drawn around the highlighted view.
 */
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class BaseLightShape {
    public abstract void draw(Canvas canvas, RectF rect, Paint paint);
}
