/*
 * Gives Moxy a new ProfileView$$State each time getViewState is called.
 */
package com.sylavex.app.presentation.navigation.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileView$$State`()
    }

}
