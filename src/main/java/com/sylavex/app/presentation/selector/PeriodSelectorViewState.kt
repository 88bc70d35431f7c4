/*
 * Moxy view state for PeriodSelectorView. Each method wraps its call in a command, records it in
 * viewCommands, forwards it to every attached view and then calls afterApply. With no view
 * attached, the command stays recorded and is applied when a view attaches, subject to its
 * strategy. Commands that share a tag replace one another.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.domain.model.Period

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PeriodSelectorView$$State` : MvpViewState<PeriodSelectorView>(),
    PeriodSelectorView {
    override fun populatePeriods(lecturers: List<Period>) {
        val command = PopulatePeriodsCommand(lecturers)
        // The command is recorded before the view check, so calls made while detached are not
        // lost.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.populatePeriods(lecturers)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest list, so after three populatePeriods calls a
     * reattaching view receives just the third.
     */
    inner class PopulatePeriodsCommand(val lecturers: List<Period>) :
        ViewCommand<PeriodSelectorView>("populatePeriods", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PeriodSelectorView) {
            view.populatePeriods(lecturers)
        }
    }

    override fun onPeriodSelected() {
        val command = OnPeriodSelectedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.onPeriodSelected()
        // OneExecutionStateStrategy drops the command in afterApply, so it runs once on the
        // attached views; if none were attached, the early return leaves it queued for the next
        // view.
        viewCommands.afterApply(command)
    }

    inner class OnPeriodSelectedCommand :
        ViewCommand<PeriodSelectorView>("onPeriodSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PeriodSelectorView) {
            view.onPeriodSelected()
        }
    }

    override fun showLoadError(message: String?) {
        val command = ShowLoadErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showLoadError(message)
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "load" tag with HideLoadErrorCommand: after showLoadError and then hideLoadError,
     * only the hide remains to replay.
     */
    inner class ShowLoadErrorCommand(val message: String?) :
        ViewCommand<PeriodSelectorView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PeriodSelectorView) {
            view.showLoadError(message)
        }
    }

    override fun hideLoadError() {
        val command = HideLoadErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.hideLoadError()
        viewCommands.afterApply(command)
    }

    inner class HideLoadErrorCommand :
        ViewCommand<PeriodSelectorView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PeriodSelectorView) {
            view.hideLoadError()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    /**
     * The "progress" tag is shared with HideProgressCommand and OnError1Command, so only the most
     * recent of the three is replayed.
     */
    inner class ShowProgressCommand :
        ViewCommand<PeriodSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PeriodSelectorView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<PeriodSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PeriodSelectorView) {
            view.hideProgress()
        }
    }

    override fun onError1(t: Throwable) {
        val command = OnError1Command(t)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.onError1(t)
        viewCommands.afterApply(command)
    }

    /**
     * Also tagged "progress": showProgress followed by onError1 leaves only onError1 queued, so a
     * reattaching view gets the error, not the spinner.
     */
    inner class OnError1Command(val t: Throwable) :
        ViewCommand<PeriodSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PeriodSelectorView) {
            view.onError1(t)
        }
    }
}
