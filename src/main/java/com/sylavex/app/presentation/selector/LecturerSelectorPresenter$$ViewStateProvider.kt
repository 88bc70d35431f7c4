/*
 * Gives Moxy a new LecturerSelectorView state object for LecturerSelectorPresenter each time
 * getViewState is called.
 */
package com.sylavex.app.presentation.selector

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LecturerSelectorPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LecturerSelectorView$$State`()
    }
}
