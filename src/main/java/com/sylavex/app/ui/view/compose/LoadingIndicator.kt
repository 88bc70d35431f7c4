/*
 * Draws a 48dp spinner of five red dots on a circle, each placed at the angle the remembered
 * loading state reports for it. The state is created once per composition and started inside a
 * LaunchedEffect. That effect hands it a coroutine scope which is cancelled when the indicator
 * leaves the composition.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.sylavex.app.ui.view.compose.style.Colors
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun LoadingIndicator() {
    val state: LoadingState = remember { LoadingStateImpl() }
    LaunchedEffect(state) { state.start(this) }
    Canvas(modifier = Modifier.size(48.dp)) {
        val dotRadius = 3.dp.toPx()
        // Taking one dot radius off the half-size keeps every dot inside the canvas. At density 2
        // the canvas is 96px and a dot is 6px, so the orbit is 48 - 6 = 42px.
        val orbit = size.minDimension / 2 - dotRadius
        for (i in 0 until 5) {
            // Subtracting a quarter turn moves angle 0 to the top, because screen y grows downward
            // and sin(-π/2) = -1.
            val angle = state.get(i) - PI.toFloat() / 2
            drawCircle(
                color = Colors.red,
                radius = dotRadius,
                center = center + Offset(cos(angle) * orbit, sin(angle) * orbit)
            )
        }
    }
}
