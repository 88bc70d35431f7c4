// Stands in for ViewTooltip (not served): a popup with an arrow and a text shown below the end of its anchor view.
package com.github.florent37.viewtooltip;

import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ViewTooltip {
    public enum ALIGN { END }

    public enum Position { BOTTOM }

    private final View anchor;
    private final LinearLayout content;
    private final View arrow;
    private final TextView text;
    private final GradientDrawable bubble = new GradientDrawable();
    private final ShapeDrawable arrowShape;
    private long hideDelay = -1;
    private boolean clickToHide;
    private boolean shadow = true;
    private int arrowWidth;
    private int arrowHeight;

    private ViewTooltip(Fragment fragment, View anchor) {
        this.anchor = anchor;
        content = new LinearLayout(fragment.requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        Path path = new Path();
        path.moveTo(0, 1);
        path.lineTo(0.5f, 0);
        path.lineTo(1, 1);
        path.close();
        arrowShape = new ShapeDrawable(new PathShape(path, 1, 1));
        arrow = new View(content.getContext());
        arrow.setBackground(arrowShape);
        text = new TextView(content.getContext());
        int padding = Math.round(8 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackground(bubble);
        content.addView(arrow);
        content.addView(text);
    }

    public static ViewTooltip on(Fragment fragment, View view) {
        return new ViewTooltip(fragment, view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        hideDelay = autoHide ? duration : -1;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        shadow = withShadow;
        return this;
    }

    /**
     * This stub ignores the argument and always places the popup at the end of the anchor; the
     * library positions it by the chosen ALIGN.
     */
    public ViewTooltip align(ALIGN align) {
        return this;
    }

    /**
     * Also ignored here: the popup always drops below the anchor, while the library honours the
     * chosen Position.
     */
    public ViewTooltip position(Position position) {
        return this;
    }

    public ViewTooltip textSize(int unit, float size) {
        text.setTextSize(unit, size);
        return this;
    }

    public ViewTooltip text(int text) {
        this.text.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        text.setTextColor(color);
        return this;
    }

    public ViewTooltip color(int color) {
        bubble.setColor(color);
        arrowShape.getPaint().setColor(color);
        return this;
    }

    public ViewTooltip corner(int corner) {
        bubble.setCornerRadius(corner);
        return this;
    }

    public ViewTooltip arrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        return this;
    }

    public ViewTooltip arrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        return this;
    }

    public void show() {
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setElevation(shadow ? text.getPaddingTop() : 0);
        if (clickToHide) {
            content.setOnClickListener(v -> popup.dismiss());
        }
        anchor.post(() -> {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(arrowWidth, arrowHeight);
            params.gravity = Gravity.END;
            params.setMarginEnd(Math.max(0, (anchor.getWidth() - arrowWidth) / 2));
            arrow.setLayoutParams(params);
            popup.showAsDropDown(anchor, 0, 0, Gravity.END);
            if (hideDelay >= 0) {
                anchor.postDelayed(popup::dismiss, hideDelay);
            }
        });
    }
}
