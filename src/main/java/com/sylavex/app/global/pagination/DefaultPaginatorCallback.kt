/*
 * Connects a paginator's view callbacks to a presenter's PagerView. Progress, empty and error
 * toggles go straight to presenter.viewState, so Moxy can replay them. Loaded rows go to
 * populateDataCallback, and one-off errors go through ErrorHandler to the Notifier. Being open, a
 * subclass can override single callbacks and keep the rest.
 */
package com.sylavex.app.global.pagination

import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.app.global.presentation.PagerView

open class DefaultPaginatorCallback<T>(
    private val presenter: BasePresenter<out PagerView>,
    private val errorHandler: ErrorHandler,
    private val notifier: Notifier,
    private val populateDataCallback: (List<T>) -> Unit
) : BasePaginator.ViewController<T> {
    override fun showEmptyProgress(show: Boolean) {
        presenter.viewState.showEmptyProgress(show)
    }

    override fun showEmptyError(show: Boolean, error: Throwable?) {
        // With an error, even hiding goes through ErrorHandler.proceed, so the error is still
        // reported and logged. Without one, showLoadError gets its default null message.
        if (error != null) {
            errorHandler.proceed(error) { message: String ->
                if (show) presenter.viewState.showLoadError(message)
                else presenter.viewState.hideLoadError()
            }
        } else {
            if (show) presenter.viewState.showLoadError()
            else presenter.viewState.hideLoadError()
        }
    }

    override fun showEmptyView(show: Boolean) {
        presenter.viewState.showEmptyView(show)
    }

    override fun showData(show: Boolean, data: List<T>) {
        presenter.viewState.showData(show)
        // The data is handed over even when show is false.
        populateDataCallback.invoke(data)
    }

    override fun showErrorMessage(error: Throwable) {
        errorHandler.proceed(error) { message: String -> notifier.sendMessage(message) }
    }

    override fun showRefreshProgress(show: Boolean) {
        presenter.viewState.showRefreshProgress(show)
    }

    override fun showPageProgress(show: Boolean) {
        presenter.viewState.showPageProgress(show)
    }
}
