/*
 * Draws a gauge sized to the smaller side of the view: a grey full track, a blue arc over it for
 * currentValues divided by maxValues, optional ticks, and the value as an integer in the centre.
 * Each setter stores its value and calls invalidate, so the next onDraw repaints from the fields.
 * Only the Paint and RectF are reused between draws, and their style is reset in each one.
 */
package com.galbevex.jb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270° dial: the arc is filled in proportion to the current value of the maximum, with the
 * value written in its middle and, if asked for, a tick for every unit.
 */
public class ColorArcProgressBar extends View {
    /**
     * Degrees clockwise from three o'clock: 135 starts at lower left and 135 + 270 = 405 ends at
     * lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float maxValues = 100;
    private float currentValues;
    private boolean isNeedDial;

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    public void setCurrentValues(float currentValues) {
        this.currentValues = currentValues;
        invalidate();
    }

    public void setIsNeedDial(boolean isNeedDial) {
        this.isNeedDial = isNeedDial;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        // The oval is inset by two stroke widths on each side; a size of 240 gives a stroke of 20
        // and an oval from 40 to 200.
        arc.set(stroke * 2, stroke * 2, size - stroke * 2, size - stroke * 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // Math.min caps the fill at the full 270 degrees when the value is above the maximum.
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * Math.min(currentValues / maxValues, 1), false, paint);
        if (isNeedDial) {
            paint.setStrokeWidth(2);
            paint.setColor(Color.DKGRAY);
            // One tick per unit from 0 to maxValues inclusive, so a maximum of 100 draws 101
            // ticks.
            for (int i = 0; i <= maxValues; i++) {
                canvas.save();
                // The tick is drawn at the top, which is -90 degrees, so the extra 90 turns it
                // onto the arc's angle; save and restore undo each rotation.
                canvas.rotate(START_ANGLE + SWEEP_ANGLE * i / maxValues + 90, size / 2, size / 2);
                canvas.drawLine(size / 2, 0, size / 2, stroke, paint);
                canvas.restore();
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 5);
        // The cast truncates, so 42.9 shows 42; y is the text baseline, so it is lowered by
        // size/15 to sit nearer the middle.
        canvas.drawText(String.valueOf((int) currentValues), size / 2, size / 2 + size / 15, paint);
    }
}
