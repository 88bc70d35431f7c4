/*
 * A labelled field: a label with an optional leading icon, a value text, and an arrow. The arrow
 * is shown whenever the value text is hidden. CustomView runs initViews before applyAttrs, so the
 * lateinit views exist when attributes are applied.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf

class FieldView : CustomView {
    /**
     * A null or empty value hides _text and shows the arrow; "Moscow" shows the text and hides the
     * arrow.
     */
    var text: CharSequence? get() = _text.text; set(value) { _text.text = value; _text.visibleIf(value != null && value.isNotEmpty()); arrow.visibleIf(_text.visibility != View.VISIBLE) }
    var label: CharSequence? get() = _label.text; set(value) { _label.text = value; }
    /**
     * Its type is inferred as Int, a color value rather than a resource id.
     */
    var textTextColor get() = _text.currentTextColor; set(value) { _text.setTextColor(value) }

    private lateinit var _label: TextView
    private lateinit var _text: TextView
    private lateinit var arrow: ImageView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, LAYOUT)

    override fun initViews() {
        _label = findViewById(R.id.label)
        _text = findViewById(R.id.text)
        arrow = findViewById(R.id.arrow)
    }

    override fun applyAttrs(attrs: AttributeSet?) {
        if (attrs == null) return

        val styled = context.obtainStyledAttributes(attrs, R.styleable.FieldView, 0, 0)

        label = styled.getText(2)
        // This goes through the text setter, so arrow visibility follows the XML value.
        text = styled.getText(0)

        // A resource id of 0, when the attribute is unset, leaves the label with no icon.
        _label.setCompoundDrawablesWithIntrinsicBounds(styled.getResourceId(1, 0), 0, 0, 0)

        styled.recycle()
    }

    companion object {
        private val LAYOUT = R.layout.view_field
    }
}
