/*
 * Gives Moxy an ItemCatalogView state typed to Bookmark, where BookmarksCatalogPresenter's
 * commands are queued.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.model.Bookmark
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BookmarksCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ItemCatalogView$$State`<Bookmark>()
}
