/*
 * Loads favorite lecturers page by page and pushes them to the view through Moxy's view state. An
 * OffsetPaginator asks loadFavoriteLectures for each offset and limit window, and
 * DefaultPaginatorCallback passes the results to onFavoriteLectures. The list restarts on the
 * first view attach and whenever event code 201 is dispatched. onDestroy releases the paginator
 * and removes that listener.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.DefaultPaginatorCallback
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.profile.GetFavoriteLecturersUseCase
import io.reactivex.Single
import moxy.InjectViewState
import org.koin.core.component.inject

@InjectViewState
class ProfilePageFavoriteLecturersPresenter : BasePresenter<ProfilePageFavoriteLecturersView>() {

    companion object {
        /**
         * Page size, passed to the paginator as its limit.
         */
        const val FAVORITES_LIMIT = 20
    }

    private val getFavoriteLecturersUseCase: GetFavoriteLecturersUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()

    /**
     * Must stay above paginator, because Kotlin initializes properties in declaration order and
     * paginator reads this field. Reading errorHandler and notifier here resolves those lazy
     * injections during construction.
     */
    private val callback = DefaultPaginatorCallback(
        presenter = this,
        errorHandler = errorHandler,
        notifier = notifier,
        populateDataCallback = ::onFavoriteLectures)

    private val paginator = OffsetPaginator<Lecturer>(
        requestFactory = ::loadFavoriteLectures,
        viewController = callback,
        limit = FAVORITES_LIMIT
    )

    /**
     * Ignores the event arguments and restarts the list. It is held in a field so that onDestroy
     * can remove the same reference.
     */
    private val updateFavoritesEventListener = { _: Int, _: Any? ->
        reload()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        reload()
        // reload the list whenever favorites are updated
        eventDispatcher.addEventListener(201, updateFavoritesEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        paginator.release()
        eventDispatcher.removeEventListener(updateFavoritesEventListener)
    }

    /**
     * Restarts paging from the first window. The event listener also calls this.
     */
    fun reload() {
        paginator.restart()
    }

    fun loadNext() {
        paginator.loadNext()
    }

    /**
     * The paginator calls this for each window. Results are observed on the UI scheduler so that
     * the callback can update viewState.
     */
    private fun loadFavoriteLectures(offset: Int, limit: Int): Single<List<Lecturer>> {
        val params = PagingParams(
            offset = offset,
            limit = limit)

        return getFavoriteLecturersUseCase
            .execute(params)
            .observeOn(schedulersProvider.ui())
    }

    /**
     * Clears any earlier load error once a page arrives.
     */
    private fun onFavoriteLectures(favorites: List<Lecturer>) {
        viewState.populateFavoriteLecturers(favorites)
        viewState.hideLoadError()
    }

    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(t, notifier::sendMessage)

        if (isLoadError) {
            viewState.showLoadError()
        }

        viewState.hideProgress()
    }
}
