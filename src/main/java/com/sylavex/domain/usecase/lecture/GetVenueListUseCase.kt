/*
 * Loads one page of venues through LectureGateway and passes offset and limit from PagingParams
 * unchanged.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Venue
import com.sylavex.domain.model.params.paging.PagingParams

import io.reactivex.Single

class GetVenueListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<PagingParams, List<Venue>> {

    override fun execute(params: PagingParams): Single<List<Venue>> {
        // subscribeOn puts the subscription to the gateway's Single on the io scheduler supplied
        // by SchedulersProvider.
        return lectureGateway.getVenues(params.offset, params.limit).subscribeOn(schedulersProvider.io())
    }
}
