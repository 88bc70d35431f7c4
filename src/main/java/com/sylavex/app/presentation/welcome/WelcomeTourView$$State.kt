/*
 * Moxy view state for WelcomeTourView that delivers each page update and auth request once to
 * attached views.
 */
package com.sylavex.app.presentation.welcome

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `WelcomeTourView$$State` : MvpViewState<WelcomeTourView>(), WelcomeTourView {

    inner class UpdateUiForPageCommand(val page: Int) :
            ViewCommand<WelcomeTourView>("updateUiForPage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WelcomeTourView) {
            view.updateUiForPage(page)
        }
    }

    inner class OpenAuthCommand :
            ViewCommand<WelcomeTourView>("openAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WelcomeTourView) {
            view.openAuth()
        }
    }

    override fun updateUiForPage(page: Int) {
        val command = UpdateUiForPageCommand(page)
        // Under OneExecutionStateStrategy the command stays queued only until it has been applied
        // once. If no view is attached, the early return leaves it queued for the next view.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateUiForPage(page)
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        // Follows the same order as updateUiForPage, so an auth request made while no view is
        // attached still opens once a view attaches.
        if (hasNotView()) return
        views.forEach {
            it.openAuth()
        }
        viewCommands.afterApply(command)
    }


}
