/*
 * Loads the current user profile from the profile gateway as a Single, subscribed on the scheduler
 * from schedulersProvider.io().
 */
package com.sylavex.domain.usecase.profile

import com.sylavex.domain.gateway.ProfileGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.model.UserProfile
import io.reactivex.Single

class GetCurrentProfileUseCase
constructor(
    private val profileGateway: ProfileGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCase<UserProfile> {

    override fun execute(): Single<UserProfile> {
        // No parameters are taken, and the gateway's profile or error passes through unchanged.
        return profileGateway.getCurrentProfile()
            .subscribeOn(schedulersProvider.io())
    }

}
