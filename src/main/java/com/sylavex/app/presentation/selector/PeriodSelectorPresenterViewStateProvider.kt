package com.sylavex.app.presentation.selector

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"
class `PeriodSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state object, so command history is never shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `PeriodSelectorView$$State`()
}
