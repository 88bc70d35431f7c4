/*
 * Opens the fragment for a tab. The one-execution strategy delivers each request once and holds it
 * only until a view attaches.
 */
package com.sylavex.app.presentation.navigation

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface NavigationView : MvpView{
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFragmentByTab(tab: NavigationTab?)
}
