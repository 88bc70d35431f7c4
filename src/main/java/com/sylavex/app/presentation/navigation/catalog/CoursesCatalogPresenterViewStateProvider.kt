/*
 * Gives CoursesCatalogPresenter a new catalog view state on each call, with Any as the item type.
 */
package com.sylavex.app.presentation.navigation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CoursesCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ItemCatalogView$$State`<Any>()
}
