/*
 * Base presenter that loads items page by page through an offset paginator, building each page
 * request from the current sort and filter. Dispatcher events either replace the filter or open an
 * item, and every assignment to lectureFilter2 restarts paging. The tag list is fetched once on
 * first attach and handed to headingsCallback. Event listeners are added on first attach and
 * removed, with the paginator released, in onDestroy.
 */
package com.sylavex.app.presentation.navigation.catalog

import android.os.Bundle
import android.util.Log
import com.sylavex.app.Consts
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.DefaultPaginatorCallback
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.HistoricalTag
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.GetTagsListUseCase
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import org.koin.core.component.inject

abstract class AbstractCatalogPresenter<T> : BasePresenter<ItemCatalogView<T>>() {
    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()

    private val getTagsList: GetTagsListUseCase by inject()

    internal val searchQueryObservable = PublishRelay.create<String>()

    protected abstract fun useCase(): SingleUseCaseWithParams<LecturePagingParams2, List<T>>
    private val getItemsUseCase get() = useCase()

    var tags: List<HistoricalTag> = emptyList()

    data class LecturesData(var sort: Consts.Sort, var filter: BundledLectureFilter)

    /**
     * Keeps the current sort and rebuilds only the filter from the event payload, which must be a
     * Bundle or the cast throws. Assigning lectureFilter2 triggers a reload.
     */
    private val lectureFilterListener: (Int, Any?) -> Unit = { _, it ->
        val sort = lectureFilter2.sort
        val filter = BundledLectureFilter(it as Bundle)
        lectureFilter2 = LecturesData(sort, filter)
    }

    /**
     * The payload is cast to Long and passed straight to viewItem. Any other payload type throws
     * here.
     */
    private val lectureViewEventListener: (Int, Any?) -> Unit = { _, it ->
        viewState.viewItem(it as Long)
    }

    /**
     * Fires on every assignment, even when the text is unchanged, so each set emits into
     * searchQueryObservable.
     */
    var searchQuery: String by Delegates.observable("") { prop, old, new ->
        searchQueryObservable.accept(new)
    }

    /**
     * The observable delegate calls back on every assignment without comparing values, so setting
     * an equal LecturesData still restarts paging.
     */
    var lectureFilter2: LecturesData by Delegates.observable(LecturesData(Consts.Sort.DEFAULT, BundledLectureFilter())) { prop, old, new ->
        onChangeListener(prop, old, new)
    }

    var headingsCallback: ((headings: List<HistoricalTag>) -> Unit)? = null

    internal fun onChangeListener(prop: KProperty<*>, old: LecturesData, new: LecturesData) {
        reload()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        Log.d(tag(), "onFirstViewAttach")
        eventDispatcher.addEventListener(100, lectureFilterListener)
        eventDispatcher.addEventListener(103, lectureViewEventListener)
        // Forces an empty string into the search relay when the view first attaches.
        searchQuery = ""

        getTagsList.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tags = it
                    // headingsCallback is read when the result arrives. If it is still null, the
                    // tags are only kept in the tags field.
                    headingsCallback?.invoke(tags)
                }, { onError(it, true) })
                .let { it.unsubscribeOnDestroy() }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(tag(), "onDestroy")
        eventDispatcher.removeEventListener(lectureFilterListener)
        eventDispatcher.removeEventListener(lectureViewEventListener)
        paginator.release()
    }

    /**
     * Both error paths go through onError with isLoadError true, so the view shows its load error.
     * An empty result with a null error shows nothing.
     */
    private val paginatorCallback = object : DefaultPaginatorCallback<T>(this, errorHandler, notifier, ::onItemsList) {
        override fun showErrorMessage(error: Throwable) {
            onError(error, true)
        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            error?.let { onError(it, true) }
        }
    }
    /**
     * Each page request is delegated to loadItems with the paginator's offset and a limit of
     * LECTURE_PAGE_SIZE.
     */
    private val paginator = OffsetPaginator(::loadItems, paginatorCallback, limit = LECTURE_PAGE_SIZE)

    fun reload() {
        paginator.restart()
    }

    fun loadNext() {
        paginator.loadNext()
    }

    internal fun loadItems(offset: Int, limit: Int): Single<List<T>> {
        Log.d(tag(), "loadLectures")
        val filter = lectureFilter2.filter
        val sort = lectureFilter2.sort.query
        val params = LecturePagingParams2(offset, limit, filter, sort)
        // Results are observed on the UI scheduler, so onItemsList can touch viewState safely.
        return getItemsUseCase.execute(params).observeOn(schedulersProvider.ui())
    }

    internal fun onItemsList(items: List<T>) {
        Log.d(tag(), "onItemsList: ${items.size}")
        viewState.populateItems(items)
        viewState.hideLoadError()
    }

    internal fun onError(t: Throwable, isLoadError: Boolean = false) {
        // The handler turns the throwable into a message for the notifier. Progress is hidden in
        // every case, whether or not it is a load error.
        errorHandler.proceed(t) { notifier.sendMessage(it) }
        if (isLoadError) viewState.showLoadError()
        viewState.hideProgress()
    }

    companion object {
        const val LECTURE_PAGE_SIZE = 20
    }
}
