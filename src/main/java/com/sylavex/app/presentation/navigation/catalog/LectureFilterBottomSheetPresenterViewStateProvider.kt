/*
 * Returns a new LectureFilterBottomSheetView$$State instance each time a view state is requested.
 */
package com.sylavex.app.presentation.navigation.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LectureFilterBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LectureFilterBottomSheetView$$State`()
}
