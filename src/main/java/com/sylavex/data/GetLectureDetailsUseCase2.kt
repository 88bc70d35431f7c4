/*
 * Fetches a lecture by id and passes it through updateLecture2 with the resource gateway. It then
 * caches the lecture when it is a favorite that came from the network. All of this work is
 * subscribed on the single scheduler.
 */
package com.sylavex.data

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.global.updateLecture2
import com.sylavex.domain.model.Lecture
import io.reactivex.Single

class GetLectureDetailsUseCase2 constructor(
    private val lectureGateway: LectureGateway,
    private val resourceGateway: ResourceGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<Long, Lecture> {

    override fun execute(params: Long): Single<Lecture> {
        return lectureGateway.getLectureDetails(params)
            .flatMap {
                updateLecture2(resourceGateway, it)
            }
            .flatMap {
                // Only network favorites are cached, and the Single then emits the cache result.
                // An empty Maybe from cacheLecture makes toSingle fail with
                // NoSuchElementException.
                if (it.isFavorite && it.isNetworkModel) {
                    lectureGateway.cacheLecture(it).toSingle()
                } else {
                    Single.just(it)
                }
            }
            .subscribeOn(schedulersProvider.single())
    }
}
