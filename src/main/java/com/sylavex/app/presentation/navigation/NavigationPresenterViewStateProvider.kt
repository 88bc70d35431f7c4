/*
 * Gives Moxy the NavigationView state that NavigationPresenter's commands pass through.
 */
package com.sylavex.app.presentation.navigation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NavigationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NavigationView$$State`()
}
