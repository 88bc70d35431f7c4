/*
 * Runs a paged lecturer picker. On first view attach it restarts an offset paginator, which
 * fetches pages of 30 through the lecturer use case and delivers them on the UI scheduler. The
 * paginator reports back through a callback object that turns progress, data and errors into
 * view-state calls, so every delivered page repopulates the list and clears any load error.
 * Picking a lecturer sends it through the event dispatcher before the view is told, and destroying
 * the presenter releases the paginator.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.BasePaginator
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.lecture.GetLecturerListUseCase
import io.reactivex.Single
import kotlin.properties.Delegates
import moxy.InjectViewState
import org.koin.core.component.inject

@Deprecated("20210217")
@InjectViewState
class LecturerSelectorPresenter: BasePresenter<LecturerSelectorView>() {

    companion object {
        private const val LECTURER_PAGE_SIZE = 30
    }

    private val getLecturerListUseCase: GetLecturerListUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()
    /**
     * Not-null delegate: reading it before it is assigned throws IllegalStateException.
     */
    var lecturerId by Delegates.notNull<Long>()

    /**
     * Both error paths show the load error and hide progress; an empty result with a null error
     * changes nothing on screen.
     */
    private val paginatorCallback = object : BasePaginator.ViewController<Lecturer> {
        override fun showRefreshProgress(show: Boolean) {
            if (show) { viewState.showProgress() }
            else { viewState.hideProgress() }
        }
        // The show flag is ignored, so the list passed in is always forwarded to the view.
        override fun showData(show: Boolean, data: List<Lecturer>) { onLecturerList(data) }
        override fun showErrorMessage(error: Throwable) { onError(error, true) }
        override fun showEmptyError(show: Boolean, error: Throwable?) {
            error?.let { onError(it, true) }
        }
    }
    /**
     * Built during construction, so paginatorCallback must be declared above it or a null callback
     * would be passed; the paginator calls loadLecturers with each offset and limit.
     */
    private val paginator = OffsetPaginator(::loadLecturers, paginatorCallback, LECTURER_PAGE_SIZE)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }

    fun reload() { paginator.restart() }

    fun loadNext() { paginator.loadNext() }

    fun onLecturerSelected(lecturer: Lecturer) {
        eventDispatcher.sendEvent(101, lecturer)
        viewState.onLecturerSelected()
    }

    private fun loadLecturers(offset: Int, limit: Int): Single<List<Lecturer>> {
        val params = PagingParams(offset, limit)
        // Results are moved to the UI scheduler because the paginator callback touches the view
        // state.
        return getLecturerListUseCase.execute(params)
            .observeOn(schedulersProvider.ui())
    }

    private fun onLecturerList(lecturers: List<Lecturer>) {
        viewState.populateLecturers(lecturers)
        viewState.hideLoadError()
    }

    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        if (isLoadError) viewState.showLoadError()
        viewState.hideProgress()
    }
}
