/*
 * Picks the screen the splash hands off to and caches the review status. On first attach it starts
 * two independent Rx chains, both registered with unsubscribeOnDestroy. One stores the review
 * status in prefsHelper. The other delays the login state and calls one navigation command on
 * viewState for each emitted state.
 */
package com.sylavex.app.presentation.splash

import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.auth.GetLoginStateUseCase
import com.sylavex.domain.usecase.review.ReviewUseCase
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

@InjectViewState
class SplashPresenter(private val anonymous: Boolean = true) : BasePresenter<SplashView>(),
    KoinComponent {

    companion object {
        /**
         * Added after the login state arrives, so a 300 ms lookup keeps the splash up for about
         * 2300 ms.
         */
        private const val SPLASH_DELAY_MS = 2000L
    }

    private val reviewUseCase: ReviewUseCase by inject()
    private val getLoginStateUseCase: GetLoginStateUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val prefsHelper: PrefsHelper by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The login check does not wait for this, so navigation may happen first.
        checkReviewState()
        checkLoginState()
    }

    private fun checkLoginState() {
        (
            getLoginStateUseCase.execute()
                .delay(SPLASH_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(schedulersProvider.ui())
                .subscribe { state ->
                    when {
                        // First launch wins over every other check. With anonymous true (the
                        // default), the auth and profile checks are skipped, so any later launch
                        // opens main.
                        state.isFirstLaunch -> viewState.openWelcomeTour()
                        !anonymous && !state.isLoggedIn -> viewState.openAuth()
                        !anonymous && !state.isProfileComplete -> viewState.openProfileInit()
                        else -> viewState.openMain()
                    }
                }
        ).unsubscribeOnDestroy()
    }

    private fun checkReviewState() {
        (
            reviewUseCase.execute()
                .observeOn(schedulersProvider.ui()).subscribe { review ->
                    prefsHelper.reviewStatus.set(review.status)
                }
        ).unsubscribeOnDestroy()
    }
}
