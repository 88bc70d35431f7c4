/*
 * Loads a lecture's details by id. When the result is both a favorite and a network model, it is
 * cached through the gateway before being emitted; otherwise the loaded lecture is emitted as it
 * is.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecture

import io.reactivex.Single

@Deprecated("dependency circular")
class GetLectureDetailsUseCase(
    private val lectureGateway: LectureGateway,
    private val resourceGateway: ResourceGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<Long, Lecture> {

    override fun execute(params: Long): Single<Lecture> {
        return lectureGateway.getLectureDetails(params)
            .flatMap { lecture ->
                if (lecture.isFavorite && lecture.isNetworkModel)
                    // In this branch the Single emits the cached lecture, not the loaded one. If
                    // cacheLecture completes empty, toSingle signals an error.
                    lectureGateway.cacheLecture(lecture).toSingle()
                else
                    Single.just(lecture)
            }
            .subscribeOn(schedulersProvider.io())
    }
}
