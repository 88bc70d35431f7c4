package com.sylavex.app.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * AppPresenter's view is the bare MvpView, so there is no view state: commands go to the attached views directly.
 */
class `AppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? = null
}
