/*
 * The four navigation targets the splash can pick. OneExecutionStateStrategy keeps each command
 * only until it is applied once, so a recreated view does not navigate again.
 */
package com.sylavex.app.presentation.splash

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SplashView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWelcomeTour()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAuth()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProfileInit()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openMain()
}
