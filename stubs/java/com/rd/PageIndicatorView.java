/*
 * Stand-in for the PageIndicatorView library (com.rd), which no registry here serves. Only the
 * members the app calls: setCount and setSelection. It draws one dot per page, left to right, the
 * selected page's dot filled in the accent colour and larger.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int unselectedColor = Color.LTGRAY;
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub the attribute set is only passed to View. Colour, radius and spacing are fixed
     * here, while the library reads its count, colours, radius and padding from piv_ attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue value = new TypedValue();
        selectedColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.DKGRAY;
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setCount(int count) {
        this.count = count;
        if (selection >= count)
            selection = 0;
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dots = count * 2 * radius + Math.max(count - 1, 0) * spacing;
        setMeasuredDimension(
                resolveSize((int) Math.ceil(dots) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dots = count * 2 * radius + Math.max(count - 1, 0) * spacing;
        // The row is centred in the view.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - dots) / 2f + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == selection;
            paint.setColor(selected ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, selected ? radius : radius * 0.7f, paint);
            x += 2 * radius + spacing;
        }
    }
}
