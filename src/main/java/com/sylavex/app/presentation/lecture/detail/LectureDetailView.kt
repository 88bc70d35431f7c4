/*
 * Declares what the lecture detail presenter can ask its screen to do: show file and download
 * progress, lecture details and favorite state, audio playback state, photo caching, download
 * dialogs and exit. Each annotation tells Moxy which calls to keep for replay when a view attaches
 * later. AddToEndSingle keeps only the newest call of that method. OneExecution delivers a call
 * once and then drops it. AddToEndSingleTag keeps only the newest call among those sharing a tag.
 */
package com.sylavex.app.presentation.lecture.detail

import com.sylavex.app.global.presentation.NetLoaderView
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.RemoteFile
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * updateDownloadProgress and hideDownloadProgress share this tag, so each one replaces the other
 * in the replay queue. The state class repeats the same text as a literal, so both places must
 * change together.
 */
private const val TAG_DOWNLOAD_PROGRESS = "download_progress"

interface LectureDetailView : NetLoaderView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateProgress(remoteFileId: Long, current: Long, total: Long)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onFileChanged(remoteFileId: Long, file: RemoteFile)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishProgress()

    // Lecture details
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateLectureDetails(lecture: Lecture)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFavoriteState(lecture: Lecture, isFavorite: Boolean)
    @Deprecated("20210407")
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFirstFavoriteTooltip()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun incrementShareCount()

    // Audio playback
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadAudioMetadata(length: Long)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePlaybackState(isPlaying: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePlaybackPosition(seconds: Long)
    /**
     * No tag is given, so the tag is the method name and only the most recent speed is replayed.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun updatePlaybackSpeed(speed: Float)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun stopAudioPlayback()

    // Photos
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun cachePhotos(remoteFiles: List<RemoteFile>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearMediaCache(remoteFiles: List<RemoteFile>)

    // Downloads
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = TAG_DOWNLOAD_PROGRESS)
    fun updateDownloadProgress(remoteFileId: Long, progress: Pair<Long, Long>)
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = TAG_DOWNLOAD_PROGRESS)
    fun hideDownloadProgress()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDownloadBottomSheet()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showActiveDownloadTooltip()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDownloadStopConfirmation()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDownloadAbortConfirmation()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDownloadClearConfirmation()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun commitExit()

    /**
     * This uses the tag "progress", the same tag the state class gives showProgress and
     * hideProgress. So an error replaces a pending progress show or hide in the replay queue, and
     * a later progress call replaces the error. The body only delegates to the parent interface.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
}
