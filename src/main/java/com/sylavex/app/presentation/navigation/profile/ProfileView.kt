/*
 * Declares the ProfileView contract on top of NetLoaderView; Moxy strategy annotations decide how
 * each call is replayed to a view that attaches later.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.app.global.presentation.NetLoaderView
import com.sylavex.domain.model.UserProfile
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileView : NetLoaderView {

    /**
     * The message says authorization data is no longer used on this screen, yet ProfilePresenter
     * still calls this after each successful load.
     */
    @Deprecated(message = "На этом экране больше не используется авторизационные данные")
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun populateProfile(profile: UserProfile?)

    /**
     * The "progress" tag makes this call replace the latest show or hide progress command in the
     * replay queue.
     */
    @StateStrategyType(tag = "progress", value = AddToEndSingleTagStrategy::class)
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }

}
