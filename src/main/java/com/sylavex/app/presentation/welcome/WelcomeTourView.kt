/*
 * Welcome tour screen contract. Both commands run once and are not replayed after they have been
 * shown.
 */
package com.sylavex.app.presentation.welcome

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WelcomeTourView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateUiForPage(page: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAuth()

}
