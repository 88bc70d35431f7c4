/*
 * Sends the reply text as a comment on the lecture through the gateway, passing along the parentId
 * from the params. The call is subscribed on the io scheduler, and the gateway's completion or
 * error is passed on unchanged.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.ReplySendParams

import io.reactivex.Completable

class SendReplyUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<ReplySendParams> {
    override fun execute(params: ReplySendParams): Completable =
        lectureGateway.sendComment(params.lectureId, params.parentId, params.text)
            .subscribeOn(schedulersProvider.io())
}
