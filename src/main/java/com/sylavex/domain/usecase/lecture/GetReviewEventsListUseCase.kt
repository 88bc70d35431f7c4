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
     * Built once per instance on first access. cache() replays the first result, or the first
     * error, to every later subscriber without calling the gateway again.
     */
    private val events: Single<List<ReviewEvent>> by lazy { //cache for the subsequent subscribers

        lectureGateway.getEvents()
            .subscribeOn(schedulersProvider.io())
            .cache()
    }

    override fun execute (params: LecturePagingParams2): Single<List<ReviewEvent>> {

        return events
    }

    companion object {
        val defaultLectureParam = LecturePagingParams2(0, 10)
    }
}
