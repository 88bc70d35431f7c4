/*
 * Loads one page of lectures using the filter, sort, offset and limit params, caches every
 * favorite on the page, then emits the page. It subscribes on the io scheduler.
 */
package com.sylavex.data

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import io.reactivex.Maybe
import io.reactivex.Single

class GetLectureListUseCase2(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<LecturePagingParams2, List<Lecture>> {
    /**
     * Maybe.concat runs the cache calls one after another, and ignoreElements drops their results.
     * The emitted list is therefore the gateway's original list. Any failed cache call fails the
     * whole Single. A page with no favorites goes straight to the list.
     */
    override fun execute(params: LecturePagingParams2): Single<List<Lecture>> {
        return lectureGateway.getLectures(
            filter = params.filter,
            sort = params.sort,
            offset = params.offset,
            limit = params.limit
        )
            .flatMap { lectures ->
                // Cache the favorite lectures, then return the full list
                Maybe.concat(
                    lectures.filter { it.isFavorite }
                        .map { lectureGateway.cacheLecture(it) }
                )
                    .ignoreElements()
                    .andThen(Single.just(lectures))
            }
            .subscribeOn(schedulersProvider.io())
    }
}
