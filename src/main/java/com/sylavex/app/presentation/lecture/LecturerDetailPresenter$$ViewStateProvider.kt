package com.sylavex.app.presentation.lecture

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Класс предоставляет {@link ViewState} для {@link LecturerDetailPresenter}
 */
class `LecturerDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new LecturerDetailView$$State on each call; Moxy replays view commands through it.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `LecturerDetailView$$State`()
}
