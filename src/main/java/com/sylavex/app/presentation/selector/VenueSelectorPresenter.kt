/*
 * Loads venues page by page and reports the venue the user picks. An offset paginator calls
 * loadVenues for each page and drives the view through the callback object: progress toggles the
 * progress indicator, page data goes to populateVenues, and failures go to the error handler and
 * notifier. Loading starts when the first view attaches, and reload and loadNext forward to the
 * paginator. The paginator is released on destroy. Selecting a venue sends it through the event
 * dispatcher and then tells the view.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.BasePaginator
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Venue
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.lecture.GetVenueListUseCase

import io.reactivex.Single

import kotlin.properties.Delegates

import moxy.InjectViewState

import org.koin.core.component.inject

@Deprecated(message = "20210217")
@InjectViewState
class VenueSelectorPresenter : BasePresenter<VenueSelectorView>() {

    companion object {
        private const val VENUE_PAGE_SIZE = 30
    }

    private val getVenueListUseCase: GetVenueListUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()
    var venueId by Delegates.notNull<Long>()

    private val paginatorCallback = object : BasePaginator.ViewController<Venue> {
        override fun showRefreshProgress(show: Boolean) {
            if (show) viewState.showProgress() else viewState.hideProgress()
        }

        override fun showData(show: Boolean, data: List<Venue>) = onVenueList(data)
        override fun showErrorMessage(error: Throwable) = onError(error, true)
        // Reports only a non-null error, and without the load error flag, so showLoadError is not
        // called for this case.
        override fun showEmptyError(show: Boolean, error: Throwable?) {
            error?.let { onError(error) }
        }
    }

    private val paginator = OffsetPaginator(::loadVenues, paginatorCallback, VENUE_PAGE_SIZE)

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

    fun onVenueSelected(venue: Venue) {
        eventDispatcher.sendEvent(102, venue)
        viewState.onVenueSelected()
    }

    /**
     * Results are moved to the UI scheduler so that the paginator callbacks, which all write to
     * viewState, run on the UI thread.
     */
    private fun loadVenues(offset: Int, limit: Int): Single<List<Venue>> {
        val params = PagingParams(offset, limit)
        return getVenueListUseCase.execute(params)
            .observeOn(schedulersProvider.ui())
    }

    private fun onVenueList(venues: List<Venue>) {
        viewState.populateVenues(venues)
        viewState.hideLoadError()
    }

    /**
     * Passes the error and the notifier's sendMessage to the handler. The load error view is shown
     * only for page failures from showErrorMessage, and progress is hidden in every case.
     */
    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(t, notifier::sendMessage)
        if (isLoadError) viewState.showLoadError()
        viewState.hideProgress()
    }
}
