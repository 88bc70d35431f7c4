// Stands in for RotateLayout (not served): shows its single child turned by a multiple of 90 degrees.
package com.github.rongi.rotate_layout.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RotateLayout extends ViewGroup {
    private int angle;

    /**
     * This stub does not read the angle set in layout XML, so the angle stays 0 until setAngle;
     * the library reads it from its angle attribute.
     */
    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        boolean sideways = angle % 180 != 0;
        measureChild(child, sideways ? heightMeasureSpec : widthMeasureSpec, sideways ? widthMeasureSpec : heightMeasureSpec);
        int width = sideways ? child.getMeasuredHeight() : child.getMeasuredWidth();
        int height = sideways ? child.getMeasuredWidth() : child.getMeasuredHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        int left = (r - l - child.getMeasuredWidth()) / 2;
        int top = (b - t - child.getMeasuredHeight()) / 2;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        child.setRotation(angle);
    }
}
