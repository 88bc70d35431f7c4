/*
 * Holds one shared composable lambda that draws a black close icon, 32 by 32 dp.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

import com.sylavex.app.R

/**
 * The RowScope receiver lets this lambda be passed straight into the content slot of a Row-based
 * composable. Width and height are set on their own but to the same 32dp, which keeps the icon
 * square.
 */
internal object `ComposableSingletons$SubscriptionScreen` {
    // Black close icon shown inside an outlined button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_10),
            contentDescription = "",
            modifier = Modifier
                .width(32.dp)
                .height(32.dp),
            tint = Color.Black
        )
    }
}
