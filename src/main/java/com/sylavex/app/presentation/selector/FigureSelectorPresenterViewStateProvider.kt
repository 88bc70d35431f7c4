/*
 * Tells Moxy which view state to build for FigureSelectorPresenter: a new
 * FigureSelectorView$$State on each call.
 */
package com.sylavex.app.presentation.selector

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FigureSelectorPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FigureSelectorView$$State`()
}
