/*
 * Changes the user's password by handing the old and new passwords from ChangePass to the profile
 * gateway. The gateway's SimpleResult is returned unchanged, with subscription moved to
 * schedulersProvider.io().
 */
package com.sylavex.domain.usecase.profile

import com.sylavex.domain.gateway.ProfileGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.SimpleResult
import com.sylavex.domain.model.params.profile.ChangePass
import io.reactivex.Single

class ChangePassUseCase
constructor(
    private val profileGateway: ProfileGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<ChangePass, SimpleResult> {

    override fun execute(params: ChangePass): Single<SimpleResult> {
        // The old password goes first and the new one second, so swapping the arguments sends the
        // wrong pair.
        return profileGateway.changePassword(params.oldPassword, params.password)
            .subscribeOn(schedulersProvider.io())
    }

}
