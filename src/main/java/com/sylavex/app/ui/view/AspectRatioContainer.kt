/*
 * Sizes a frame container so its height equals its width times a ratio, read from XML attributes
 * and defaulting to 1, which gives a square.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.sylavex.app.R
import kotlin.math.roundToInt

class AspectRatioContainer : FrameLayout {

    private var ratio: Float = 1f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { update(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { update(attrs) }

    private fun update(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.AspectRatioContainer, 0, 0).apply {
            // Index 0 of the styleable array holds the ratio; if the attribute is absent, the
            // current value of 1 is kept.
            ratio = getFloat(0, ratio)
            recycle()
      }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        // Height is width times ratio, so 300 px wide at 0.5 gives 150; the height spec passed in
        // is ignored and replaced with an exact one.
        val height = (size * ratio).roundToInt()
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
      )
    }

}
