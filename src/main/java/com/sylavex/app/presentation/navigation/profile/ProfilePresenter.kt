/*
 * Loads the current user's profile and pushes it, along with progress and error states, to
 * ProfileView through Moxy's viewState. A load starts on every attachView and again whenever the
 * dispatcher fires event 200. The use case's result is observed on the UI scheduler, event 201
 * goes out on success, and then onProfileLoad or onError updates the view. The listener is added
 * once in onFirstViewAttach and removed in onDestroy.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.UserProfile
import com.sylavex.domain.usecase.profile.GetCurrentProfileUseCase
import moxy.InjectViewState
import org.koin.core.component.inject

@InjectViewState
class ProfilePresenter : BasePresenter<ProfileView>() {

    private val getCurrentProfileUseCase by inject<GetCurrentProfileUseCase>()
    private val schedulersProvider by inject<SchedulersProvider>()
    private val errorHandler by inject<ErrorHandler>()
    private val notifier by inject<Notifier>()
    private val eventDispatcher by inject<EventDispatcher>()

    /**
     * This is kept in a field so that onDestroy removes the same instance that onFirstViewAttach
     * registered; both event arguments are ignored.
     */
    private val profileUpdateListener: (Int, Any?) -> Unit = { _, _ -> loadProfile() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Reload the profile whenever event 200 is dispatched
        eventDispatcher.addEventListener(200, profileUpdateListener)
    }

    override fun attachView(view: ProfileView) {
        super.attachView(view)
        loadProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventDispatcher.removeEventListener(profileUpdateListener)
    }

    /**
     * doOnSuccess runs before onProfileLoad, so event 201 is sent before the view is populated.
     */
    fun loadProfile() {
        viewState.showProgress()
        getCurrentProfileUseCase.execute()
            .observeOn(schedulersProvider.ui())
            .doOnSuccess {
                // Announce a successful profile load as event 201
                eventDispatcher.sendEvent(201)
            }
            .subscribe(::onProfileLoad, { onError(it, true) })
            .unsubscribeOnDestroy()
    }

    /**
     * This clears any load error that an earlier onError left showing, then hides progress.
     */
    private fun onProfileLoad(result: UserProfile) {
        viewState.run {
            populateProfile(result)
            hideLoadError()
            hideProgress()
        }
    }

    /**
     * The error goes to the handler with notifier::sendMessage as its message sink. Only load
     * failures show the load-error state, but progress is hidden in every case.
     */
    private fun onError(e: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(e, notifier::sendMessage)
        if (isLoadError) viewState.showLoadError()
        viewState.hideProgress()
    }

}
