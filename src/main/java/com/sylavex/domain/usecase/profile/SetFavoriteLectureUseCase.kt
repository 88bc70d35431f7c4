/*
 * Sets or clears a favorite lecture through the profile gateway, then keeps the lecture cache in
 * step. The lecture is cached when it is favored, dropped when it is unfavored, and skipped when
 * no lecture is given.
 */
package com.sylavex.domain.usecase.profile

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ProfileGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.profile.ProfileFavoriteParams
import io.reactivex.Completable

class SetFavoriteLectureUseCase
constructor(
    private val profileGateway: ProfileGateway,
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<ProfileFavoriteParams> {

    override fun execute(params: ProfileFavoriteParams): Completable {
        return profileGateway.setFavoriteLecture(params.favoriteId, params.isFavorite)
            .andThen(
                params.lecture?.let {
                    if (params.isFavorite)
                        // ignoreElement turns the Maybe into a Completable so that both branches
                        // share one type.
                        lectureGateway.cacheLecture(it).ignoreElement()
                    else
                        lectureGateway.dropLecture(it)
                } ?: Completable.complete()
            )
            .subscribeOn(schedulersProvider.io())
    }

}
