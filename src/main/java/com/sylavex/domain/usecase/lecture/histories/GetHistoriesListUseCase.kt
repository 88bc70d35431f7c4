package com.sylavex.domain.usecase.lecture.histories

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.History
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.LecturePagingParams2

import io.reactivex.Single

class GetHistoriesListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<LecturePagingParams2, List<History>> {

    /**
     * Runs on the io scheduler. The gateway returns the whole history, so the requested page is
     * cut from it; each entry of the page is mapped one to one, so order and size are kept.
     */
    override fun execute(params: LecturePagingParams2): Single<List<History>> {
        return lectureGateway.histories()
            .map { list -> list.drop(params.offset).take(params.limit).map { item ->
                // Lecture entries get the history's breakpoint copied into them
                val data = item.data
                // Only Lecture data is copied with the breakpoint; any other data type passes
                // through unchanged.
                item.copy(data = if (data is Lecture) {
                    data.copy(breakpoint = item.breakpoint.toLong())
                } else {
                    data
                })
            }}
            .subscribeOn(schedulersProvider.io())
    }
}
