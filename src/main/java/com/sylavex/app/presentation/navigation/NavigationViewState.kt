/*
 * Moxy view state for NavigationView: openFragmentByTab is queued as a command and sent to every
 * attached view. Its one-execution strategy then removes it in afterApply. With no view attached,
 * the command waits in the queue and runs once on the next attach.
 */
package com.sylavex.app.presentation.navigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NavigationView$$State` : MvpViewState<NavigationView>(), NavigationView {
    override fun openFragmentByTab(tab: NavigationTab?) {
        val command = OpenFragmentByTabCommand(tab)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach {
            it.openFragmentByTab(tab)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFragmentByTabCommand(val tab: NavigationTab?)
        : ViewCommand<NavigationView>("openFragmentByTab", OneExecutionStateStrategy::class.java){
        override fun apply(view: NavigationView) {
            view.openFragmentByTab(tab)
        }
    }
}
