package com.sylavex.app.presentation.welcome

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `WelcomeTourPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new state object for WelcomeTourView commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `WelcomeTourView$$State`()
}
