package com.sylavex.app.global.pagination

import io.reactivex.Single
import io.reactivex.disposables.Disposable

abstract class BasePaginator<T>(
    private val viewController: ViewController<T>,
    private val limit: Int
) {

    interface ViewController<T> {
        fun showEmptyProgress(show: Boolean) {}
        fun showEmptyError(show: Boolean, error: Throwable?) {}
        fun showEmptyView(show: Boolean) {}
        fun showData(show: Boolean, data: List<T>) {}
        fun showErrorMessage(error: Throwable) {}
        fun showRefreshProgress(show: Boolean) {}
        fun showPageProgress(show: Boolean) {}
    }

    private enum class State {
        EMPTY, EMPTY_PROGRESS, EMPTY_ERROR, EMPTY_DATA, DATA, REFRESH, PAGE_PROGRESS, ALL_DATA, RELEASED
    }

    private var state = State.EMPTY
    private val currentData = mutableListOf<T>()
    private var disposable: Disposable? = null

    abstract fun loadRequest(currentData: List<T>?, limit: Int): Single<List<T>>

    fun restart() {
        if (state == State.RELEASED) return
        disposable?.dispose()
        when (state) {
            State.EMPTY_ERROR -> viewController.showEmptyError(false, null)
            State.EMPTY_DATA -> viewController.showEmptyView(false)
            State.REFRESH -> viewController.showRefreshProgress(false)
            State.PAGE_PROGRESS -> viewController.showPageProgress(false)
            else -> Unit
        }
        if (currentData.isNotEmpty()) {
            currentData.clear()
            viewController.showData(false, emptyList())
        }
        state = State.EMPTY_PROGRESS
        viewController.showEmptyProgress(true)
        loadFirstPage()
    }

    fun refresh() {
        when (state) {
            State.DATA, State.ALL_DATA, State.PAGE_PROGRESS -> {
                disposable?.dispose()
                if (state == State.PAGE_PROGRESS) viewController.showPageProgress(false)
                state = State.REFRESH
                viewController.showRefreshProgress(true)
                loadFirstPage()
            }
            State.EMPTY, State.EMPTY_ERROR, State.EMPTY_DATA -> restart()
            else -> Unit
        }
    }

    fun loadNext() {
        if (state != State.DATA) return
        state = State.PAGE_PROGRESS
        viewController.showPageProgress(true)
        disposable = loadRequest(currentData.toList(), limit).subscribe(
            { page ->
                state = if (page.size < limit) State.ALL_DATA else State.DATA
                viewController.showPageProgress(false)
                currentData.addAll(page)
                viewController.showData(true, currentData.toList())
            },
            { error ->
                state = State.DATA
                viewController.showPageProgress(false)
                viewController.showErrorMessage(error)
            }
        )
    }

    fun release() {
        state = State.RELEASED
        disposable?.dispose()
    }

    private fun loadFirstPage() {
        disposable = loadRequest(null, limit).subscribe(
            { page -> onFirstPage(page) },
            { error -> onFirstPageError(error) }
        )
    }

    private fun onFirstPage(page: List<T>) {
        hideFirstPageProgress()
        currentData.clear()
        currentData.addAll(page)
        if (page.isEmpty()) {
            state = State.EMPTY_DATA
            viewController.showData(false, emptyList())
            viewController.showEmptyView(true)
        } else {
            state = if (page.size < limit) State.ALL_DATA else State.DATA
            viewController.showData(true, currentData.toList())
        }
    }

    private fun onFirstPageError(error: Throwable) {
        if (state == State.REFRESH) {
            state = State.DATA
            viewController.showRefreshProgress(false)
            viewController.showErrorMessage(error)
        } else {
            state = State.EMPTY_ERROR
            viewController.showEmptyProgress(false)
            viewController.showEmptyError(true, error)
        }
    }

    private fun hideFirstPageProgress() {
        if (state == State.REFRESH) viewController.showRefreshProgress(false)
        else viewController.showEmptyProgress(false)
    }
}
