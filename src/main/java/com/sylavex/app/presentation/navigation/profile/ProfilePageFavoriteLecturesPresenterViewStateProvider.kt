package com.sylavex.app.presentation.navigation.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfilePageFavoriteLecturesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfilePageFavoriteLecturesView$$State`()
}
