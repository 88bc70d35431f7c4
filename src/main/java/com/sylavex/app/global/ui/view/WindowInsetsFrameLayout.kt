/*
 * Caches the latest window insets, from either the WindowInsets callback or the Rect-based
 * fitSystemWindows, and dispatches them again to each visible child at every measure pass. A
 * change in the cached value calls requestLayout, so onMeasure runs again with the new insets.
 */
package com.sylavex.app.global.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * Контейнер, который обрабатывает оконные отступы для дочерних элементов.
 */
class WindowInsetsFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val childRange: IntRange
        get() = 0 until childCount

    /**
     * Holds a WindowInsets or a Rect, depending on which callback ran last; it stays null until
     * the first callback.
     */
    private var mLastInsets: Any? = null

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (mLastInsets != insets) {
            mLastInsets = insets
            requestLayout()
        }
        // The returned copy has its system window insets marked as consumed.
        return insets.consumeSystemWindowInsets()
    }


    override fun fitSystemWindows(insets: Rect): Boolean {
        if (mLastInsets != insets) {
            // An existing cached Rect is reused and overwritten with the new coordinates; Rect
            // equality compares coordinates, so an equal Rect skips the new layout.
            mLastInsets = (mLastInsets as? Rect)?.apply { set(insets) } ?: Rect(insets)
            requestLayout()
        }
        return true
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mLastInsets?.let{
            val insets = it as? WindowInsets
            for (i in childRange) {
                getChildAt(i)?.let { child ->
                    if (child.visibility != View.GONE) {
                        child.dispatchApplyWindowInsets(insets);
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
