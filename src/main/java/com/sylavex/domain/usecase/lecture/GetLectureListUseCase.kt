/*
 * Loads one page of lectures from the lecture gateway and caches each lecture marked as favorite,
 * one after another, before emitting the list. The io scheduler runs the whole chain.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.LecturePagingParams2

import io.reactivex.Maybe
import io.reactivex.Single

class GetLectureListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<LecturePagingParams2, List<Lecture>> {

    override fun execute(params: LecturePagingParams2): Single<List<Lecture>> {
        return lectureGateway.getLectures(params.filter, params.sort, params.offset, params.limit)
            .flatMap { lectures ->
                Maybe.concat(lectures.filter { it.isFavorite }
                    .map { lectureGateway.cacheLecture(it) })
                    .ignoreElements()
                    .andThen(Single.just(lectures))
            }
            .subscribeOn(schedulersProvider.io())
    }
}
