/*
 * Fetches a lecture list from the gateway, caches each favorite lecture in it one after another,
 * and then emits the whole list. The new and video list use cases repeat this chain.
 */
package com.sylavex.domain.usecase.review

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.model.Lecture
import io.reactivex.Maybe
import io.reactivex.Single

class GetAudioLectureListUseCase(private val lectureGateway: LectureGateway,
                                 private val schedulersProvider: SchedulersProvider)
    : SingleUseCase<List<Lecture>> {

    override fun execute(): Single<List<Lecture>> {
        // The call passes null, null, 0 and 5. Maybe.concat runs the cacheLecture calls in
        // sequence and ignoreElements drops their values. The full list, favorites or not, is
        // emitted only after every cache call completes, and a failed cache call fails the whole
        // Single.
        return lectureGateway.getLectures(null, null, 0, 5)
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
