/*
 * Base for layout-backed FrameLayouts: construction inflates the layout, then runs the subclass
 * hooks initViews and applyAttrs, and defers initListeners with post. Layout previews only
 * inflate.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class CustomView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, layout: Int)
    : FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, layout: Int): this(context, null, 0, layout)
    constructor(context: Context, attrs: AttributeSet?, layout: Int): this(context, attrs, 0, layout)
    /**
     * This must stay above init, which reads it.
     */
    var layout: Int = layout

    init{
        // Subclass property initializers run after these hooks, so views set in initViews must be
        // lateinit.
        if (isInEditMode) inflate(context, this.layout, this) else buildUI(attrs)
    }

    protected abstract fun initViews()
    protected abstract fun applyAttrs(attrs: AttributeSet?)
    protected open fun initListeners(){}
    protected fun <T : View> layout(id: Int): Lazy<T>{
        return lazy { findViewById<T>(id) }
    }

    private fun buildUI(attrs: AttributeSet?) {
        inflate(context, layout, this)
        initViews()
        applyAttrs(attrs)
        post { initListeners() }
    }
}
