package com.sylavex.app.global.ui

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/* Applies the system window insets to a view as top and bottom margins */
class InsetsListener(
    private val withTopMargin: Boolean = true, // apply the top inset as top margin
    private val withBottomMargin: Boolean = true, // apply the bottom inset as bottom margin
    private val bottomNoNavBarMargin: Boolean = false
) : View.OnApplyWindowInsetsListener {

    /**
     * These offsets stay zero, so each applied margin equals the raw inset.
     */
    private var topOffsetPx = 0
    private var bottomOffsetPx = 0

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        // Throws ClassCastException if the view's layout params do not support margins.
        val margin = view.layoutParams as ViewGroup.MarginLayoutParams

        val navBarHeight = windowInsets.systemWindowInsetBottom
        val statBarHeight = windowInsets.systemWindowInsetTop

        if (withTopMargin) {
            margin.topMargin = topOffsetPx + statBarHeight
        }

        if (withBottomMargin) {
            margin.bottomMargin = bottomOffsetPx + navBarHeight
        }

        view.apply {
            layoutParams = margin
            requestLayout()
            // The parent also relayouts because changed margins move the view within it.
            parent.requestLayout()
        }

        // Insets are returned unconsumed, so dispatch continues to other views.
        return windowInsets
    }

    @Suppress("UNUSED_PARAMETER")
    private fun isNavBarExists() = true

    private fun tag() = InsetsListener::class.java.toString()
}
