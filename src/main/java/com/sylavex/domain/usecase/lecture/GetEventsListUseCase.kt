/*
 * Loads one page of historical events from the lecture gateway, with the fetch subscribed on the
 * io scheduler so it runs off the caller's thread.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.HistoricalEvent
import com.sylavex.domain.model.params.paging.PagingParams

import io.reactivex.Single

class GetEventsListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<PagingParams, List<HistoricalEvent>> {

    override fun execute(params: PagingParams): Single<List<HistoricalEvent>> {
        // Only offset and limit of the paging parameters reach the gateway, with offset first.
        return lectureGateway.getEvents(params.offset, params.limit)
            .subscribeOn(schedulersProvider.io())
    }
}
