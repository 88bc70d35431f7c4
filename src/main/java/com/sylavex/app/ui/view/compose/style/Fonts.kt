/*
 * Builds two font families from bundled font resources for use by Compose text.
 */
package com.sylavex.app.ui.view.compose.style

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.sylavex.app.R

val pt_root = FontFamily(
    Font(R.font.pt_root_ui_regular),
    Font(R.font.pt_root_ui_light, FontWeight.Light),
    Font(R.font.pt_root_ui_medium, FontWeight.Medium),
    Font(R.font.pt_root_ui_bold, FontWeight.Bold)
)

val spectral = FontFamily(
    Font(R.font.spectral_medium, FontWeight.Medium),
    Font(R.font.spectral_semi_bold, FontWeight.SemiBold)
)
