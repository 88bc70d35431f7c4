/*
 * Gives HistoriesCatalogPresenter a new catalog view state on each call, with Any as the item
 * type.
 */
package com.sylavex.app.presentation.navigation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HistoriesCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ItemCatalogView$$State`<Any>()
}
