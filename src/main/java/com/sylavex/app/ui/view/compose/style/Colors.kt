/*
 * Holds fixed ARGB colors for Compose views; the leading FF means fully opaque.
 */
package com.sylavex.app.ui.view.compose.style

import androidx.compose.ui.graphics.Color

object Colors {
    val red = Color(0xFFD7282C)
    val grey_80 = Color(0xFFCED2D7)
    val grey_79 = Color(0xFF797979)
    val grey_F3 = Color(0xFFF3F3F3)
}
