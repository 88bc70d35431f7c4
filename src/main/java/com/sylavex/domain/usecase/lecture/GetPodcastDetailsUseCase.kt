/*
 * Fetches one podcast by its Long identifier through LectureGateway, on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Podcast

import io.reactivex.Single

class GetPodcastDetailsUseCase (
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<Long, Podcast?> {

    override fun execute(params: Long): Single<Podcast?> {
        // params goes to the gateway unchanged as the podcast id.
        return lectureGateway.getPodcastDetails(params).subscribeOn(schedulersProvider.io())
    }
}
