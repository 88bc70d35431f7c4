/*
 * LinearLayoutManager that lays out horizontally and not reversed when it is built in code.
 */
package com.sylavex.app.ui.fragment.navigation.review;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalLayoutManager extends LinearLayoutManager {
    public HorizontalLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    /**
     * XML constructor. Orientation and reverse layout come from the inflated attributes, so this
     * path is not forced to be horizontal.
     */
    public HorizontalLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
