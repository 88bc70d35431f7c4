/*
 * Drives the lecture detail screen. It loads a lecture by lectureId through a use case, keeps the
 * last loaded Lecture, and pushes it to the Moxy view state. Favorite, bookmark and view actions
 * call their use cases, observe on the UI scheduler, then either reload the lecture silently or
 * send numeric events through EventDispatcher. Download events from a caller-supplied Observable
 * go to downloadListener, update progress in the view, and cause a silent reload when the queue
 * finishes or when a file of this lecture completes or is cleared. lectureId must be set before
 * the first view attach, because the initial load reads it.
 */
package com.sylavex.app.presentation.lecture.detail

import android.util.Log
import com.sylavex.app.R
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.app.ui.view.ICommand
import com.sylavex.data.GetLectureDetailsUseCase2
import com.sylavex.device.model.ClearCompleteEvent
import com.sylavex.device.model.DownloadCompleteEvent
import com.sylavex.device.model.DownloadEvent
import com.sylavex.device.model.DownloadProgressEvent
import com.sylavex.device.model.DownloadQueueCompleteEvent
import com.sylavex.device.model.DownloadQueueErrorEvent
import com.sylavex.device.model.DownloadStartedEvent
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.LoginState
import com.sylavex.domain.model.params.profile.ProfileFavoriteParams
import com.sylavex.domain.usecase.auth.GetLoginStateUseCase
import com.sylavex.domain.usecase.auth.TaintFirstFavoriteUseCase
import com.sylavex.domain.usecase.lecture.ViewLectureUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.AddLectureBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemoveLectureBookmarkUseCase
import com.sylavex.domain.usecase.lecture.histories.UpdateLectureHistory20UseCase
import com.sylavex.domain.usecase.profile.SetFavoriteLectureUseCase
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class LectureDetailPresenter : BasePresenter<LectureDetailView>(), KoinComponent {

    /**
     * ---------------------------------------------------------------------------------------------
     * Public API
     * ---------------------------------------------------------------------------------------------
     */
    var lectureId by Delegates.notNull<Long>()
    /**
     * Set before the first view attach, together with the handed-in lecture. When true, the
     * initial load is skipped.
     */
    var offline = false
    var isFavorite by Delegates.notNull<Boolean>()

    /**
     * Null until the first successful load, or the lecture handed in offline. onError checks this
     * to decide whether to show the load-error screen.
     */
    var lecture: Lecture? = null

    /**
     * Gets every download event first, before onDownloadEvent applies its own handling; when null,
     * events are handled only here.
     */
    var downloadListener: ICommand<DownloadEvent>? = null

    /**
     * ---------------------------------------------------------------------------------------------
     * Presenter Private Properties
     * ---------------------------------------------------------------------------------------------
     */
    private var downloadEventsDisposable: Disposable? = null
    /**
     * True from a DownloadStartedEvent until the next DownloadQueueCompleteEvent.
     */
    private var downloadActive = false

    /**
     * Time in milliseconds of the last logged progress event; starting at 0 makes the first
     * progress event always log.
     */
    private var debounceEvent = 0L

    /**
     * ---------------------------------------------------------------------------------------------
     * Domain Layer Dependencies
     * ---------------------------------------------------------------------------------------------
     */

    private val getLoginStateUseCase: GetLoginStateUseCase by inject()
    private val taintFirstFavoriteUseCase: TaintFirstFavoriteUseCase by inject()

    private val getLectureDetailsUseCase: GetLectureDetailsUseCase2 by inject()
    private val setFavoriteLectureUseCase: SetFavoriteLectureUseCase by inject()
    private val viewLectureUseCase: ViewLectureUseCase by inject()
    private val updatePlaybackPositionUseCase20: UpdateLectureHistory20UseCase by inject()

    private val addBookmarkUseCase: AddLectureBookmarkUseCase by inject()
    private val removeBookmarkUseCase: RemoveLectureBookmarkUseCase by inject()

    private val schedulersProvider: SchedulersProvider by inject()

    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()

    /**
     * ---------------------------------------------------------------------------------------------
     * Event Handlers
     * ---------------------------------------------------------------------------------------------
     */

    private val favoritesUpdateListener = { _: Int, _: Any? -> loadLectureDetails(true) }
    /**
     * Stored as fields so onDestroy can remove the same lambda instances that were registered.
     */
    private val remoteFileUpdateListener = { _: Int, _: Any? -> loadLectureDetails(true) }
    /**
     * Expects the event payload to be a Float; any other payload fails the cast.
     */
    private val playbackSpeedListener = { _: Int, value: Any? -> viewState.updatePlaybackSpeed(value as Float) }

    /**
     * ---------------------------------------------------------------------------------------------
     * Lifecycle Callbacks
     * ---------------------------------------------------------------------------------------------
     */

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (!offline) {
            loadLectureDetails(false)
        }

        // numeric event codes dispatched through EventDispatcher
        eventDispatcher.addEventListener(201, favoritesUpdateListener)
        // Both codes share one listener and each leads to a silent reload; 202 is also the code
        // onFavoriteUpdated sends.
        eventDispatcher.addEventListener(202, favoritesUpdateListener)
        eventDispatcher.addEventListener(401, remoteFileUpdateListener)
        eventDispatcher.addEventListener(402, playbackSpeedListener)
    }

    /**
     * Listeners are removed before super.onDestroy so the dispatcher stops calling back into a
     * destroyed presenter.
     */
    override fun onDestroy() {
        eventDispatcher.removeEventListener(favoritesUpdateListener)
        eventDispatcher.removeEventListener(remoteFileUpdateListener)
        eventDispatcher.removeEventListener(playbackSpeedListener)

        super.onDestroy()
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * UI Commands
     * ---------------------------------------------------------------------------------------------
     */
    fun loadLectureDetails(silent: Boolean) {
        // A silent reload keeps the current content on screen without a spinner; hideProgress
        // still runs on success or error.
        if (!silent) {
            viewState.showProgress()
        }

        // Errors are passed as load errors, so onError shows the error screen only if no lecture
        // has loaded yet.
        getLectureDetailsUseCase.execute(lectureId)
                .observeOn(schedulersProvider.ui())
                .subscribe(this::onLectureDetails, { onError(it, true) })
                .also { it.unsubscribeOnDestroy() }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Interaction Callbacks
     * ---------------------------------------------------------------------------------------------
     */
    fun setFavorite(isFavorite: Boolean, needsConfirmation: Boolean) {
        // Unfavoriting a lecture that has local media stops here when confirmation is requested,
        // and nothing is changed until the method runs again.
        if (!isFavorite && needsConfirmation && lecture?.hasLocalMedia == true) {
            viewState.showDownloadClearConfirmation()
            return
        }

        setFavoriteLectureUseCase.execute(ProfileFavoriteParams(lectureId, isFavorite, lecture))
                .observeOn(schedulersProvider.ui())
                .doOnComplete { onFavoriteUpdated(lecture!!, isFavorite) }
                .andThen(Maybe.defer<LoginState> {
                     // Unfavoriting yields an empty Maybe, so the tooltip and taint steps are
                     // skipped and the chain just completes.
                     if (isFavorite) getLoginStateUseCase.execute().toMaybe() else Maybe.empty()
                })
                .observeOn(schedulersProvider.ui())
                .doOnSuccess {
                    // The taint use case below runs on every favoriting success, whatever
                    // isFirstFavorite holds; only the tooltip depends on it.
                    if (it.isFirstFavorite) {
                        viewState.showFirstFavoriteTooltip()
                    }
                }
                .flatMapCompletable { taintFirstFavoriteUseCase.execute() }
                .subscribe({ }, { onError(it) })
                .also { it.unsubscribeOnDestroy() }
    }

    fun viewLectureOnMediaStart() {
        // onErrorComplete turns a failed call into completion, so event 103 is sent whether or not
        // the view was recorded.
        viewLectureUseCase.execute(lectureId)
                .onErrorComplete()
                .observeOn(schedulersProvider.ui())
                .subscribe({ onLectureViewed() }, { onError(it) })
                .also { it.unsubscribeOnDestroy() }
    }

    fun subscribeToDownloadEvents(eventBus: Observable<DownloadEvent>) {
        // Keeps a single live subscription: later calls are ignored until the stored disposable
        // has been disposed.
        if (downloadEventsDisposable == null || downloadEventsDisposable!!.isDisposed) {
            eventBus
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(this::onDownloadEvent)
                    .also {
                        it.unsubscribeOnDestroy()
                        downloadEventsDisposable = it
                    }
        }
    }

    fun onExit() {
        viewState.commitExit()
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * State Update Callbacks
     * ---------------------------------------------------------------------------------------------
     */
    private fun onLectureDetails(lecture: Lecture) {
        // Stored before the view is updated so that a later failed reload finds a lecture and
        // keeps the current screen.
        this.lecture = lecture

        viewState.populateLectureDetails(lecture)
        viewState.hideLoadError()
        viewState.hideProgress()

        // The returned handle is registered for disposal on destroy, like the other subscriptions.
        updatePlaybackPositionUseCase20.execute()
                .also { it.unsubscribeOnDestroy() }
    }

    private fun onLectureViewed() {
        eventDispatcher.sendEvent(103, lectureId)
    }

    private fun onFavoriteUpdated(lecture: Lecture, isFavorite: Boolean) {
        eventDispatcher.sendEvent(202, isFavorite)

        if (isFavorite) {
            notifier.sendMessage(resourceId = R.string.message_lecture_favorited)
        } else {
            notifier.sendMessage(resourceId = R.string.message_lecture_unfavorited)
        }

        viewState.updateFavoriteState(lecture, isFavorite)

        // Only lecture.photo is filtered for null. Example: a photo, a lecturer with no photo and
        // a place with 2 photos gives 4 entries, one of them null. Every non-null entry is copied
        // with silentDownload = true.
        val lectureMedia = listOfNotNull(lecture.photo)
                        .plus(lecture.lecturer?.photo)
                        .plus(lecture.place?.photos ?: listOf())
                        .map { it?.copy(silentDownload = true) }

        val downloadsCollection = listOfNotNull(lecture.audio, lecture.video)

        if (isFavorite) {
            // Favoriting caches only the non-null photos; unfavoriting below also clears the audio
            // and video files.
            viewState.cachePhotos(lectureMedia.filterNotNull()) // cache photos instantly
        } else {
            viewState.clearMediaCache(lectureMedia.plus(downloadsCollection).filterNotNull())
        }
    }

    private fun onDownloadEvent(event: DownloadEvent) {
        downloadListener?.execute(event)

        if (event is DownloadStartedEvent) {
            Log.d(tag(), "onDownloadEvent ${event::class.java}")
            downloadActive = true
        } else if (event is DownloadProgressEvent) {
            // Throttles logging only: at most one log per second, while every event still updates
            // the progress. Events at 0 ms and 500 ms log once; one at 1200 ms logs again.
            if (System.currentTimeMillis() - debounceEvent > 1000) {
                Log.d(tag(), "onDownloadEvent ${event::class.java}")
                debounceEvent = System.currentTimeMillis()
            }
            viewState.updateDownloadProgress(event.remoteFileId, event.progress)
        } else if (event is DownloadQueueErrorEvent) {
            Log.d(tag(), "onDownloadEvent ${event::class.java}")
        } else if (event is DownloadCompleteEvent ||
                event is ClearCompleteEvent) {
            Log.d(tag(), "onDownloadEvent ${event::class.java}")

            // Reloads only for files of the current lecture. With audio id 7 and no video the list
            // is [7], so id 7 reloads and id 9 is ignored; with no lecture the list is empty.
            val switch = listOfNotNull(lecture?.audio?.id, lecture?.video?.id)
            if (switch.contains(event.remoteFileId)) {
                loadLectureDetails(true)
            }
        } else if (event is DownloadQueueCompleteEvent) {
            Log.d(tag(), "onDownloadEvent ${event::class.java}")

            // Queue completion always hides progress and reloads, whichever lecture the files
            // belonged to.
            viewState.hideDownloadProgress()
            downloadActive = false

            loadLectureDetails(true)
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Error Handlers
     * ---------------------------------------------------------------------------------------------
     */
    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        // The error handler gets a callback that turns its message into a notifier message.
        errorHandler.proceed(t) { notifier.sendMessage(message = it) }

        // A failed silent reload after a good load leaves the shown lecture in place instead of
        // the error screen.
        if (isLoadError && lecture == null) {
            viewState.showLoadError()
        }

        viewState.hideProgress()
    }

    /**
     * Unlike subscribeToDownloadEvents, this adds a new subscription on every call, and each one
     * feeds onDownloadEvent.
     */
    fun subscribeToDownloadProgress(eventBus: Observable<DownloadEvent>) {
        eventBus.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(this::onDownloadEvent)
                .also { it.unsubscribeOnDestroy() }
    }

    fun addBookmark() {
        // Does nothing until a lecture has loaded.
        lecture?.let {
            addBookmarkUseCase.execute(it)
                    .observeOn(schedulersProvider.ui())
                    .subscribe({
                        // Reloads on success and on failure, so the view reflects the stored
                        // bookmark state either way.
                        loadLectureDetails(true)
                    }, { error -> onError(error); loadLectureDetails(true) })
        }

    }

    fun removeBookmark() {
        // Same flow as addBookmark: no-op without a lecture, and a reload after either outcome.
        lecture?.let {
            removeBookmarkUseCase.execute(it)
                    .observeOn(schedulersProvider.ui())
                    .subscribe({
                        loadLectureDetails(true)
                    }, { error -> onError(error); loadLectureDetails(true) })
        }

    }
}
