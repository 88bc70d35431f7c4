/*
 * Gives Moxy a new LectureCommentDetailsView$$State each time the presenter's view state is
 * requested.
 */
package com.sylavex.app.presentation.lecture.comment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `LectureCommentDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LectureCommentDetailsView$$State`()
    }
}
