/*
 * Moxy view state for LectureDownloadView: each call is wrapped in a command, queued through
 * viewCommands, and then forwarded to every attached view. With no view attached, the command
 * stays queued and is replayed on the next attach. The afterApply call lets one-shot strategies
 * drop a command once it has been delivered.
 */
package com.sylavex.app.presentation.lecture.detail

import com.sylavex.domain.model.RemoteFile
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LectureDownloadView$$State` : MvpViewState<LectureDownloadView>(), LectureDownloadView {
    override fun onFileChanged(remoteFileId: Long, file: RemoteFile) {
        val command = OnFileChangedCommand(remoteFileId, file)
        viewCommands.beforeApply(command)

        // Returning here after beforeApply keeps the command queued, so a view that attaches later
        // still receives it.
        if (hasNotView()) return

        views.forEach {
            it.onFileChanged(remoteFileId, file)
        }

        viewCommands.afterApply(command)
    }

    override fun finishProgress() {
        val command = FinishProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.finishProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class OnFileChangedCommand(
        val remoteFileId: Long,
        val file: RemoteFile,
    ) : ViewCommand<LectureDownloadView>("onFileChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LectureDownloadView) {
            view.onFileChanged(remoteFileId, file)
        }
    }

    /**
     * Its one-execution strategy removes it in afterApply, so a view gets finishProgress once
     * rather than on every reattach.
     */
    inner class FinishProgressCommand :
        ViewCommand<LectureDownloadView>("finishProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: LectureDownloadView) {
            view.finishProgress()
        }
    }
}
