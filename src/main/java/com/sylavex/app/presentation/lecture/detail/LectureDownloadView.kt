/*
 * Declares the callbacks a lecture download screen receives, each with a Moxy strategy that
 * decides how it is kept for views that attach later.
 */
package com.sylavex.app.presentation.lecture.detail

import com.sylavex.domain.model.RemoteFile
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LectureDownloadView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onFileChanged(remoteFileId: Long, file: RemoteFile)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishProgress()
}
