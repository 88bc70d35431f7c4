/*
 * Moxy view state for VideoView that records startVideoPlayback calls so they are replayed to
 * views that attach later.
 */
package com.sylavex.app.presentation.video

import com.sylavex.domain.model.RemoteFile
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `VideoView$$State` : MvpViewState<VideoView>(), VideoView {

    inner class StartVideoPlaybackCommand(val video: RemoteFile)
        : ViewCommand<VideoView>(
        "startVideoPlayback",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: VideoView) {
            view.startVideoPlayback(video)
        }
    }

    override fun startVideoPlayback(file: RemoteFile) {
        val command =
            StartVideoPlaybackCommand(file)

        // The command is recorded before the view check, so it is kept when no view is attached.
        // AddToEndSingle keeps only the latest startVideoPlayback.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startVideoPlayback(file)
        }

        viewCommands.afterApply(command)
    }

}
