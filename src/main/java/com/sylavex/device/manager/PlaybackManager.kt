/*
 * Controls audio playback by sending action intents to PlaybackService and relays player events to
 * observers. Each control method starts the service with a fresh intent whose action and extras
 * the service reads. Events enter through sendEvent and reach every subscriber of audioEventBus;
 * loadMetadata reads a track's duration in the background and reports it the same way.
 */
package com.sylavex.device.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.sylavex.device.model.PlayMetadataEvent
import com.sylavex.device.model.PlayerEvent
import com.sylavex.device.service.PlaybackService
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.tag
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import wseemann.media.FFmpegMediaMetadataRetriever

class PlaybackManager constructor(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Lazy, so it is built after the relay field below is set; a publish relay does not replay, so
     * subscribers only see events sent after they subscribe, and it never terminates.
     */
    val audioEventBus: Observable<PlayerEvent> by lazy {
        audioEventRelay.hide().share()
    }

    private val audioEventRelay = PublishRelay.create<PlayerEvent>()

    val serviceStarted: Boolean
        get() = PlaybackService.isServiceStarted

    /**
     * A new Intent on each access, so extras from one command never carry into the next.
     */
    private val playerIntent: Intent
        get() = Intent(context, PlaybackService::class.java)

    fun openUri(uri: Uri, trackTitle: String? = null) {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_START")
                .setData(uri)
                .putExtra("lecture_title", trackTitle)
        )
    }

    fun togglePlayPause() {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_PLAY_PAUSE")
        )
    }

    fun play() {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_PLAY")
        )
    }

    fun pause() {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_PAUSE")
        )
    }

    fun rewind(seconds: Long) {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_SKIP_BACKWARD")
                .putExtra("skip_seconds", seconds)
        )
    }

    fun fastForward(seconds: Long) {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_SKIP_FORWARD")
                .putExtra("skip_seconds", seconds)
        )
    }

    fun seek(seconds: Long) {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_SET_PROGRESS")
                .putExtra("progress", seconds)
        )
    }

    /**
     * Clamped to between 1 and 2: 0.5 becomes 1.0, and 2.5 becomes 2.0.
     */
    fun setSpeed(speed: Float) {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_SET_SPEED")
                .putExtra("playback_speed", speed.coerceIn(1f, 2f))
        )
    }

    fun stop() {
        context.startService(
            playerIntent
                .setAction("com.historic2.app.action.AUDIO_FINISH")
        )
    }

    fun sendEvent(event: PlayerEvent) {
        audioEventRelay.accept(event)
    }

    fun loadMetadata(url: Uri, isLocal: Boolean) {
        isLocal.let {
            if (it) {
                Log.d(tag(), "local file: $url")
            } else {
                Log.d(tag(), "remote file: $url")
            }
        }

        // Runs on the io scheduler and gives up after three seconds; the retriever is released in
        // finally whether extraction succeeds or throws. Local uris open through the context, and
        // remote ones open by their string with no extra headers.
        Single.fromCallable {
            val retriever = FFmpegMediaMetadataRetriever()
            try {
                if (isLocal) retriever.setDataSource(context, url)
                else retriever.setDataSource(
                    url.toString(),
                    mutableMapOf<String, String>()
                )

                return@fromCallable retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                retriever.release()
            }
        }.timeout(3, TimeUnit.SECONDS)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.io())
            .subscribe(
                {
                    // The duration text is parsed to a Long, with 0 when it is absent, and
                    // published like any other player event.
                    sendEvent(PlayMetadataEvent(it?.toLong() ?: 0L))
                },
                {
                    // Failures, including the timeout, are only printed; subscribers get no
                    // metadata event.
                    it.printStackTrace()
                }
            )
    }

}
