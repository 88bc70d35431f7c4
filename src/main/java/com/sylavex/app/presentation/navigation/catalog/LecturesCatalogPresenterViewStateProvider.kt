package com.sylavex.app.presentation.navigation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves the provider by its generated class name.
class `LecturesCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The item type is erased at runtime, so one state typed with Any serves.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ItemCatalogView$$State`<Any>()
}
