/*
 * Declares the commands the profile setup screen accepts. A Moxy strategy on each one decides
 * whether it is delivered once, kept as the latest value or kept under the progress tag.
 */
package com.sylavex.app.presentation.auth

import com.sylavex.app.global.presentation.ProgressView
import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileInitView : ProgressView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openMain()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openSystemSettings()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateProfileAvatar(avatarFile: File?)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
}
