/*
 * Loads one page of historical figures from the lecture gateway, with the fetch subscribed on the
 * io scheduler so it runs off the caller's thread.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.params.paging.PagingParams

import io.reactivex.Single

class GetHistoryFigureListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<PagingParams, List<HistoricalFigure>> {

    override fun execute(params: PagingParams): Single<List<HistoricalFigure>> {
        // Only offset and limit reach the gateway, in that order.
        return lectureGateway.getFigures(params.offset, params.limit)
            .subscribeOn(schedulersProvider.io())
    }
}
