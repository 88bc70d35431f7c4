/*
 * Drives the welcome tour. Page changes are passed on to the view, and finishing the tour marks
 * first launch as done before opening auth.
 */
package com.sylavex.app.presentation.welcome

import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.auth.TaintFirstLaunchUseCase
import moxy.InjectViewState
import org.koin.core.component.inject

@InjectViewState
class WelcomeTourPresenter : BasePresenter<WelcomeTourView>() {

    private val taintFirstLaunchUseCase: TaintFirstLaunchUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()

    fun pageChange(page: Int) {
        viewState.updateUiForPage(page)
    }

    /**
     * openAuth is called on the ui scheduler once the use case succeeds, and the subscription is
     * tied to the presenter being destroyed.
     */
    fun updateFirstLaunchStatus() {
        taintFirstLaunchUseCase.execute()
            .observeOn(schedulersProvider.ui())
            .subscribe {
                viewState.openAuth()
            }
            .unsubscribeOnDestroy()
    }
}
