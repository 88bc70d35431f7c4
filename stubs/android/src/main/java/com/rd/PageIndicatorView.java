// Stands in for PageIndicatorView (not served): a row of dots, the selected one drawn larger and darker.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot = 6 * getResources().getDisplayMetrics().density;
    private final int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        count = attrs == null ? 1 : attrs.getAttributeIntValue(null, "piv_count", 1);
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) (dot * 3 * count), (int) (dot * 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // This stub fixes both colours, while the library takes them from its selected and
            // unselected colour attributes.
            paint.setColor(i == selection ? 0xFF8B1E1E : 0xFFC8C8C8);
            canvas.drawCircle(dot * (3 * i + 1.5f), dot * 1.5f, i == selection ? dot : dot * 0.6f, paint);
        }
    }
}
