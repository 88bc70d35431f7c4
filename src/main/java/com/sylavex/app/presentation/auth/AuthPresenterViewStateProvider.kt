/*
 * Supplies a new AuthView$$State as the view state Moxy uses for AuthPresenter.
 */
package com.sylavex.app.presentation.auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AuthView$$State`()
}
