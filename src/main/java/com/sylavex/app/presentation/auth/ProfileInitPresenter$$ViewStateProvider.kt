/*
 * Supplies Moxy with a fresh `ProfileInitView$$State` whenever it asks for this presenter's view
 * state.
 */
package com.sylavex.app.presentation.auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProfileInitPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileInitView$$State`()
    }
}
