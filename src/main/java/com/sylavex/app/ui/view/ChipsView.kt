/*
 * Wraps a single checkbox as a chip, exposing its checked state and label as properties and
 * reporting toggles through an optional callback. The base class receives the view_chips layout.
 * initViews must assign cb before applyAttrs runs, because reading the attributes writes to the
 * checkbox.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.CompoundButton
import com.sylavex.app.R

class ChipsView: CustomView {

    private lateinit var cb: CheckBox

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        R.layout.view_chips
  )

    override fun initViews() {
        cb = findViewById(R.id.checkBox)
        // Fires for user taps and also for isChecked writes that change the state, including a
        // true value read from XML.
        cb.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            checkedListener?.invoke(isChecked)
      }
  }

    override fun applyAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.ChipsView, 0, 0).apply {
            // Index 0 is the initial checked state, defaulting to false; index 1 is the label,
            // which may be null.
            cb.isChecked = getBoolean(0, false)
            text = getText(1)
            recycle()
      }
  }

    var checkedListener: ((isChecked: Boolean) -> Unit)? = null
    var text: CharSequence?
        get() = cb.text
        set(value) {
            cb.text = value
      }

    var isChecked: Boolean
        get() = cb.isChecked
        set(value) {
            cb.isChecked = value
      }
}
