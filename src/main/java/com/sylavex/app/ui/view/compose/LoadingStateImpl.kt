/*
 * Feeds a loading indicator with five phase values. Each value runs from 0 to 2π in an endless
 * two-second keyframe loop, and each index starts 100 ms after the one before it. start launches
 * one coroutine per value in the caller's scope, and they run until that scope is cancelled.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.math.PI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadingStateImpl : LoadingState {

    /**
     * These are Compose snapshot states, so a composable that reads them through get recomposes on
     * each frame update.
     */
    private val animationValues: List<MutableState<Float>> = List(5) { mutableFloatStateOf(0f) }

    /**
     * index must be in 0..4, or the call throws.
     */
    override fun get(index: Int) = animationValues[index].value

    override fun start(scope: CoroutineScope) {
        for (i in animationValues.indices) {
            // The start offset is i * 100 ms, so index 4 begins 400 ms after index 0.
            scope.launch {
                animate(
                    0f, 2f * PI.toFloat(), initialVelocity = 0f,
                    animationSpec = infiniteRepeatable(
                        keyframes {
                            // The value reaches 2π at 1200 ms and holds there until 2000 ms before
                            // restarting. The middle quarter turns take 200 ms each against 400 ms
                            // for the first and last, so the motion speeds up mid-cycle.
                            durationMillis = 2000
                            0f at 0
                            PI.toFloat() / 2f at 400
                            PI.toFloat() at 600
                            PI.toFloat() * 3f / 2f at 800
                            PI.toFloat() * 2f at 1200
                        },
                        repeatMode = RepeatMode.Restart,
                        initialStartOffset = StartOffset(i * 100)
                    )
                ) { value: Float, _: Float ->
                    animationValues[i].value = value
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LoadingStateImpl
        // Two instances are equal only when their state lists compare equal.
        return animationValues == other.animationValues
    }

    override fun hashCode(): Int = animationValues.hashCode()
}
