/*
 * Looks up each id's lecture details in order, drops lookups that fail, caches the favorites among
 * the lectures found, and emits the found list on the IO scheduler. A failed lookup never fails
 * the result; it only shortens the list.
 */
package com.sylavex.domain.usecase.review

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Group
import com.sylavex.domain.model.Lecture
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

@Deprecated("20210302 хардкод для прошлого релиза")
class GetLecturesByIdsListUseCase(
        lectureGateway: LectureGateway,
        private val schedulersProvider: SchedulersProvider)
    : GetByIdsListUseCase<Lecture>(lectureGateway) {

    /**
     * A lecture whose real id is 0 is dropped by the same filter as a failed lookup.
     */
    override fun createObservable(id: Long): Observable<Lecture> {
        // A failed lookup becomes a placeholder with id 0, which the filter drops
        return lectureGateway.getLectureDetails(id)
                .toObservable()
                .onErrorReturn {
                    // Only this placeholder's id of 0 matters, because the filter below removes it
                    // before any other field is read.
                    Lecture(0L, null, null, null, null, null,
                            null, null, null, null, emptyList(), emptyList(),
                            Group.NO_GROUP,
                            "Error",
                            null, null, 0, 0, 0, false, null,
                            null, null, 0, 0, emptyList(), false)
                }
                .filter { it.id != 0L }
    }

    /**
     * Adds favorite caching to the base lookup. For ids 3, 7 and 9 where 7 fails, super.execute
     * yields lectures 3 and 9, the favorites among them are cached in order, and [3, 9] is
     * emitted. A cache failure still fails the Single.
     */
    override fun execute(params: List<Long>): Single<List<Lecture>> {
        return super.execute(params)
                .flatMap { lectures ->
                    Maybe.concat(lectures
                            .filter { it.isFavorite }
                            .map { lectureGateway.cacheLecture(it) })
                            .ignoreElements()
                            .andThen(Single.just(lectures))
                }
                .subscribeOn(schedulersProvider.io())
    }
}
