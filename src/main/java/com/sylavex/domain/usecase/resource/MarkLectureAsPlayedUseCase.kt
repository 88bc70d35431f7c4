/*
 * Asks the lecture gateway to mark the given lecture as played, returning a Completable subscribed
 * on the io scheduler.
 */
package com.sylavex.domain.usecase.resource

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Lecture
import io.reactivex.Completable

class MarkLectureAsPlayedUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<Lecture> {

    /**
     * The whole Lecture is passed, not just an id, and any failure reaches the subscriber.
     */
    override fun execute(params: Lecture): Completable =
            lectureGateway.markLectureAsPlayed(params)
                    .subscribeOn(schedulersProvider.io())
}
