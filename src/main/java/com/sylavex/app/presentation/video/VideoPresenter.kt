/*
 * Records playback progress of a lecture video and marks the lecture as played, using injected use
 * cases whose results are observed on the io scheduler. Both methods do nothing while lecture is
 * null.
 */
package com.sylavex.app.presentation.video

import android.util.Log
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.RemoteFile
import com.sylavex.domain.model.params.LecturePlaybackPositionUpdateParams
import com.sylavex.domain.usecase.lecture.histories.UpdateLectureHistoryUseCase
import com.sylavex.domain.usecase.resource.MarkLectureAsPlayedUseCase
import moxy.InjectViewState
import org.koin.core.component.inject

@InjectViewState
class VideoPresenter : BasePresenter<VideoView>() {

    private val schedulersProvider: SchedulersProvider by inject()

    private val updatePlaybackPositionUseCase: UpdateLectureHistoryUseCase by inject()
    private val markLectureAsPlayedUseCase: MarkLectureAsPlayedUseCase by inject()

    /**
     * Must be set before saving while a lecture is present, since the log line reads video.id.
     */
    lateinit var video: RemoteFile
    var lecture: Lecture? = null

    /**
     * Cuts ms down to whole seconds, so 61999 becomes 61, keeps a copy of lecture with that
     * breakpoint, and sends the update. The after callback runs whether the update succeeds or
     * fails, but it is never called when lecture is null.
     */
    fun savePlaybackPosition(ms: Long, after: () -> Unit = {}) {
        lecture?.let { lecture ->

            val playbackSec = ms / 1000

            Log.d(tag(), "savePlaybackPosition: ${video.id} pos: $playbackSec duration: ${video.duration}")

            this.lecture = lecture.copy(breakpoint = playbackSec)


            updatePlaybackPositionUseCase.execute(LecturePlaybackPositionUpdateParams(lecture, playbackSec))
                .observeOn(schedulersProvider.io())
                .subscribe({ after() }, {
                    Log.w(tag(), it.message, it)
                    after()
                })
        }
    }

    fun markAsPlayed() {
        lecture?.let { markLectureAsPlayedUseCase.execute(it).observeOn(schedulersProvider.io()).subscribe() }
    }

    override fun onFirstViewAttach() {
    }
}
