/*
 * Loads the saved lectures from LectureGateway on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.LecturePagingParams2

import io.reactivex.Single

class GetSavedLectureListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider,
): SingleUseCaseWithParams<LecturePagingParams2, List<Lecture>> {

    override fun execute(params: LecturePagingParams2): Single<List<Lecture>> {
        // getSavedLectures takes no arguments and delivers the whole list in one Single, which is
        // subscribed on the io scheduler.
        return lectureGateway.getSavedLectures().subscribeOn(schedulersProvider.io())
    }
}
