/*
 * Older form of the history write that passes the lecture object itself, with a position in
 * seconds, to the gateway on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture.histories

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.LecturePlaybackPositionUpdateParams

import io.reactivex.Completable

@Deprecated("use UpdateHistoryUseCase")
class UpdateLectureHistoryUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<LecturePlaybackPositionUpdateParams> {

    override fun execute(params: LecturePlaybackPositionUpdateParams): Completable {
        // A null seconds is recorded as position 0, and other values are narrowed with toInt, so
        // values beyond the Int range wrap.
        return lectureGateway.addHistory(
            params.lecture, params.seconds?.toInt() ?: 0
        ).subscribeOn(schedulersProvider.io())
    }

    data class Params(val id: Long, val seconds: Long)
}
