/*
 * Records each FigureSelectorView call as a command so that Moxy can replay it to views that
 * attach later. Every override follows the same path: it wraps the arguments in a command and lets
 * viewCommands queue it under its strategy. It stops there if no view is attached; otherwise it
 * forwards the call to every attached view and then calls afterApply. The nested command classes
 * carry the arguments and name the strategy and tag that decide which earlier commands each one
 * replaces.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.domain.model.HistoricalFigure
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FigureSelectorView$$State` : MvpViewState<FigureSelectorView>(), FigureSelectorView {

    override fun populateFigures(lecturers: List<HistoricalFigure>) {
        val command = PopulateFiguresCommand(lecturers)

        // Queuing happens before the view check, so the command is stored even when nothing is
        // attached and is replayed on the next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.populateFigures(lecturers)
        }

        // afterApply runs only after delivery, and for a one-execution command this is where it is
        // dropped from the queue.
        viewCommands.afterApply(command)
    }
    override fun onFigureSelected() {
        val command = OnFigureSelectedCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onFigureSelected()
        }

        viewCommands.afterApply(command)
    }
    override fun showLoadError(message: String?) {
        val command = ShowLoadErrorCommand(message)

        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadError(message)
        }

        viewCommands.afterApply(command)
    }
    override fun hideLoadError() {
        val command = HideLoadErrorCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoadError()
        }

        viewCommands.afterApply(command)
    }
    override fun showProgress() {
        val command = ShowProgressCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }
    override fun hideProgress() {
        val command = HideProgressCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }
    override fun onError1(e: Throwable) {
        val command = OnError1Command(e)

        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError1(e)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest populateFigures, so a replay shows the last
     * list once rather than every list it was given.
     */
    class PopulateFiguresCommand(val lecturers: List<HistoricalFigure>) :
        ViewCommand<FigureSelectorView>("populateFigures", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FigureSelectorView) {
            view.populateFigures(lecturers)
        }
    }

    /**
     * This command runs once and is not kept, so a later attach will not repeat the selection.
     */
    class OnFigureSelectedCommand :
        ViewCommand<FigureSelectorView>("onFigureSelected", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FigureSelectorView) {
            view.onFigureSelected()
        }
    }

    /**
     * It shares the "load" tag with HideLoadErrorCommand, so the queue holds only whichever of the
     * two came last; for example, show followed by hide leaves just the hide.
     */
    class ShowLoadErrorCommand(val message: String?) :
            ViewCommand<FigureSelectorView>("load", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: FigureSelectorView) {
            view.showLoadError(message)
        }
    }

    class HideLoadErrorCommand :
        ViewCommand<FigureSelectorView>("load", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: FigureSelectorView) {
            view.hideLoadError()
        }
    }

    /**
     * Show and hide progress share the "progress" tag, so a replay restores only the final
     * progress state.
     */
    class ShowProgressCommand :
        ViewCommand<FigureSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: FigureSelectorView) {
            view.showProgress()
        }
    }

    class HideProgressCommand :
        ViewCommand<FigureSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: FigureSelectorView) {
            view.hideProgress()
        }
    }

    class OnError1Command(val t: Throwable) :
        ViewCommand<FigureSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: FigureSelectorView) {
            view.onError1(t)
        }
    }
}
