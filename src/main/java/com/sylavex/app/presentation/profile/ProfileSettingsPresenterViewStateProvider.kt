/*
 * Gives Moxy the view state for ProfileSettingsPresenter: each getViewState call returns a new
 * ProfileSettingsView$$State.
 */
package com.sylavex.app.presentation.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileSettingsView$$State`()
}
