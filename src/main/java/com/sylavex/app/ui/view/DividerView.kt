/*
 * Shows view_divider through CustomView; both hooks are empty because it reads no child views and
 * no attributes.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet

import com.sylavex.app.R

class DividerView : CustomView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, R.layout.view_divider)


    override fun initViews() {}

    override fun applyAttrs(attrs: AttributeSet?) {}
}
