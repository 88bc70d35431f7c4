/*
 * Relays audio player events to the fragment and stores lecture playback progress. At construction
 * it registers a listener for event code 403 that forwards a Float speed to the view, and starts
 * the UpdateLectureHistory20UseCase pipeline whose emitter later receives progress params;
 * onDestroy removes the listener. subscribeToAudioEvents observes the player stream on the main
 * thread, and each PlayProgressEvent pushes a position into that pipeline and updates the view.
 * savePlaybackPosition(PlayStateEvent) instead runs the direct history update and marks the
 * lecture played. Both save paths act only when item has audio and is an Item.Lecture.
 */
package com.sylavex.app.ui

import android.util.Log
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.ui.view.compose.Item
import com.sylavex.device.model.PlayProgressEvent
import com.sylavex.device.model.PlayStateEvent
import com.sylavex.device.model.PlayerEvent
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.LecturePlaybackPositionUpdateParams
import com.sylavex.domain.usecase.lecture.histories.UpdateLectureHistory20UseCase
import com.sylavex.domain.usecase.lecture.histories.UpdateLectureHistoryUseCase
import com.sylavex.domain.usecase.resource.MarkLectureAsPlayedUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import org.koin.core.component.inject

@InjectViewState
class PlayerPresenter(private val viewState: PlayerFragment) : BasePresenter<PlayerView2>() {

    private val eventDispatcher: EventDispatcher by inject()

    private val updatePlaybackPositionUseCase: UpdateLectureHistoryUseCase by inject()
    private val markLectureAsPlayedUseCase: MarkLectureAsPlayedUseCase by inject()

    private val updatePlaybackPositionUseCase20: UpdateLectureHistory20UseCase by inject()

    /**
     * ui() is where player events are delivered; io() is where the save requests' results are
     * observed.
     */
    val schedulersProvider: SchedulersProvider = object : SchedulersProvider {
        override fun ui(): Scheduler = AndroidSchedulers.mainThread()

        override fun computation(): Scheduler = Schedulers.computation()

        override fun trampoline(): Scheduler = Schedulers.trampoline()

        override fun newThread(): Scheduler = Schedulers.newThread()

        override fun io(): Scheduler = Schedulers.io()

        override fun single(): Scheduler = Schedulers.single()
    }

    /**
     * The save paths read this at call time, so a position goes to whatever item is set when the
     * event arrives.
     */
    var item: Item = Item.empty

    /**
     * A payload that is not a Float makes the cast throw.
     */
    private val playbackSpeedListener: (playbackSpeed: Int, value: Any?) -> Unit = { _, value ->
        viewState.updatePlaybackSpeed(value as Float)
    }

    init {
        // 403: playback speed change event
        eventDispatcher.addEventListener(403,
                playbackSpeedListener)
    }

    init {
        // Started once here and tied to the presenter's lifetime; savePlaybackPosition20 feeds it
        // through its emitter.
        updatePlaybackPositionUseCase20.execute().unsubscribeOnDestroy()
    }

    override fun onDestroy() {
        eventDispatcher.removeEventListener(playbackSpeedListener)
    }

    /**
     * Kept so that repeated subscribeToAudioEvents calls do not stack duplicate observers on the
     * stream.
     */
    private var audioEventsDisposable: Disposable? = null

    /**
     * Subscribe to audio player events unless an active subscription already exists
     */
    fun subscribeToAudioEvents(audioEventBus: Observable<PlayerEvent>) {
        val disposable = audioEventsDisposable
        // Null (never subscribed) and disposed both count as inactive, so either case creates a
        // new subscription.
        val haveActiveAudioEventsSubscription = disposable != null && !disposable.isDisposed
        if (!haveActiveAudioEventsSubscription) {
            val disposable = audioEventBus
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        onPlayerEvent(it)
                    }
            audioEventsDisposable = disposable
            disposable.unsubscribeOnDestroy()
        }
    }

    fun savePlaybackPosition(event: PlayStateEvent) {
        item.audio()?.let { audio ->
            savePlaybackPosition(audio.id, event.seconds, event.duration)
        }
    }

    private fun savePlaybackPosition(remoteFileId: Long, seconds: Long?, duration: Long?) {
        Log.d(tag(), "savePlaybackPosition $remoteFileId seconds: $seconds, duration: $duration lecture: ${item.id()}")
        val currentItem = item
        if (currentItem is Item.Lecture) {
            val lecture = currentItem.lecture

            // Only the lecture and seconds go into the params; remoteFileId and duration are only
            // logged.
            val params = LecturePlaybackPositionUpdateParams(lecture, seconds)

            updatePlaybackPositionUseCase.execute(params)
                    .observeOn(schedulersProvider.io())
                    .subscribe()
            // The lecture is marked played on every save through this path, whatever the seconds
            // value.
            markLectureAsPlayedUseCase.execute(currentItem.lecture)
                    .observeOn(schedulersProvider.io())
                    .subscribe()
        }
    }

    private fun onPlayerEvent(event: PlayerEvent) {
        when (event) {
            is PlayProgressEvent -> {
                item.audio()?.let { audio ->
                    savePlaybackPosition20(
                            audio.id,
                            if (event.seconds == 0L) null else event.seconds,
                            audio.duration)
                }
                // Runs for every progress event, including 0 and items without audio.
                viewState.updatePlaybackPosition(event.seconds)
            }
            else -> {}
        }
    }

    private fun savePlaybackPosition20(remoteFileId: Long, seconds: Long?, duration: Long?) {
        // Null and 0 are both treated as no position to save.
        if (seconds != null && seconds != 0L) {
            val currentItem = item
            if (currentItem is Item.Lecture) {
                val lecture = currentItem.lecture
                val params = LecturePlaybackPositionUpdateParams(lecture, seconds)
                // While the emitter is null, the params are dropped.
                updatePlaybackPositionUseCase20.emitter?.onNext(params)
            }
        } else {
            Log.w(tag(), "savePlaybackPosition20 seconds is null")
        }
    }

}
