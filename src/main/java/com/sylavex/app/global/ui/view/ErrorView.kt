/*
 * Shows an error panel with an image, a title, a retry button and a second button, inflated from a
 * layout into this ConstraintLayout. It reads no XML attributes; attrs only reach the superclass.
 * Content and click handling are set through the observable properties and the resource setters,
 * whose observers push each value into the bound views.
 */
package com.sylavex.app.global.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sylavex.app.R
import com.sylavex.app.databinding.ViewErrorBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import kotlin.properties.Delegates

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //region Properties
    private val viewRes = R.layout.view_error

    var title: CharSequence? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.errorTitleView.text = newValue
    }

    var imageDrawable: Drawable? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.errorImageView.setImageDrawable(newValue)
    }

    /**
     * Each assignment replaces the retry button's click listener. The callback's return value is
     * ignored, and assigning null leaves a listener that does nothing on click.
     */
    var actionCallback : (() -> Any)? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.errorRetryButton.setOnClickListener { newValue?.invoke() }
    }

    /**
     * Same pattern for the second button: a new listener per assignment, invoking the assigned
     * callback only if it is non-null.
     */
    var offlineCallback : (() -> Any)? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.errorSavedButton.setOnClickListener { newValue?.invoke() }
    }
    //endregion

    //region Binding
    internal lateinit var binding: ViewErrorBinding
    //endregion

    //region Inits
    init {
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }
    //endregion

    //region Functions
    fun setTitle(@StringRes res : Int){title = context.getString(res)}

    fun setImageRes(@DrawableRes res : Int){imageDrawable = ContextCompat.getDrawable(context, res)}

    fun show() {
        this.visible()
    }

    fun hide() {
        this.gone()
    }

    //endregion
}
