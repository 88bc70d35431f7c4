/*
 * Records each ProfileView call as a Moxy ViewCommand and forwards it to every attached view, so a
 * view that attaches later receives the retained commands. Each override follows the same order:
 * it builds the command, lets viewCommands.beforeApply queue it according to its strategy, returns
 * early when no view is attached, and otherwise calls every view and then viewCommands.afterApply.
 * Show progress, hide progress and onError1 share the "progress" tag, and the two load-error
 * commands share "load", so within each group the newer command replaces the older.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.domain.model.UserProfile
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * Because this class implements ProfileView itself, the presenter's viewState calls land here
 * instead of on a real view.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun onError1(e: Throwable) {
        val currentCommands = OnError1Command(e)
        viewCommands.beforeApply(currentCommands)

        // The command is already queued at this point, so with no view attached it is replayed on
        // the next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError1(e)
        }

        // This gives the command's strategy a chance to adjust the queue after delivery; the early
        // return above skips it.
        viewCommands.afterApply(currentCommands)
    }

    override fun hideProgress() {
        val currentCommands = HideProgressCommand()
        viewCommands.beforeApply(currentCommands)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(currentCommands)
    }

    override fun showProgress() {
        val currentCommands = ShowProgressCommand()
        viewCommands.beforeApply(currentCommands)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(currentCommands)
    }

    /**
     * The message, which may be null, is captured in the command so that a replay shows the same
     * text.
     */
    override fun showLoadError(message: String?) {
        val currentCommands = ShowLoadErrorCommand(message)
        viewCommands.beforeApply(currentCommands)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadError(message)
        }

        viewCommands.afterApply(currentCommands)
    }

    override fun hideLoadError() {
        val currentCommands = HideLoadErrorCommand()
        viewCommands.beforeApply(currentCommands)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoadError()
        }

        viewCommands.afterApply(currentCommands)
    }

    override fun populateProfile(profile: UserProfile?) {
        val currentCommands = PopulateProfileCommand(profile)
        viewCommands.beforeApply(currentCommands)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.populateProfile(profile)
        }

        viewCommands.afterApply(currentCommands)
    }

    /**
     * Sharing the "progress" tag means an error replaces a pending show or hide progress command
     * instead of stacking on top of it.
     */
    inner class OnError1Command(val t: Throwable) : ViewCommand<ProfileView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.onError1(t)
        }
    }

    inner class HideProgressCommand : ViewCommand<ProfileView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ProfileView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showProgress()
        }
    }

    /**
     * The "load" tag pairs this with HideLoadErrorCommand, so only whichever of the two ran last
     * is replayed.
     */
    inner class ShowLoadErrorCommand(val message: String?) : ViewCommand<ProfileView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showLoadError(message)
        }
    }

    inner class HideLoadErrorCommand : ViewCommand<ProfileView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideLoadError()
        }
    }

    /**
     * AddToEndSingleStrategy drops earlier commands of the same class, so only the latest profile
     * is replayed, even when that profile is null.
     */
    inner class PopulateProfileCommand(val profile: UserProfile?) : ViewCommand<ProfileView>("populateProfile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.populateProfile(profile)
        }
    }

}
