/*
 * Declares what a presenter can tell the profile settings screen to do. Each call carries a Moxy
 * strategy that decides what happens when a view reattaches: the latest command is replayed, or
 * the command is delivered once and then dropped.
 */
package com.sylavex.app.presentation.profile

import com.sylavex.app.global.presentation.NetLoaderView
import com.sylavex.domain.model.UserProfile
import com.sylavex.domain.model.params.notification.NotificationSource
import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileSettingsView : NetLoaderView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateCurrentProfile(profile: UserProfile)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateProfileAvatar(avatarFile: File?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateNotificationPreference(notificationSources: Set<NotificationSource>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfileSaved()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLogout()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSystemSettings()

    /**
     * This error shares the "progress" tag with the progress commands. A queued error therefore
     * replaces a pending show-progress or hide-progress command, and the next progress command
     * replaces the error.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }

}
