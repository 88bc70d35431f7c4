/*
 * Gives Moxy the view-state object for SplashPresenter, creating a new SplashView$$State on each
 * call.
 */
package com.sylavex.app.presentation.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SplashView$$State`()
}
