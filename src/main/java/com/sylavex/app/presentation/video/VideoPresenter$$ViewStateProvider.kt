package com.sylavex.app.presentation.video

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `VideoPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new state object that holds queued VideoView commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `VideoView$$State`()

}
