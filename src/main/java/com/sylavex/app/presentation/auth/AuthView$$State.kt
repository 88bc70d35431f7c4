/*
 * Records each AuthView call as a command in the Moxy view state, then passes it on to every
 * attached view. Each override builds a command and hands it to viewCommands.beforeApply so its
 * strategy can store it. It returns early when no view is attached; otherwise it calls the views
 * and then afterApply. Stored commands are replayed through their apply methods when a view
 * attaches later. The strategy and tag of each command decide which calls survive.
 */
package com.sylavex.app.presentation.auth

import com.sylavex.domain.model.params.auth.ByEmail
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AuthView$$State` : MvpViewState<AuthView>(), AuthView {

    override fun loginWithEmail(data: ByEmail) {
        val command = LoginWithEmailCommand(data)
        // Storing the command before the no-view check lets a call made while no view is attached
        // still reach a view that attaches later.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.loginWithEmail(data) }
        // With a one-execution strategy, afterApply drops the command once the views have run it,
        // so a view that reattaches does not log in again.
        viewCommands.afterApply(command)
    }

    override fun showEmailContainer() {
        val command = ShowEmailContainerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmailContainer() }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMain() }
        viewCommands.afterApply(command)
    }

    override fun openProfileEdit() {
        val command = OpenProfileEditCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openProfileEdit() }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun onError1(t: Throwable) {
        val command = OnError1Command(t)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError1(t) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the ByEmail data so that a deferred apply passes the same value the caller gave.
     */
    inner class LoginWithEmailCommand(val data: ByEmail) :
        ViewCommand<AuthView>("loginWithEmail", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.loginWithEmail(data)
        }
    }

    /**
     * Tagged "container", the same string as CONTAINER_TAG in AuthView, so a newer command with
     * this tag replaces the older one in the queue.
     */
    inner class ShowEmailContainerCommand : ViewCommand<AuthView>(
        "container",
        AddToEndSingleTagStrategy::class.java
    ) {

        override fun apply(view: AuthView) {
            view.showEmailContainer()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<AuthView>("openMain", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.openMain()
        }
    }

    inner class OpenProfileEditCommand :
        ViewCommand<AuthView>("openProfileEdit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.openProfileEdit()
        }
    }

    /**
     * ShowProgress, HideProgress and OnError1 all use the "progress" tag, so only the latest of
     * the three is kept; showProgress followed by onError1 leaves just the error to replay.
     */
    inner class ShowProgressCommand :
        ViewCommand<AuthView>(
            "progress",
            AddToEndSingleTagStrategy::class.java
        ) {

        override fun apply(view: AuthView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<AuthView>(
            "progress",
            AddToEndSingleTagStrategy::class.java
        ) {

        override fun apply(view: AuthView) {
            view.hideProgress()
        }
    }

    /**
     * Keeps the Throwable so that a view attaching later receives the same error.
     */
    inner class OnError1Command(val t: Throwable) :
        ViewCommand<AuthView>(
            "progress",
            AddToEndSingleTagStrategy::class.java
        ) {

        override fun apply(view: AuthView) {
            view.onError1(t)
        }
    }
}
