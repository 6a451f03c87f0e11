/*
 * Stand-in for the HighLight guide library (not served by any registry), written for this app's
 * calls only: it lays a dimmed overlay on the activity's decor view, outlines the target view with
 * the given shape, and puts the tip layout beside it where the position callback says.
 */
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.position.OnBaseCallback;
import zhy.com.highlight.shape.BaseLightShape;

public class HighLight {
    /** Tags the overlay, so that a new guide on the activity replaces the one shown before. */
    private static final String OVERLAY_TAG = "zhy.com.highlight.overlay";

    private final Activity activity;
    private final List<Step> highLights = new ArrayList<>();
    private boolean autoRemove = true;
    private int current = -1;
    private Overlay overlay;

    public HighLight(Activity activity) {
        this.activity = activity;
    }

    /** Whether a tap on the overlay outside the tip moves to the next step, or closes it after the last. */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnBaseCallback onPosCallback, BaseLightShape lightShape) {
        highLights.add(new Step(view, decorLayoutId, onPosCallback, lightShape));
        return this;
    }

    public HighLight show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View shown = decor.findViewWithTag(OVERLAY_TAG);
        if (shown != null) {
            decor.removeView(shown);
        }
        overlay = new Overlay(activity);
        overlay.setTag(OVERLAY_TAG);
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = -1;
        next();
        return this;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public boolean isNext() {
        return current < highLights.size() - 1;
    }

    /** Shows the next added highlight. */
    public void next() {
        current++;
        Step step = highLights.get(current);
        View target = step.view;
        int[] decorAt = new int[2];
        int[] targetAt = new int[2];
        overlay.getLocationInWindow(decorAt);
        target.getLocationInWindow(targetAt);
        float left = targetAt[0] - decorAt[0];
        float top = targetAt[1] - decorAt[1];
        overlay.rect.set(left, top, left + target.getWidth(), top + target.getHeight());
        overlay.shape = step.shape;
        overlay.removeAllViews();
        View tip = LayoutInflater.from(activity).inflate(step.layoutId, overlay, false);
        tip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        step.position.place(overlay.rect, tip.getMeasuredWidth(), tip.getMeasuredHeight(), params);
        overlay.addView(tip, params);
        overlay.invalidate();
    }

    public void remove() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public View getHightLightView() {
        return overlay;
    }

    private static class Step {
        final View view;
        final int layoutId;
        final OnBaseCallback position;
        final BaseLightShape shape;

        Step(View view, int layoutId, OnBaseCallback position, BaseLightShape shape) {
            this.view = view;
            this.layoutId = layoutId;
            this.position = position;
            this.shape = shape;
        }
    }

    private class Overlay extends FrameLayout {
        final RectF rect = new RectF();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BaseLightShape shape;

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setBackgroundColor(0xAA000000);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.WHITE);
            // Takes the touches, so the screen below waits until the guide is closed.
            setOnClickListener(view -> {
                if (autoRemove) {
                    if (isNext()) {
                        next();
                    } else {
                        remove();
                    }
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            shape.draw(canvas, rect, paint);
        }
    }
}
