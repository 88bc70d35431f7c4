/*
 * Supplies Moxy with a LectureTimeView state, which holds no commands because that view declares
 * none.
 */
package com.sylavex.app.presentation.lecture.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LectureTimePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LectureTimeView$$State`()
}
