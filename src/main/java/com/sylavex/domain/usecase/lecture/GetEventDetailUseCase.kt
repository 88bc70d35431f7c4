/*
 * Fetches the detail of one event from the lecture gateway, with the call subscribed on the io
 * scheduler; the Long parameter is passed through unchanged as the event id.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.DetailEvent

import io.reactivex.Single

class GetEventDetailUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<Long, DetailEvent> {

    override fun execute(params: Long): Single<DetailEvent> {
        return lectureGateway.getEventById(params)
            .subscribeOn(schedulersProvider.io())
    }
}
