/*
 * Gives Moxy a new ProfilePageFavoriteLecturersView state for
 * ProfilePageFavoriteLecturersPresenter, which replays recorded commands to a re-attached view.
 */
package com.sylavex.app.presentation.navigation.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProfilePageFavoriteLecturersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfilePageFavoriteLecturersView$$State`()
    }
}
