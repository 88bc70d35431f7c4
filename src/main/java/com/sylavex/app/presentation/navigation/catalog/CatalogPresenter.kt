/*
 * Runs a paged, filterable lecture catalog for a Moxy CatalogView. A filter event from the
 * dispatcher replaces lectureFilter2, and its observable delegate restarts the offset paginator.
 * The paginator calls loadLectures with an offset and limit, which builds paging params from the
 * current filter and sort. Results go to onLectureList and failures go to onError. Tags load once
 * on first attach and are handed to headingsCallback. onFirstViewAttach registers two listeners,
 * and onDestroy removes them before releasing the paginator.
 */
package com.sylavex.app.presentation.navigation.catalog

import android.annotation.SuppressLint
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
import com.sylavex.domain.model.HistoricalTag
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.GetLectureListUseCase
import com.sylavex.domain.usecase.lecture.GetTagsListUseCase
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import moxy.InjectViewState
import org.koin.core.component.inject

@InjectViewState
class CatalogPresenter : BasePresenter<CatalogView>() {
    private val getLectureListUseCase: GetLectureListUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()
    private val getTagsList: GetTagsListUseCase by inject()
    /**
     * Receives every value assigned to searchQuery through the delegate below, including the reset
     * in onFirstViewAttach.
     */
    internal val searchQueryObservable = PublishRelay.create<String>()
    /**
     * Called only when the tags request succeeds, so a callback set after that must read tags for
     * data already loaded.
     */
    var headingsCallback: ((List<HistoricalTag>) -> Unit)? = null

    var tags: List<HistoricalTag> =   emptyList()

    data class LecturesData(var sort: Consts.Sort, var filter: BundledLectureFilter)


    /**
     * Only reassignment triggers the callback, even with an equal value. Mutating sort or filter
     * inside the current LecturesData does not reload.
     */
    var lectureFilter2 : LecturesData  by  Delegates.observable(LecturesData(Consts.Sort.DEFAULT, BundledLectureFilter())) {prop, old , new -> onChangeListener(prop, old, new)}

    var searchQuery by Delegates.observable("") { _, _, new ->
        searchQueryObservable.accept(new)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        Log.d(tag(), "onFirstViewAttach")
        // 100: lecture filter changed, 103: lecture opened
        eventDispatcher.addEventListener(100, lectureFilterListener)
        eventDispatcher.addEventListener(103, lectureViewEventListener)
        searchQuery = ""

        // The tags request runs once per presenter. A failure shows the load error through
        // onError, and the subscription is disposed on destroy.
        getTagsList.execute()
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                {
                    tags = it
                    headingsCallback?.invoke(tags)
                },
                {
                    onError(it, true)
                }
            ).also { it.unsubscribeOnDestroy() }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(tag(), "onDestroy")
        eventDispatcher.removeEventListener(lectureViewEventListener)
        eventDispatcher.removeEventListener(lectureFilterListener)
        // Listeners are removed first so a late filter event cannot call reload on the released
        // paginator.
        paginator.release()
    }

    fun reload() {
        paginator.restart()
    }

    fun loadNext() {
        paginator.loadNext()
    }

    /**
     * The old and new values are ignored, and any reassignment of lectureFilter2 restarts paging.
     */
    internal fun onChangeListener(initial: KProperty<*>, old: LecturesData, data: LecturesData) {
        reload()
    }



    @SuppressLint("LogNotTimber")
    internal fun loadLectures(offset: Int, limit: Int): Single<List<Lecture>> {
        Log.d(tag(), "loadLectures")
        // The filter and sort are read at each call, so pages requested after a filter change use
        // the new values. For example, offset 20 and limit 20 become LecturePagingParams2(20, 20,
        // filter, sort query).
        val filter = lectureFilter2.filter
        val query = lectureFilter2.sort.query
        val params = LecturePagingParams2(offset, limit, filter, query)
        return getLectureListUseCase.execute(params)
            .observeOn(schedulersProvider.ui())
    }

    @SuppressLint("LogNotTimber")
    internal fun onLectureList(lectures: List<Lecture>) {
        Log.d(tag(), "onLectureList: ${lectures.size}")
        viewState.populateLectures(lectures)
        viewState.hideLoadError()
    }

    /**
     * With the default false, only the message is sent and progress hidden. The tags load and the
     * paginator hooks pass true.
     */
    internal fun onError(t: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(t, notifier::sendMessage)
        if (isLoadError) viewState.showLoadError()
        viewState.hideProgress()
    }

    /**
     * Keeps the current sort and replaces only the filter. The payload must be a Bundle, or the
     * cast throws ClassCastException.
     */
    private val lectureFilterListener = { _: Int, o: Any? ->
        val sort = lectureFilter2.sort
        val filter = BundledLectureFilter(o as Bundle)
        lectureFilter2 = LecturesData(sort, filter)
    }

    /**
     * The payload must be a Long lecture id, or the cast throws.
     */
    private val lectureViewEventListener = { _: Int, o: Any? ->
        viewState.viewLecture(o as Long)
    }

    /**
     * Both hooks route to onError with isLoadError true. showEmptyError does nothing when no error
     * is supplied.
     */
    private val paginatorCallback = object : DefaultPaginatorCallback<Lecture>(
        presenter = this,
        errorHandler = errorHandler,
        notifier = notifier,
        populateDataCallback = ::onLectureList
    ) {
        override fun showErrorMessage(error: Throwable) {
            onError(error, true)
        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            if (error != null) onError(error, true)
        }
    }

    /**
     * Declared after paginatorCallback because properties initialize in order. Each request passes
     * LECTURE_PAGE_SIZE as the limit.
     */
    private val paginator = OffsetPaginator(
        ::loadLectures,
        paginatorCallback,
        LECTURE_PAGE_SIZE
    )

    companion object {
        const val LECTURE_PAGE_SIZE = 20
        private const val SEARCH_FREQUENCY_MS = 1000L
    }
}
