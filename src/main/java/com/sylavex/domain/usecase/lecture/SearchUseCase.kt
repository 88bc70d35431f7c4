/*
 * Fetches one page of lectures from the gateway with the filter, sort, offset and limit taken from
 * the paging params. Each lecture marked as favorite is cached, and then the whole fetched page is
 * emitted, favorites and the rest alike. Subscribers get the list only after all the caching has
 * finished, and the work is subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.LecturePagingParams2

import io.reactivex.Maybe
import io.reactivex.Single

@Deprecated("20210224 будем использовать запрос с фильтром")
class SearchUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<LecturePagingParams2, List<Lecture>> {
    /**
     * Maybe.concat subscribes to the cache calls one after another, not all at once. If any of
     * them fails, the Single fails and the list is not emitted. With no favorites, the concat
     * completes at once and the list passes straight through.
     */
    override fun execute(params: LecturePagingParams2): Single<List<Lecture>> =
        lectureGateway.getLectures(params.filter, params.sort, params.offset, params.limit)
            .flatMap {
                // Cache the favorite lectures, then emit the whole list
                return@flatMap Maybe.concat(it
                    .filter { lecture -> lecture.isFavorite }
                    .map { lecture -> lectureGateway.cacheLecture(lecture) }
                )
                    .ignoreElements()
                    .andThen(Single.just(it))
            }
            .subscribeOn(schedulersProvider.io())
}
