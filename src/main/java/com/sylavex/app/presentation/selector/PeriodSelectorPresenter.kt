/*
 * Drives a paged period picker. The OffsetPaginator gets loadVenues as its page source and
 * VENUE_PAGE_SIZE, and it reports progress, data and errors through paginatorCallback, which maps
 * them onto viewState commands. The first view attach starts loading and onDestroy releases the
 * paginator. Choosing a period dispatches an event and then tells the view.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.BasePaginator
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.lecture.GetPeriodListUseCase

import io.reactivex.Single

import kotlin.properties.Delegates

import moxy.InjectViewState

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
@Deprecated("20210217")
class PeriodSelectorPresenter : BasePresenter<PeriodSelectorView>(), KoinComponent {
    /**
     * Koin's inject is lazy, so each dependency is resolved on first use, not at construction.
     */
    private val getPeriodListUseCase by inject<GetPeriodListUseCase>()
    private val schedulersProvider by inject<SchedulersProvider>()
    private val errorHandler by inject<ErrorHandler>()
    private val notifier by inject<Notifier>()
    private val eventDispatcher by inject<EventDispatcher>()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned.
     */
    var venueId: Long by Delegates.notNull()

    private val paginatorCallback = object : BasePaginator.ViewController<Period> {
        override fun showRefreshProgress(show: Boolean) {
            if (show)
                viewState.showProgress()
            else
                viewState.hideProgress()
        }

        override fun showData(show: Boolean, data: List<Period>) {
            onPeriodList(data as List<Period>)
        }

        override fun showErrorMessage(error: Throwable) {
            // Paging failures pass isLoadError = true, so the view shows its load-error state as
            // well as the message.
            onError(error, true)
        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            // Only a non-null error reaches onError, as a message without the load-error state, so
            // an empty result with no error changes nothing on screen.
            error?.run(::onError)
        }
    }

    private val paginator: OffsetPaginator<Period> =
        OffsetPaginator(::loadVenues, paginatorCallback, VENUE_PAGE_SIZE)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        reload()
    }

    override fun onDestroy() {
        super.onDestroy()

        paginator.release()
    }

    fun reload() {
        paginator.restart()
    }

    fun loadNext() {
        paginator.loadNext()
    }

    fun onPeriodSelected(venue: Period) {
        // 104 is the event code the dispatcher uses for a selected period
        eventDispatcher.sendEvent(104, venue)
        viewState.onPeriodSelected()
    }

    /**
     * Wraps offset and limit in PagingParams and moves delivery to the ui scheduler, so paginator
     * callbacks that touch viewState run there.
     */
    private fun loadVenues(offset: Int, limit: Int): Single<List<Period>> =
        getPeriodListUseCase.execute(PagingParams(offset, limit)).observeOn(schedulersProvider.ui())

    private fun onPeriodList(venues: List<Period>) {
        viewState.populatePeriods(venues)
        // Clears any load error left by an earlier failure once a page arrives.
        viewState.hideLoadError()
    }

    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(t, notifier::sendMessage)
        if (isLoadError) viewState.showLoadError()
        // Progress is hidden on every error, so a failed load never leaves the spinner showing.
        viewState.hideProgress()
    }

    companion object {
        private const val VENUE_PAGE_SIZE = 30
    }
}
