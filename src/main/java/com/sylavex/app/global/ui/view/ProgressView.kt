package com.sylavex.app.global.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylavex.app.databinding.ViewProgressBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ViewProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun show(animated: Boolean = false) {
        animate().cancel()
        visible()
        if (animated) {
            alpha = 0f
            animate().alpha(1f)
        } else {
            alpha = 1f
        }
    }

    fun hide(animated: Boolean = false) {
        animate().cancel()
        if (animated) {
            animate().alpha(0f).withEndAction { gone() }
        } else {
            gone()
        }
    }
}
