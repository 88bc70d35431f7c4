/*
 * Declares the auth screen's view calls and the Moxy strategy for each: login and navigation run
 * once, while the email container and errors keep only their latest call per tag.
 */
package com.sylavex.app.presentation.auth

import com.sylavex.app.global.presentation.ProgressView
import com.sylavex.domain.model.params.auth.ByEmail
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AuthView : ProgressView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loginWithEmail(data: ByEmail)

    @StateStrategyType(tag = CONTAINER_TAG, value = AddToEndSingleTagStrategy::class)
    fun showEmailContainer()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openMain()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProfileEdit()

    /**
     * Shares the "progress" tag with the progress commands, so an error replaces a pending
     * progress state.
     */
    @StateStrategyType(tag = "progress", value = AddToEndSingleTagStrategy::class)
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }

    companion object {

        private const val CONTAINER_TAG = "container"
        const val RESEND_TAG = "resend"
    }
}
