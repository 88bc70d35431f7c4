/*
 * Image view that keeps its height equal to its width times a ratio, set from XML or through the
 * public property, and derives the width from the height instead when no width is offered. The
 * property has no custom setter, so a new value is only used at the next measure pass.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.sylavex.app.R
import kotlin.math.roundToInt

class AspectRatioImageView : AppCompatImageView {

    var ratio: Float = 1f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { update(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { update(attrs) }

    private fun update(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, 0, 0).apply {
            // Ratio is attribute index 0; if it is missing, the default of 1 stays.
            ratio = getFloat(0, ratio)
            recycle()
      }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // No width available: derive the width from the height instead
        if (widthSize == 0){
            // Width is height divided by ratio, so a height of 200 at ratio 0.5 gives a width of
            // 400, forced as an exact spec.
            val width = (heightSize / ratio).roundToInt()
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        } else {
            // Height is width times ratio, so 400 wide at 0.5 gives 200, and the parent's height
            // spec is replaced.
            val height = (widthSize * ratio).roundToInt()
            super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
          )
        }
  }

}
