/*
 * Shows an empty-state panel made of an image, a title and a subtitle, inflated from a layout into
 * this ConstraintLayout. Content comes from XML attributes at construction or later from the three
 * observable properties, whose observers write each new value straight into the bound views. The
 * resource-id setters only resolve a string or drawable and assign the matching property, and show
 * and hide delegate to the visible and gone extensions.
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
import com.sylavex.app.databinding.ViewEmptyDataBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import kotlin.properties.Delegates

class EmptyDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //region Properties
    private val viewRes = R.layout.view_empty_data

    /**
     * The observer fires only on assignment, not for the initial null, so binding can be assigned
     * later in init.
     */
    var imageDrawable: Drawable? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.emptyDataImageView.setImageDrawable(newValue)
    }
    var title: CharSequence? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.emptyDataTitleView.text = newValue
    }
    var subtitle: CharSequence? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.emptyDataSubtitleView.text = newValue
    }
    //endregion

    //region Binding
    internal lateinit var binding: ViewEmptyDataBinding
    //endregion

    //region Inits
    init {
        // Must come before initAttributes, because the property assignments there run observers
        // that use binding.
        binding = ViewEmptyDataBinding.inflate(LayoutInflater.from(context), this, true)
        this.initAttributes(context, attrs)
    }
    //endregion

    //region Functions
    fun setTitle(@StringRes res : Int){title = context.getString(res)}

    fun setSubtitle(@StringRes res : Int){subtitle = context.getString(res)}

    fun setImageRes(@DrawableRes res : Int){imageDrawable = ContextCompat.getDrawable(context, res)}

    fun show() {
        this.visible()
    }

    fun hide() {
        this.gone()
    }
    //endregion

    //region Attributes
    // Styleable indices: 0 = image, 1 = subtitle, 2 = title
    private fun initAttributes(ctx: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = ctx.obtainStyledAttributes(attrs, R.styleable.EmptyDataView)
            // All values are read before recycle, since the typed array cannot be used afterwards;
            // getString returns null for an attribute not set in XML.
            val title = array.getString(2)
            val subtitle = array.getString(1)
            val drawable = array.getDrawable(0)
            array.recycle()

            // Only attributes present in XML are assigned, so absent ones keep the layout's own
            // defaults in the views instead of clearing them.
            if (title != null) this.title = title
            if (subtitle != null) this.subtitle = subtitle
            if (drawable != null) imageDrawable = drawable
        }
    }
    //endregion

}
