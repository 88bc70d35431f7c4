/*
 * Follows the same flow for lectures: it fetches a favorite page, caches the network-model
 * lectures in sequence, and returns the cached items, or the original page when none were emitted.
 */
package com.sylavex.domain.usecase.profile

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ProfileGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.PagingParams
import io.reactivex.Maybe
import io.reactivex.Single

class GetFavoriteLecturesUseCase
constructor(
    private val profileGateway: ProfileGateway,
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<PagingParams, List<Lecture>> {

    override fun execute(params: PagingParams): Single<List<Lecture>> {
        return profileGateway.getFavoriteLectures(params.offset, params.limit)
            .flatMap {
                Maybe.concat(it.filter { it.isNetworkModel }.map { lectureGateway.cacheLecture(it) })
                    .toList()
                    .map { cached -> if (cached.isEmpty()) it else cached }
            }
            .subscribeOn(schedulersProvider.io())
    }

}
