/*
 * Loads one page of podcasts through LectureGateway and applies the filter from
 * LecturePagingParams2 together with its offset and limit.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Podcast
import com.sylavex.domain.model.params.paging.LecturePagingParams2

import io.reactivex.Single

class GetPodcastListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
): SingleUseCaseWithParams<LecturePagingParams2, List<Podcast>> {
    override fun execute(params: LecturePagingParams2): Single<List<Podcast>> {
        // All three paging fields go to the gateway as they are, and the call is subscribed on the
        // io scheduler.
        return lectureGateway.getPodcasts(params.filter, params.offset, params.limit)
            .subscribeOn(schedulersProvider.io())
    }
}
