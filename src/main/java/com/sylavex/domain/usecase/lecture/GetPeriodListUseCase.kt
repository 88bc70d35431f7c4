/*
 * Loads one page of periods through LectureGateway, using the offset and limit from PagingParams.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.params.paging.PagingParams

import io.reactivex.Single

class GetPeriodListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<PagingParams, List<Period>> {

    override fun execute(params: PagingParams): Single<List<Period>> {
       // The gateway's work starts on the io scheduler, and any error from the gateway reaches the
       // subscriber unchanged.
       return lectureGateway.getPeriods(params.offset, params.limit).subscribeOn(schedulersProvider.io())
    }
}
