/*
 * Loads one page of favorite lecturers by offset and limit, then caches each lecturer flagged as a
 * network model through the lecture gateway, one after another. The result is the cached
 * lecturers, or the fetched page when caching emitted nothing.
 */
package com.sylavex.domain.usecase.profile

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ProfileGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.params.paging.PagingParams
import io.reactivex.Maybe
import io.reactivex.Single

class GetFavoriteLecturersUseCase
constructor(
    private val profileGateway: ProfileGateway,
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<PagingParams, List<Lecturer>> {

    override fun execute(params: PagingParams): Single<List<Lecturer>> {
        return profileGateway.getFavoriteLecturers(params.offset, params.limit)
            .flatMap { lecturers ->
                Maybe.concat(lecturers.filter { it.isNetworkModel }.map { lectureGateway.cacheLecturer(it) })
                    .toList()
                    .map { cached -> if (cached.isEmpty()) lecturers else cached }
            }
            .subscribeOn(schedulersProvider.io())
    }

}
