/*
 * Records a view of the lecture whose id is the param through the gateway. The call is subscribed
 * on the io scheduler, and the gateway's completion or error is passed on as is.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider

import io.reactivex.Completable

class ViewLectureUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<Long> {
    override fun execute(params: Long): Completable =
        lectureGateway.viewLecture(params)
            .subscribeOn(schedulersProvider.io())
}
