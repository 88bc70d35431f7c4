/*
 * Gives Moxy a fresh PlayerView2 state object each time the presenter's view state is requested.
 */
package com.sylavex.app.ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PlayerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PlayerView2$$State`()
    }
}
