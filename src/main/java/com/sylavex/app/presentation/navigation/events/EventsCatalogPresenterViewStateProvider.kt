/*
 * Gives Moxy a new ItemCatalogView state typed to ReviewEvent for EventsCatalogPresenter, which
 * records view commands and replays them to a re-attached view.
 */
package com.sylavex.app.presentation.navigation.events

import com.sylavex.app.presentation.navigation.catalog.`ItemCatalogView$$State`
import com.sylavex.domain.model.ReviewEvent
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EventsCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ItemCatalogView$$State`<ReviewEvent>()
    }
}
