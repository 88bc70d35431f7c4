/*
 * Loads one lecturer's details by id and lets the view mark that lecturer as a favorite. On first
 * attach it fetches the details, caches the result in lecturer and pushes it to the view state.
 * Favorite changes send the id with the cached lecturer and, on success, dispatch events, show a
 * message and update the view. Errors go to the error handler and notifier, and show a load error
 * only while nothing has been loaded. lecturerId must be set before the first view attach.
 */
package com.sylavex.app.presentation.lecture

import com.sylavex.app.R
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.BasePaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.params.profile.ProfileFavoriteParams
import com.sylavex.domain.usecase.lecture.GetLecturerDetailsUseCase
import com.sylavex.domain.usecase.profile.SetFavoriteLecturerUseCase
import moxy.InjectViewState
import org.koin.core.component.inject
import kotlin.properties.Delegates

@InjectViewState
class LecturerDetailPresenter : BasePresenter<LecturerDetailView>() {

    private val getLecturerDetailsUseCase: GetLecturerDetailsUseCase by inject()
    private val setFavoriteLecturerUseCase: SetFavoriteLecturerUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()

    /**
     * Reading this before it is assigned throws IllegalStateException, so the caller must set it
     * before onFirstViewAttach.
     */
    var lecturerId by Delegates.notNull<Long>()

    /**
     * Stays null until the first successful load, so setFavorite may send a null lecturer.
     */
    var lecturer: Lecturer? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadLecturer()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadLecturer() {
        viewState.showProgress()
        // Results are observed on the UI scheduler so view-state calls run there, and the
        // subscription is disposed when the presenter is destroyed.
        val disposable = getLecturerDetailsUseCase.execute(lecturerId)
            .observeOn(schedulersProvider.ui())
            .subscribe(::onLecturerLoad, { onError(it, true) })
        disposable.unsubscribeOnDestroy()
    }

    fun setFavorite(isFavorite: Boolean) {
        val favoriteParams = ProfileFavoriteParams(
            favoriteId = lecturerId,
            lecturer = lecturer,
            isFavorite = isFavorite
        )
        val disposable = setFavoriteLecturerUseCase.execute(favoriteParams)
            .observeOn(schedulersProvider.ui())
            .subscribe({ onFavoriteUpdated(isFavorite) }, { onError(it) })
        disposable.unsubscribeOnDestroy()
    }

    private fun onLecturerLoad(lecturer: Lecturer) {
        this.lecturer = lecturer
        viewState.populateLecturer(lecturer)
        // The initial favorite flag comes from the loaded model, not from earlier toggles.
        viewState.updateFavoriteState(lecturer.isFavorite)
        viewState.hideLoadError()
        viewState.hideProgress()
    }

    private val paginatorCallback: BasePaginator.ViewController<Lecture> =
        object : BasePaginator.ViewController<Lecture> {
            override fun showRefreshProgress(shown: Boolean) {
                if (shown) viewState.showProgress()
                else viewState.hideProgress()
            }

            override fun showData(shown: Boolean, pageData: List<Lecture>) =
                onLectureList(pageData)

            override fun showErrorMessage(e: Throwable) = onError(e, true)

            override fun showEmptyError(show: Boolean, e: Throwable?) {
                if (e != null) onError(e, true)
            }
        }

    private fun onLectureList(lectureList: List<Lecture>) {
        viewState.hideLoadError()
    }

    private fun onFavoriteUpdated(isFavorite: Boolean) {
        // Two events go out, the first carrying the new flag, so other listeners can react to the
        // change.
        eventDispatcher.sendEvent(203, isFavorite)
        eventDispatcher.sendEvent(201)
        if (isFavorite) {
            notifier.sendMessage(R.string.message_lecturer_favorited)
        } else {
            notifier.sendMessage(R.string.message_lecturer_unfavorited)
        }

        // The view changes only after success, so a failed request leaves the previous favorite
        // state shown.
        viewState.updateFavoriteState(isFavorite)
    }

    private fun onError(error: Throwable, showLoadError: Boolean = false) {
        errorHandler.proceed(error, notifier::sendMessage)
        // A reload that fails after a successful load keeps the shown data and only notifies.
        if (showLoadError && lecturer == null) {
            viewState.showLoadError()
        }
        viewState.hideProgress()
    }

    companion object {
        const val LECTURE_PAGE_SIZE = 16
    }
}
