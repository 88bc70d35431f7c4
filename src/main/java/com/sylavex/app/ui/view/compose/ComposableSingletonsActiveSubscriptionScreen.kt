/*
 * Holds one shared composable lambda that draws the back icon, tinted white and labelled for
 * accessibility.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.sylavex.app.R

/**
 * Because this is an object, its lambda is created once and reused by every caller.
 */
internal object `ComposableSingletons$ActiveSubscriptionScreenKt` {
    // White back-arrow icon
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Назад",
            tint = Color.White
        )
    }
}
