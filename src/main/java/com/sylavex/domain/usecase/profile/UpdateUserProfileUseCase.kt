/*
 * Sends the editable profile fields to the profile gateway in one update, subscribed on the
 * scheduler from schedulersProvider.io().
 */
package com.sylavex.domain.usecase.profile

import com.sylavex.domain.gateway.ProfileGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.profile.ProfileUpdateParams
import io.reactivex.Completable

class UpdateUserProfileUseCase
constructor(
    private val profileGateway: ProfileGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<ProfileUpdateParams> {

    override fun execute(params: ProfileUpdateParams): Completable {
        // The seven arguments are positional, so their order must match updateUserProfile.
        // Swapping two fields of the same type would still compile.
        return profileGateway.updateUserProfile(
            params.firstName,
            params.lastName,
            params.middleName,
            params.phone,
            params.birthDate,
            params.gender,
            params.avatarId
        ).subscribeOn(schedulersProvider.io())
    }

}
