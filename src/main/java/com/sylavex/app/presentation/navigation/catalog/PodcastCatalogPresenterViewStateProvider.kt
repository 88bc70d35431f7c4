package com.sylavex.app.presentation.navigation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves the provider by its generated class name.
class `PodcastCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Shares the lecture catalog's state class because the item type is erased.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ItemCatalogView$$State`<Any>()
}
