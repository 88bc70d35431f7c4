/*
 * Holds one shared composable lambda that shows InformationDialogContent with fixed English texts.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.runtime.Composable

/**
 * The title and message are passed by position, and the three button labels by name.
 */
internal object `ComposableSingletons$InformationDialogKt` {
    // Dialog content filled with sample texts
    internal val `lambda-1`: @Composable () -> Unit = {
        InformationDialogContent(
            "Dialog title",
            "Dialog message text",
            confirmButtonText = "On confirm text",
            negativeButtonText = "negative",
            cancelButtonText = "cancel"
        )
    }
}
