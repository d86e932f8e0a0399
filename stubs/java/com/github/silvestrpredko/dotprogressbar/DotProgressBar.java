/*
 * Stand-in for the DotProgressBar library (com.github.silvestrpredko.dotprogressbar), which no
 * registry here serves. The app only inflates it and shows or hides it: it draws a row of three
 * dots, the highlighted one moving along while the view is shown.
 */
package com.github.silvestrpredko.dotprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class DotProgressBar extends View {

    private static final int DOTS = 3;
    private static final long STEP_MS = 250;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int activeColor;
    private final int idleColor = Color.LTGRAY;

    public DotProgressBar(Context context) {
        this(context, null);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue value = new TypedValue();
        activeColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.DKGRAY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        setMeasuredDimension(
                resolveSize(dot * (2 * DOTS - 1) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dot + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each dot sits in its own slot of width / DOTS, with a gap around it.
        float slot = width / (float) DOTS;
        float radius = Math.min(slot / 3f, height / 2f);
        int active = (int) ((SystemClock.uptimeMillis() / STEP_MS) % DOTS);
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(i == active ? activeColor : idleColor);
            canvas.drawCircle(getPaddingLeft() + slot * (i + 0.5f), getPaddingTop() + height / 2f,
                    i == active ? radius : radius * 0.75f, paint);
        }
        if (isShown())
            postInvalidateDelayed(STEP_MS);
    }
}
