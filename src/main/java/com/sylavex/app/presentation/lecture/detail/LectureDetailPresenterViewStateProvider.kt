/*
 * Supplies Moxy with a fresh generated view state for LectureDetailPresenter each time one is
 * requested.
 */
package com.sylavex.app.presentation.lecture.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LectureDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LectureDetailView$$State`()
}
