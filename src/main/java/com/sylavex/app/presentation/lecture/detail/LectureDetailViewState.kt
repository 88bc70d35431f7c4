/*
 * Turns every LectureDetailView call into a command object so that attached views get the call at
 * once and views that attach later get a replay of whatever the strategy kept. Each method runs
 * the same steps in order: build the command, let viewCommands.beforeApply apply the strategy to
 * the stored queue, stop if no view is attached, otherwise call each attached view directly, then
 * run afterApply. A command's arguments matter only on replay, through apply. The live call passes
 * the arguments straight through. The first constructor argument of each command is its tag, which
 * the tag strategies compare to decide what gets replaced.
 */
package com.sylavex.app.presentation.lecture.detail

import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.RemoteFile
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LectureDetailView$$State` : MvpViewState<LectureDetailView>(), LectureDetailView {

    override fun updateProgress(remoteFileId: Long, current: Long, total: Long) {
        UpdateProgressCommand(remoteFileId, current, total).let {
            // beforeApply must run before the no-view check so that a call made while detached
            // still gets queued for the next attach. Reversing the two steps would drop it.
            this.viewCommands.beforeApply(it)

            // With no view attached, this returns with the command still queued and skips
            // afterApply. A one-shot command is therefore not removed until it actually runs on a
            // later attach.
            if (hasNotView()) return

            // Every attached view receives the call, because the state can hold more than one view
            // at a time.
            this.views.forEach {
                it.updateProgress(remoteFileId, current, total)
            }

            // afterApply lets the strategy finish. For OneExecutionStateStrategy that removes the
            // command, so it is never replayed.
            this.viewCommands.afterApply(it)
        }
    }

    /**
     * AddToEndSingle keeps only the newest UpdateProgressCommand, whatever its file id. After
     * calls for file 3 at (20, 100) and then file 5 at (40, 100), a re-attached view receives only
     * file 5's progress. Progress for different files does not pile up.
     */
    inner class UpdateProgressCommand(val remoteFileId: Long, val current: Long, val total: Long) : ViewCommand<LectureDetailView>("updateProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.updateProgress(remoteFileId, current, total)
        }
    }

    override fun onFileChanged(remoteFileId: Long, file: RemoteFile) {
        OnFileChangedCommand(remoteFileId, file).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.onFileChanged(remoteFileId, file)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * The same single-entry rule applies here: only the most recent file change survives a
     * re-attach, even when earlier calls were for other ids.
     */
    inner class OnFileChangedCommand(val remoteFileId: Long, val file: RemoteFile) : ViewCommand<LectureDetailView>("onFileChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.onFileChanged(remoteFileId, file)
        }
    }

    override fun finishProgress() {
        FinishProgressCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.finishProgress()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * One-shot: if no view is attached it waits in the queue, and it is removed after its first
     * delivery, so a recreated view is not told to finish again.
     */
    inner class FinishProgressCommand : ViewCommand<LectureDetailView>("finishProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.finishProgress()
        }
    }

    override fun populateLectureDetails(lecture: Lecture) {
        PopulateLectureDetailsCommand(lecture).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.populateLectureDetails(lecture)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Each new call replaces the stored one, so repopulating many times leaves just the last
     * lecture for replay and the queue does not grow.
     */
    inner class PopulateLectureDetailsCommand(val lecture: Lecture) : ViewCommand<LectureDetailView>("populateLectureDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.populateLectureDetails(lecture)
        }
    }

    override fun updateFavoriteState(lecture: Lecture, isFavorite: Boolean) {
        UpdateFavoriteStateCommand(lecture, isFavorite).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.updateFavoriteState(lecture, isFavorite)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * A re-attached view gets only the last lecture and flag pair passed here, so an old favorite
     * state cannot be replayed over a newer one.
     */
    inner class UpdateFavoriteStateCommand(val lecture: Lecture, val isFavorite: Boolean) : ViewCommand<LectureDetailView>("updateFavoriteState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.updateFavoriteState(lecture, isFavorite)
        }
    }

    override fun showFirstFavoriteTooltip() {
        ShowFirstFavoriteTooltipCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.showFirstFavoriteTooltip()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Delivered at most once per call. If no view is attached, it waits and shows on the next
     * attach rather than on every recreation.
     */
    inner class ShowFirstFavoriteTooltipCommand : ViewCommand<LectureDetailView>("showFirstFavoriteTooltip", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.showFirstFavoriteTooltip()
        }
    }

    override fun incrementShareCount() {
        IncrementShareCountCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.incrementShareCount()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * One-shot, so each call increments once and a recreated view does not receive it again. A
     * call made while detached runs once on the next attach.
     */
    inner class IncrementShareCountCommand : ViewCommand<LectureDetailView>("incrementShareCount", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.incrementShareCount()
        }
    }

    override fun loadAudioMetadata(length: Long) {
        LoadAudioMetadataCommand(length).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.loadAudioMetadata(length)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Only the latest length is kept, so a re-attached view is set up with the most recent
     * metadata.
     */
    inner class LoadAudioMetadataCommand(val length: Long) : ViewCommand<LectureDetailView>("loadAudioMetadata", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.loadAudioMetadata(length)
        }
    }

    override fun updatePlaybackState(isPlaying: Boolean) {
        UpdatePlaybackStateCommand(isPlaying).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.updatePlaybackState(isPlaying)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * A re-attached view learns only whether playback was last playing or paused, not the sequence
     * of toggles.
     */
    inner class UpdatePlaybackStateCommand(val isPlaying: Boolean) : ViewCommand<LectureDetailView>("updatePlaybackState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.updatePlaybackState(isPlaying)
        }
    }

    override fun updatePlaybackPosition(seconds: Long) {
        UpdatePlaybackPositionCommand(seconds).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.updatePlaybackPosition(seconds)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Frequent position ticks never grow the queue, because each one replaces the previous; a
     * re-attached view jumps to the last reported second.
     */
    inner class UpdatePlaybackPositionCommand(val seconds: Long) : ViewCommand<LectureDetailView>("updatePlaybackPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.updatePlaybackPosition(seconds)
        }
    }

    override fun updatePlaybackSpeed(speed: Float) {
        UpdatePlaybackSpeedCommand(speed).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.updatePlaybackSpeed(speed)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * The tag equals the method name, so this tag strategy behaves like AddToEndSingle here: each
     * new speed replaces the stored one.
     */
    inner class UpdatePlaybackSpeedCommand(val speed: Float) : ViewCommand<LectureDetailView>("updatePlaybackSpeed", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.updatePlaybackSpeed(speed)
        }
    }

    override fun stopAudioPlayback() {
        StopAudioPlaybackCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.stopAudioPlayback()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Runs once. A view recreated after the stop has already been delivered does not receive it
     * again.
     */
    inner class StopAudioPlaybackCommand : ViewCommand<LectureDetailView>("stopAudioPlayback", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.stopAudioPlayback()
        }
    }

    override fun cachePhotos(remoteFiles: List<RemoteFile>) {
        CachePhotosCommand(remoteFiles).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.cachePhotos(remoteFiles)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * The command keeps the list it was given until its single delivery. If no view is attached,
     * the whole list is handed over on the next attach.
     */
    inner class CachePhotosCommand(val remoteFiles: List<RemoteFile>) : ViewCommand<LectureDetailView>("cachePhotos", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.cachePhotos(remoteFiles)
        }
    }

    override fun clearMediaCache(remoteFiles: List<RemoteFile>) {
        ClearMediaCacheCommand(remoteFiles).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.clearMediaCache(remoteFiles)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * One-shot like cachePhotos: a recreated view does not clear the cache a second time.
     */
    inner class ClearMediaCacheCommand(val remoteFiles: List<RemoteFile>) : ViewCommand<LectureDetailView>("clearMediaCache", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.clearMediaCache(remoteFiles)
        }
    }

    override fun updateDownloadProgress(remoteFileId: Long, progress: Pair<Long, Long>) {
        UpdateDownloadProgressCommand(remoteFileId, progress).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.updateDownloadProgress(remoteFileId, progress)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * The tag "download_progress" matches HideDownloadProgressCommand and the interface constant,
     * so an update and a hide replace each other and only the newer one stays queued. Changing one
     * literal without the others would let a stale progress bar come back on re-attach.
     */
    inner class UpdateDownloadProgressCommand(val remoteFileId: Long, val progress: Pair<Long, Long>) : ViewCommand<LectureDetailView>("download_progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.updateDownloadProgress(remoteFileId, progress)
        }
    }

    override fun hideDownloadProgress() {
        HideDownloadProgressCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.hideDownloadProgress()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Because it shares the tag with UpdateDownloadProgressCommand, hiding removes any queued
     * progress update. An update that arrives after the hide takes its place again.
     */
    inner class HideDownloadProgressCommand : ViewCommand<LectureDetailView>("download_progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.hideDownloadProgress()
        }
    }

    override fun showDownloadBottomSheet() {
        ShowDownloadBottomSheetCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.showDownloadBottomSheet()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * One-shot, so the sheet opens once per request and does not reopen when the view is
     * recreated.
     */
    inner class ShowDownloadBottomSheetCommand : ViewCommand<LectureDetailView>("showDownloadBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.showDownloadBottomSheet()
        }
    }

    override fun showActiveDownloadTooltip() {
        ShowActiveDownloadTooltipCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.showActiveDownloadTooltip()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Shown once per call; if no view is attached, it waits for the next attach.
     */
    inner class ShowActiveDownloadTooltipCommand : ViewCommand<LectureDetailView>("showActiveDownloadTooltip", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.showActiveDownloadTooltip()
        }
    }

    override fun showDownloadStopConfirmation() {
        ShowDownloadStopConfirmationCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.showDownloadStopConfirmation()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Stop, abort and clear confirmations each have their own one-shot command, so several pending
     * requests are each delivered once, in call order, on the next attach.
     */
    inner class ShowDownloadStopConfirmationCommand : ViewCommand<LectureDetailView>("showDownloadStopConfirmation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.showDownloadStopConfirmation()
        }
    }

    override fun showDownloadAbortConfirmation() {
        ShowDownloadAbortConfirmationCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.showDownloadAbortConfirmation()
            }

            this.viewCommands.afterApply(it)
        }
    }

    inner class ShowDownloadAbortConfirmationCommand : ViewCommand<LectureDetailView>("showDownloadAbortConfirmation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.showDownloadAbortConfirmation()
        }
    }

    override fun showDownloadClearConfirmation() {
        ShowDownloadClearConfirmationCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.showDownloadClearConfirmation()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Like the other confirmations, this is removed after its first delivery, so a recreated view
     * does not ask again.
     */
    inner class ShowDownloadClearConfirmationCommand : ViewCommand<LectureDetailView>("showDownloadClearConfirmation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.showDownloadClearConfirmation()
        }
    }

    override fun commitExit() {
        CommitExitCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.commitExit()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * One-shot, so the exit runs once. A view recreated after it has run is not told to exit
     * again.
     */
    inner class CommitExitCommand : ViewCommand<LectureDetailView>("commitExit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.commitExit()
        }
    }


    // Common


    override fun showLoadError(message: String?) {
        // message can be null and is passed through unchanged, both to attached views and on
        // replay.
        ShowLoadErrorCommand(message).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.showLoadError(message)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Shares the tag "load" with HideLoadErrorCommand, so showing and then hiding the error leaves
     * only the hide queued and a re-attached view does not show an error that was already
     * dismissed.
     */
    inner class ShowLoadErrorCommand(val message: String?) : ViewCommand<LectureDetailView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.showLoadError(message)
        }
    }

    override fun hideLoadError() {
        HideLoadErrorCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.hideLoadError()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * Also replaces any queued show with the same tag, so whichever of the two ran last is what
     * gets replayed.
     */
    inner class HideLoadErrorCommand : ViewCommand<LectureDetailView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.hideLoadError()
        }
    }

    override fun showProgress() {
        ShowProgressCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.showProgress()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * The tag "progress" is shared by show, hide and OnError1Command. After showProgress followed
     * by onError1, only the error is queued for replay.
     */
    inner class ShowProgressCommand : ViewCommand<LectureDetailView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        HideProgressCommand().let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.hideProgress()
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * A hide replaces a queued show or error with the same tag, so a re-attached view starts with
     * the progress hidden.
     */
    inner class HideProgressCommand : ViewCommand<LectureDetailView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.hideProgress()
        }
    }

    /**
     * Overrides the interface's delegating body, so errors are queued and replayed like the other
     * commands instead of reaching views only through the parent's behaviour.
     */
    override fun onError1(t: Throwable) {
        OnError1Command(t).let {
            this.viewCommands.beforeApply(it)

            if (hasNotView()) return

            this.views.forEach {
                it.onError1(t)
            }

            this.viewCommands.afterApply(it)
        }
    }

    /**
     * The tag here is "progress" rather than the method name, matching the interface annotation.
     * An error therefore replaces a queued show or hide of the progress indicator, and a later
     * showProgress or hideProgress replaces the error.
     */
    inner class OnError1Command(val t: Throwable) : ViewCommand<LectureDetailView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LectureDetailView) {
            view.onError1(t)
        }
    }
}
