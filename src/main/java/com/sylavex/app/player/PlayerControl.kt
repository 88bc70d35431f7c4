package com.sylavex.app.player

import android.util.Log
import com.sylavex.app.ui.view.compose.Item
import com.sylavex.device.manager.PlaybackManager
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.RemoteFile

/**
 * Разделяет логику управленя аудио и видио плеера
 */
open class PlayerControl(
    private val playbackManager: PlaybackManager,
    protected var item: Item = Item.empty
) {
    companion object {
        // сколько секунд пропустить вперед или назад
        const val SEEK_STEP = 30L

        /**
         * Kept in the companion, so every PlayerControl instance shares the last opened track; one
         * control's open decides whether another control toggles or reopens.
         */
        private var lastAudio: RemoteFile? = null
    }

    @Deprecated("перейти на логику item", ReplaceWith("item"))
    val lecture: Lecture? get() = (item as? Item.Lecture)?.lecture

    /**
     * устанавливаем лекцию в плеер и начинаем грузить
     */
    private fun playCallback() {
        Log.d(tag(), "playCallback")
        val url = item.url()

        if (url != null) {
            Log.d(tag(), "playCallback url: $url")
            playbackManager.openUri(url, item.title())
            // Set only when a URL exists, so a failed open leaves the previous track recorded.
            lastAudio = item.audio()
        } else {
            Log.w(tag(), "playCallback url is empty")
        }
    }

    protected fun load() {
        Log.d(tag(), "load")
        val url = item.url()
        if (url != null) {
            playbackManager.loadMetadata(url, item.isLocal)
        } else {
            Log.w(tag(), "load url is empty")
        }
    }

    /**
     * управление паузой или воспоизведением аудио
     */
    protected fun play() {
        // Если аудио запускается с лекции, то она не открываеться а с помощью тогле переключаеться воспроизведение
        val open = lastAudio?.id != item.audio()?.id
        Log.d(tag(), "play open $open")
        play(open)
        // Recorded after playing, so a repeat call for the same audio toggles pause instead of
        // reopening.
        if (item.url() != null) lastAudio = item.audio()
    }

    /**
     * переключает паузу, либо загружает и открывает трек заново
     */
    open fun play(open: Boolean) {
        Log.d(tag(), "play $open")
        // Toggle only when the service is running and no reopen is requested. Otherwise metadata
        // is loaded first, then the URI is opened.
        if (playbackManager.serviceStarted && !open) {
            playbackManager.togglePlayPause()
        } else {
            load()
            playCallback()
        }
    }

    protected open fun stop() {
        playbackManager.stop()
    }

    protected fun rewind() {
        Log.d(tag(), "rewind")
        // начинаем играть и перемотаем трек
        if (!playbackManager.serviceStarted) playCallback()
        // стандартная перемотка на 30 секунд назад
        playbackManager.rewind(SEEK_STEP)
    }

    protected fun forward() {
        Log.d(tag(), "forward")
        // начинаем играть и перемотаем трек
        if (!playbackManager.serviceStarted) playCallback()
        // стандартная перемотка на 30 секунд вперед
        playbackManager.fastForward(SEEK_STEP)
    }

    /**
     * Перематывает трек
     */
    fun seek(progress: Int) {
        Log.d(tag(), "seek")
        // начинаем играть и перемотаем трек
        if (!playbackManager.serviceStarted) playCallback()

        // проверка, что прогресс не отрицательный
        if (progress >= 0)
            // A negative progress skips the seek, but playback may already have been opened above.
            playbackManager.seek(progress.toLong())

        // Marks this audio as current, so a following play() toggles rather than reopening it.
        lastAudio = item.audio()
    }

    fun next() {
        play()
    }
}
