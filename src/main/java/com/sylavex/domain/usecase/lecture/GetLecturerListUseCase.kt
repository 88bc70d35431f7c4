/*
 * Loads one page of lecturers through LectureGateway and passes offset and limit from PagingParams
 * unchanged.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.params.paging.PagingParams

import io.reactivex.Single

class GetLecturerListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<PagingParams, List<Lecturer>> {
    override fun execute(params: PagingParams): Single<List<Lecturer>> {
        // subscribeOn makes the gateway's work start on the io scheduler, whichever thread
        // subscribes to the returned Single.
        return lectureGateway.getLecturers(params.offset, params.limit).subscribeOn(schedulersProvider.io())
    }
}
