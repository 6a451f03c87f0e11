/*
 * Lays the 26 letters evenly down the view's height and maps a touch's y to a letter by the same
 * cell height. Down and move events tell the listener only when the touched cell changes. Up or
 * cancel clears the remembered cell and calls onResert. The view consumes every touch event.
 */
package com.galbevex.jb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letters A to Z from top to bottom. Touching a letter, or sliding onto another, reports it;
 * lifting the finger reports the reset.
 */
public class QuickIndexBar extends View {

    public interface OnLetterChangeListen {
        void onLetterChange(String letter);

        void onResert();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListen listener;
    /**
     * -1 means no letter is held, so the first touch always reports.
     */
    private int touchIndex = -1;

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListen listener) {
        this.listener = listener;
    }

    /**
     * Computed from the current height on each call, so drawing and touch agree after any resize.
     */
    private float cellHeight() {
        return (float) getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        // The text takes 70 percent of the smaller of cell height and width, so it fits both ways.
        paint.setTextSize(Math.min(cell, getWidth()) * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits 0.8 of the way down each cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With a height of 520 each cell is 20, so y = 150 gives index 7, H; a touch below
                // the bar gives 26 or more and is ignored by the range check.
                int index = (int) (event.getY() / cellHeight());
                if (index != touchIndex && index >= 0 && index < LETTERS.length) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the next touch report even the same letter again.
                touchIndex = -1;
                if (listener != null) {
                    listener.onResert();
                }
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the later move and up
        // events coming to this view.
        return true;
    }
}
