/*
 * Drives a paged list of HistoricalFigure items for a selector screen and reports which one the
 * user picked. The OffsetPaginator pulls pages through loadVenues, which asks the use case for an
 * offset and limit and moves the result onto the UI scheduler. The paginator then reports back
 * through paginatorCallback, whose methods turn progress, data and errors into viewState commands.
 * Loading starts from onFirstViewAttach via reload, further pages come from loadNext, and
 * onDestroy releases the paginator.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.BasePaginator
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.lecture.GetHistoryFigureListUseCase
import io.reactivex.Single
import kotlin.properties.Delegates
import moxy.InjectViewState
import org.koin.core.component.inject

@Deprecated(message = "20210217")
@InjectViewState
class FigureSelectorPresenter() : BasePresenter<FigureSelectorView>() {

    private val getHistoryFigureListUseCase: GetHistoryFigureListUseCase by inject()

    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()

    var venueId: Long by Delegates.notNull()

    //-----------------------------------------------------------------------------------------
    // Paginator

    companion object {
        private const val VENUE_PAGE_SIZE = 30
    }

    /**
     * The paginator drives this adapter: each callback maps one paginator event onto view
     * commands, with page data going to onPeriodList and failures going to onError.
     */
    private val paginatorCallback = object : BasePaginator.ViewController<HistoricalFigure> {
        override fun showRefreshProgress(show: Boolean) {
            if (show) viewState.showProgress()
            else viewState.hideProgress()
        }

        override fun showData(show: Boolean, data: List<HistoricalFigure>) {
            onPeriodList(data)
        }

        override fun showErrorMessage(error: Throwable) {
            // A failed load passes true, so the view also gets showLoadError and not only the
            // message.
            onError(error, true)
        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            // A null error means there is nothing to report, so the call is dropped.
            error?.let { onError(it) }
        }
    }

    private val paginator = OffsetPaginator<HistoricalFigure>(
        this::loadVenues,
        paginatorCallback,
        VENUE_PAGE_SIZE
    )

    //-----------------------------------------------------------------------------------------
    // Public

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this once per presenter, not on every reattach, so a recreated view gets its
        // queued state back instead of a fresh load.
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

    fun onFigureSelected(venue: HistoricalFigure) {
        // Publish the chosen figure to other screens
        eventDispatcher.sendEvent(105, venue)
        viewState.onFigureSelected()
    }

    //-----------------------------------------------------------------------------------------
    // Internal

    private fun loadVenues(offset: Int, limit: Int): Single<List<HistoricalFigure>> =
        getHistoryFigureListUseCase.execute(PagingParams(offset, limit))
            .observeOn(schedulersProvider.ui())

    private fun onPeriodList(venues: List<HistoricalFigure>) {
        viewState.populateFigures(venues)
        viewState.hideLoadError()
    }

    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(t, notifier::sendMessage)

        if (isLoadError) {
            viewState.showLoadError()
        }

        // This runs on every error path, so the progress indicator cannot stay on after a failed
        // request.
        viewState.hideProgress()
    }
}
