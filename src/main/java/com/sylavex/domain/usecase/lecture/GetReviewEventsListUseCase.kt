package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.ReviewEvent
import com.sylavex.domain.model.params.paging.LecturePagingParams2

import io.reactivex.Single

class GetReviewEventsListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<LecturePagingParams2, List<ReviewEvent>> {

    /**
     * Built on first use. cache() replays the first result to every later subscriber without
     * calling the gateway again; a failed request is dropped, so the next subscriber asks again.
     */
    private var events: Single<List<ReviewEvent>>? = null //cache for the subsequent subscribers

    override fun execute (params: LecturePagingParams2): Single<List<ReviewEvent>> {

        return events ?: lectureGateway.getEvents()
            .subscribeOn(schedulersProvider.io())
            .doOnError { events = null }
            .cache()
            .also { events = it }
    }

    companion object {
        val defaultLectureParam = LecturePagingParams2(0, 10)
    }
}
