/*
 * Loads a lecture's audio and video remote files into the view, keeps them current from download
 * events, and marks the lecture as favorite once it is downloaded. On first attach each non-null
 * file id is fetched and handed to the view via onFileChanged. Events from the bus passed to
 * subscribeToDownloadProgress trigger refetches or end the progress indicator. lectureId,
 * isFavorite and the file ids must be set before the view attaches or the methods run; every
 * subscription is disposed on destroy.
 */
package com.sylavex.app.presentation.lecture.detail

import com.sylavex.app.R
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.device.model.ClearCompleteEvent
import com.sylavex.device.model.DownloadCompleteEvent
import com.sylavex.device.model.DownloadEvent
import com.sylavex.device.model.DownloadProgressEvent
import com.sylavex.device.model.DownloadQueueCompleteEvent
import com.sylavex.device.model.DownloadQueueErrorEvent
import com.sylavex.device.model.DownloadStartedEvent
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.profile.ProfileFavoriteParams
import com.sylavex.domain.usecase.lecture.ViewLectureUseCase
import com.sylavex.domain.usecase.profile.SetFavoriteLectureUseCase
import com.sylavex.domain.usecase.resource.GetOrFetchRemoteFileUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.properties.Delegates

@InjectViewState
class LectureDownloadPresenter : BasePresenter<LectureDownloadView>(), KoinComponent {

    /**
     * Delegates.notNull makes a read before assignment throw IllegalStateException, so set this
     * before updateDownloadedLectureUseCase runs.
     */
    var lectureId by Delegates.notNull<Long>()
    var isFavorite by Delegates.notNull<Boolean>()
    var audioFileId: Long? = null
    var videoFileId: Long? = null

    private val getOrFetchRemoteFileUseCase: GetOrFetchRemoteFileUseCase by inject()
    private val setFavoriteLectureUseCase: SetFavoriteLectureUseCase by inject()

    private val viewLectureUseCase: ViewLectureUseCase by inject()

    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()

    private val eventDispatcher: EventDispatcher by inject()
    private val notifier: Notifier by inject()


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // listOfNotNull drops null ids, so with both ids null nothing is fetched.
        listOfNotNull(audioFileId, videoFileId).forEach { loadRemoteFile(it) }
    }


    private fun loadRemoteFile(remoteFileId: Long) {
        getOrFetchRemoteFileUseCase
                .execute(GetOrFetchRemoteFileUseCase.Params(remoteFileId, if (remoteFileId == videoFileId) "video" else "audio"))
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    viewState.onFileChanged(remoteFileId, it)
                }, {
                    // Failures go to the shared ErrorHandler with an empty callback, so the view
                    // gets no file update.
                    onError(it)
                })
                .unsubscribeOnDestroy()
    }


    fun subscribeToDownloadProgress(eventBus: Observable<DownloadEvent>) {
        eventBus.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(::onDownloadEvent)
                .unsubscribeOnDestroy()
    }


    fun updateDownloadedLectureUseCase() {
        val params = ProfileFavoriteParams(lectureId, true)
        if (!isFavorite) {
            // An already-favorite lecture skips this call, and Completable.complete() lets the
            // chain go straight on to viewLectureUseCase.
            setFavoriteLectureUseCase.execute(params)
        } else {
            Completable.complete()
        }
                .andThen(viewLectureUseCase.execute(lectureId))
                .onErrorComplete()
                .observeOn(schedulersProvider.ui())
                .subscribe(::onLectureFavorited)
                .unsubscribeOnDestroy()
    }


    private fun onDownloadEvent(event: DownloadEvent) {
        when (event) {
            is DownloadCompleteEvent,
            is ClearCompleteEvent ->
                loadRemoteFile(event.remoteFileId)

            is DownloadQueueCompleteEvent,
            is DownloadQueueErrorEvent ->
                viewState.finishProgress()

            is DownloadProgressEvent -> {}

            is DownloadStartedEvent -> {}
        }
    }


    private fun onLectureFavorited() {
        eventDispatcher.sendEvent(202)
        notifier.sendMessage(R.string.message_lecture_favorited)
        viewState.finishProgress()
    }


    private fun onError(t: Throwable) {
        errorHandler.proceed(t) {}
    }
}
