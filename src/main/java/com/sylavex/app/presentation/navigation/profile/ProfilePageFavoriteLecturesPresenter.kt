/*
 * Loads the user's favorite lectures page by page and shows them in the view. The paginator calls
 * loadFavoriteLectures with an offset and limit, and the use case result is observed on the UI
 * scheduler. The callback then passes each page to onFavoriteLectures, which fills the view and
 * clears any load error. Paging restarts on first attach and whenever the dispatcher fires the
 * subscribed event. On destroy the paginator is released and the listener removed.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.DefaultPaginatorCallback
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.profile.GetFavoriteLecturesUseCase

import io.reactivex.Single

import moxy.InjectViewState

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class ProfilePageFavoriteLecturesPresenter :
    BasePresenter<ProfilePageFavoriteLecturesView>(),
    KoinComponent {

    companion object {
        /**
         * Page size given to the paginator, so each PagingParams carries a limit of 20.
         */
        const val FAVORITES_LIMIT = 20
    }

    private val getFavoriteLecturesUseCase: GetFavoriteLecturesUseCase by inject()

    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()

    /**
     * Passing errorHandler and notifier here forces their lazy Koin injections to resolve while
     * the presenter is being constructed.
     */
    private val callback = DefaultPaginatorCallback(this, errorHandler, notifier, this::onFavoriteLectures)
    private val paginator = OffsetPaginator<Lecture>(this::loadFavoriteLectures, callback, FAVORITES_LIMIT)

    /**
     * Ignores the event name and data, so any delivery to this listener restarts paging from the
     * first page.
     */
    private val updateFavoritesEventListener: (eventName: Int, eventData: Any?) -> Unit =
        { _, _ -> reload() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        reload()
        // 201: favorites-changed event id
        eventDispatcher.addEventListener(201, updateFavoritesEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
        // Removing the listener stops the dispatcher from calling reload on a destroyed presenter.
        eventDispatcher.removeEventListener(updateFavoritesEventListener)
    }

    fun reload() {
        paginator.restart()
    }

    fun loadNext() {
        paginator.loadNext()
    }

    private fun loadFavoriteLectures(offset: Int, limit: Int): Single<List<Lecture>> {
        val params = PagingParams(offset, limit)
        return getFavoriteLecturesUseCase.execute(params)
            .observeOn(schedulersProvider.ui())
    }

    private fun onFavoriteLectures(favorites: List<Lecture>) {
        viewState.populateFavoriteLectures(favorites)
        viewState.hideLoadError()
    }

    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(
            error = t,
            callback = notifier::sendMessage
        )
        if (isLoadError) viewState.showLoadError()
        viewState.hideProgress()
    }
}
