/*
 * Gives Moxy a new CatalogView$$State instance as the view state for CatalogPresenter.
 */
package com.sylavex.app.presentation.navigation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `CatalogView$$State`()
    }
}
