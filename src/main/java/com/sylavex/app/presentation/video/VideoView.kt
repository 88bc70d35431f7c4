/*
 * Screen contract for playing a video. The strategy keeps only the last playback request for views
 * that attach again.
 */
package com.sylavex.app.presentation.video

import com.sylavex.domain.model.RemoteFile
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface VideoView : MvpView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun startVideoPlayback(video: RemoteFile)

}
