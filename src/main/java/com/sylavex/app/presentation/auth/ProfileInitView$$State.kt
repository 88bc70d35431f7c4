/*
 * Moxy view state for the profile setup screen. Every view method wraps its call in a command,
 * lets the command's strategy record it and forwards it to any attached views. Commands kept in
 * the queue are replayed to a view that attaches later, so the screen can rebuild itself after
 * being recreated. Navigation commands run once, the avatar update keeps only its latest value,
 * and progress and error commands share one tag so only the newest of them survives.
 */
package com.sylavex.app.presentation.auth

import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ProfileInitView$$State` : MvpViewState<ProfileInitView>(), ProfileInitView {
    override fun openMain() {
        val command = OpenMainCommand()
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached and is delivered on attach. For this one-shot strategy, afterApply then removes
        // it once it has been delivered.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach(ProfileInitView::openMain)

        viewCommands.afterApply(command)
    }

    override fun updateProfileAvatar(file: File?) {
        // AddToEndSingleStrategy first drops any earlier avatar command, so a reattached view gets
        // only the last file, including null.
        val command = UpdateProfileAvatarCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateProfileAvatar(file) }

        viewCommands.afterApply(command)
    }

    override fun openSystemSettings() {
        val command = OpenSystemSettingsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach(ProfileInitView::openSystemSettings)

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach(ProfileInitView::showProgress)

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach(ProfileInitView::hideProgress)

        viewCommands.afterApply(command)
    }

    override fun onError1(e: Throwable) {
        val command = OnError1Command(
            e
        )
        // Queued under the progress tag, so it replaces any pending show or hide progress command.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError1(e) }

        viewCommands.afterApply(command)
    }

    open inner class OpenMainCommand : ViewCommand<ProfileInitView> {
        constructor() : super(
            "openMain",
            OneExecutionStateStrategy::class.java
        )

        override fun apply(view: ProfileInitView) {
            view.openMain()
        }
    }

    open inner class UpdateProfileAvatarCommand constructor(val avatarFile: File?) :
        ViewCommand<ProfileInitView>("updateProfileAvatar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileInitView) {
            view.updateProfileAvatar(avatarFile)
        }
    }

    open inner class OpenSystemSettingsCommand : ViewCommand<ProfileInitView> {
        constructor() : super(
            "openSystemSettings",
            OneExecutionStateStrategy::class.java
        )

        override fun apply(view: ProfileInitView) {
            view.openSystemSettings()
        }
    }

    /**
     * ShowProgress, HideProgress and OnError1 all use the tag "progress", so each one replaces the
     * others in the queue. Example: showProgress then hideProgress leaves only hideProgress to
     * replay.
     */
    open inner class ShowProgressCommand : ViewCommand<ProfileInitView> {
        constructor() : super(
            "progress", AddToEndSingleTagStrategy::class.java
        )

        override fun apply(view: ProfileInitView) {
            view.showProgress()
        }
    }

    open inner class HideProgressCommand : ViewCommand<ProfileInitView> {
        constructor() : super(
            "progress", AddToEndSingleTagStrategy::class.java
        )

        override fun apply(view: ProfileInitView) {
            view.hideProgress()
        }
    }

    open inner class OnError1Command constructor(val t: Throwable) :
        ViewCommand<ProfileInitView>(
            "progress", AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ProfileInitView) {
            view.onError1(t)
        }
    }
}
