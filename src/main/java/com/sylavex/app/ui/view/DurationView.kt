/*
 * A text view that shows a minute count such as "45 мин", or a progress text such as "10 из 45
 * мин". A compound drawable on the left is chosen by Type. Drawable padding is applied only when
 * there is text.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.sylavex.app.R

class DurationView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The BOTH initializer writes the field without running the setter, so this assignment is
        // what first sets the drawable.
        type = Type.AUDIO

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DurationView, 0, 0)

            // Maps the stored ordinal to a Type (0 AUDIO to 3 SMALL); a value outside 0..3 throws.
            type = Type.values()[typedArray.getInt(1, 0)]
            setDuration(typedArray.getInt(0, 0))

            typedArray.recycle()
            // Only views built from XML attributes get this background.
            background = ResourcesCompat.getDrawable(resources, R.drawable.background_duration_view, null)
        }
    }

    var type: Type = Type.BOTH
        set(value) {
            field = value
            setCompoundDrawablesWithIntrinsicBounds(value.drawable, 0, 0, 0)
        }

    private fun updateDrawablePadding() {
        compoundDrawablePadding = if (!text.isNullOrEmpty()) resources.getDimensionPixelSize(R.dimen.duration_view_drawable_padding) else 0
    }

    fun setDuration(min: Int?){
        // Both null and 0 clear the text, which also drops the padding to 0.
        text = if (min == null || min == 0) null else "$min мин"
        updateDrawablePadding()
    }

    fun setDuration(progress: Int, duration: Int){
        text = "$progress из $duration мин"
        updateDrawablePadding()
    }

    enum class Type(val drawable: Int){
        AUDIO(R.drawable.ic_duration_audio),
        VIDEO(R.drawable.ic_duration_video),
        BOTH(R.drawable.ic_duration_both),
        /**
         * Drawable 0 clears the left compound drawable.
         */
        SMALL(0)
    }
}
