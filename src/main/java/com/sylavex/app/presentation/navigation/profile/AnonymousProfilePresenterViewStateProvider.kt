/*
 * Gives Moxy a new ProfileView state object for AnonymousProfilePresenter each time it asks.
 */
package com.sylavex.app.presentation.navigation.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AnonymousProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileView$$State`()
    }
}
