/*
 * Records each ProfileSettingsView call as a command in Moxy's view-command queue and forwards it
 * to every attached view. A view that attaches later is brought up to date by replaying the queue.
 * Every method runs the same steps: build the command, let beforeApply queue it according to its
 * strategy, return early if no view is attached, call each view, then let afterApply update the
 * queue. The inner command classes pair a tag with a strategy class, and that pair decides which
 * earlier commands a new one evicts and whether it stays after delivery.
 */
package com.sylavex.app.presentation.profile

import com.sylavex.domain.model.UserProfile
import com.sylavex.domain.model.params.notification.NotificationSource
import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileSettingsView$$State` : MvpViewState<ProfileSettingsView>(), ProfileSettingsView {

    override fun showLoadError(message: String?) {
        val command = ShowLoadErrorCommand(message)
        // beforeApply runs before the no-view check so the command is queued even while nothing is
        // attached. For example, a load error raised while the screen is detached is still shown
        // when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // views holds the currently attached views, and each one gets the same call with the same
        // argument.
        views.forEach {
            it.showLoadError(message)
        }

        // For tag-strategy commands such as this one, afterApply leaves the queued command in
        // place. That lets a reattaching view see the latest load-error state.
        viewCommands.afterApply(command)
    }

    override fun hideLoadError() {
        val command = HideLoadErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideLoadError()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This error is queued under the "progress" tag. It evicts a queued ShowProgressCommand or
     * HideProgressCommand and is itself evicted by the next command with that tag.
     */
    override fun onError1(t: Throwable) {
        val command = OnError1Command(t)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.onError1(t)
        }

        viewCommands.afterApply(command)
    }

    override fun populateCurrentProfile(profile: UserProfile) {
        val command = PopulateCurrentProfileCommand(profile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.populateCurrentProfile(profile)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null avatarFile is queued and forwarded unchanged. Because it is the newest
     * updateProfileAvatar command, it replaces any earlier file in the queue.
     */
    override fun updateProfileAvatar(avatarFile: File?) {
        val command = UpdateProfileAvatarCommand(avatarFile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.updateProfileAvatar(avatarFile)
        }

        viewCommands.afterApply(command)
    }

    override fun updateNotificationPreference(notificationSources: Set<NotificationSource>) {
        val command = UpdateNotificationPreferenceCommand(notificationSources)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.updateNotificationPreference(notificationSources)
        }

        viewCommands.afterApply(command)
    }

    override fun onProfileSaved() {
        val command = OnProfileSavedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.onProfileSaved()
        }

        // For this one-execution command, afterApply removes it from the queue, so it reaches the
        // attached views once. When the early return above fires instead, the command stays queued
        // and runs on the next attach.
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.onLogout()
        }

        viewCommands.afterApply(command)
    }

    override fun openSystemSettings() {
        val command = OpenSystemSettingsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openSystemSettings()
        }

        viewCommands.afterApply(command)
    }


    /**
     * Both load-error commands share the "load" tag, so only the most recent of showLoadError and
     * hideLoadError is kept. A hide that follows a show leaves only the hide to replay.
     */
    inner class ShowLoadErrorCommand(val message: String?) :
        ViewCommand<ProfileSettingsView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileSettingsView) {
            view.showLoadError(message)
        }
    }

    inner class HideLoadErrorCommand :
        ViewCommand<ProfileSettingsView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileSettingsView) {
            view.hideLoadError()
        }
    }

    /**
     * The progress commands and OnError1Command share one tag, so the queue keeps only whichever
     * of them arrived last.
     */
    inner class ShowProgressCommand :
        ViewCommand<ProfileSettingsView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileSettingsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ProfileSettingsView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileSettingsView) {
            view.hideProgress()
        }
    }

    inner class OnError1Command(val t: Throwable) :
        ViewCommand<ProfileSettingsView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileSettingsView) {
            view.onError1(t)
        }
    }

    /**
     * The first argument is the tag. Under AddToEndSingleStrategy, any earlier command of this
     * class is removed and the new one is appended, so a reattaching view receives only the latest
     * profile.
     */
    inner class PopulateCurrentProfileCommand(val profile: UserProfile) :
        ViewCommand<ProfileSettingsView>(
            "populateCurrentProfile",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileSettingsView) {
            view.populateCurrentProfile(profile)
        }
    }

    inner class UpdateProfileAvatarCommand(val avatarFile: File?) :
        ViewCommand<ProfileSettingsView>(
            "updateProfileAvatar",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileSettingsView) {
            view.updateProfileAvatar(avatarFile)
        }
    }

    /**
     * The command keeps the set it was given and replays it. An empty set is queued and delivered
     * like any other set, and each newer call replaces the earlier one.
     */
    inner class UpdateNotificationPreferenceCommand(
        val notificationSources: Set<NotificationSource>
    ) :
        ViewCommand<ProfileSettingsView>(
            "updateNotificationPreference",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileSettingsView) {
            view.updateNotificationPreference(notificationSources)
        }
    }

    /**
     * Under OneExecutionStateStrategy, the command stays in the queue only until afterApply runs
     * after delivery. A view that reattaches later does not receive it again.
     */
    inner class OnProfileSavedCommand :
        ViewCommand<ProfileSettingsView>(
            "onProfileSaved",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProfileSettingsView) {
            view.onProfileSaved()
        }
    }

    /**
     * Like OnProfileSavedCommand, this is one-shot: it waits in the queue while no view is
     * attached, runs on the next attach, and is then removed.
     */
    inner class OnLogoutCommand :
        ViewCommand<ProfileSettingsView>(
            "onLogout",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProfileSettingsView) {
            view.onLogout()
        }
    }

    /**
     * This follows the same one-execution rule, so the request to open system settings reaches a
     * view once rather than on every reattach.
     */
    inner class OpenSystemSettingsCommand :
        ViewCommand<ProfileSettingsView>(
            "openSystemSettings",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProfileSettingsView) {
            view.openSystemSettings()
        }
    }


}
