/*
 * Supplies the venue selector presenter with the view state that queues its view calls and replays
 * them to attached views.
 */
package com.sylavex.app.presentation.selector

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VenueSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VenueSelectorView$$State`()
}
