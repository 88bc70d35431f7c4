/*
 * A Moxy view-state proxy that the presenter calls as viewState. Each method wraps the call in a
 * command, passes it to the command queue, forwards it to every attached view, then marks it
 * applied.
 */
package com.sylavex.app.presentation.splash

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    override fun openWelcomeTour() {
        val command = OpenWelcomeTourCommand()
        // Queued before the view check, so a call made while no view is attached is kept and later
        // replayed through the command's apply once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openWelcomeTour()
        }

        // Lets the one-execution strategy drop the command, so it is not replayed on re-attach.
        viewCommands.afterApply(command)
    }

    /**
     * The name and strategy identify the command in the queue. apply is the replay path for views
     * that attach later.
     */
    inner class OpenWelcomeTourCommand internal constructor() :
        ViewCommand<SplashView>("openWelcomeTour", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.openWelcomeTour()
        }
    }


    /**
     * Same queue, check, forward and mark-applied flow as openWelcomeTour.
     */
    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand internal constructor() :
        ViewCommand<SplashView>("openAuth", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.openAuth()
        }
    }


    override fun openProfileInit() {
        val command = OpenProfileInitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openProfileInit()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenProfileInitCommand internal constructor() :
        ViewCommand<SplashView>("openProfileInit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.openProfileInit()
        }
    }


    /**
     * Same flow. This is the branch the presenter reaches when no other condition matches.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainCommand internal constructor() :
        ViewCommand<SplashView>("openMain", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.openMain()
        }
    }
}
