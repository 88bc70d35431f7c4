/*
 * Describes one button state: a tag for lookup by name, plus text, background and text-color
 * resource ids.
 */
package com.sylavex.app.global.ui.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MultistateButtonState(
        val tag: String,
        @StringRes val stringRes: Int = 0,
        @ColorRes @DrawableRes val backgroundRes: Int = 0,
        @ColorRes val textColorRes: Int = 0
)
