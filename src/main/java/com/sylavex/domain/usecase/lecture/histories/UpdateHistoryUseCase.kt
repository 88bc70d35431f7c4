/*
 * Writes one history entry (type, id and position in seconds) through the gateway, subscribing on
 * the io scheduler.
 */
package com.sylavex.domain.usecase.lecture.histories

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.History

import io.reactivex.Completable

class UpdateHistoryUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<UpdateHistoryUseCase.Params> {

    override fun execute(params: Params): Completable {
        // seconds is narrowed with toInt, so a value outside the Int range wraps instead of
        // failing.
        return lectureGateway.addHistory(params.type, params.id, params.seconds.toInt())
            .subscribeOn(schedulersProvider.io())
    }

    data class Params(val type: History.Type, val id: Long, val seconds: Long)
}
