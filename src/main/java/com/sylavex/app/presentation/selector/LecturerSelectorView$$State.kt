/*
 * Records view calls for the lecturer selector and replays them, so a view that attaches later
 * still reaches the right state. Each method wraps its arguments in a command and hands it to the
 * command queue via beforeApply. It then forwards the call to every attached view and calls
 * afterApply. When no view is attached it returns after queuing, which leaves the command for
 * replay. Each command's strategy and tag decide what the queue keeps: commands that share a tag
 * replace one another, so only the latest of show/hide progress or show/hide load error survives.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.domain.model.Lecturer
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LecturerSelectorView$$State` : MvpViewState<LecturerSelectorView>(), LecturerSelectorView {
    override fun populateLecturers(list: List<Lecturer>) {
        val command = PopulateLecturersCommand(list)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply; the queued command is applied once a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.populateLecturers(list)
        }
        viewCommands.afterApply(command)
    }
    override fun onLecturerSelected() {
        val command = OnLecturerSelectedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLecturerSelected()
        }
        viewCommands.afterApply(command)
    }
    override fun showLoadError(s: String?) {
        val command = ShowLoadErrorCommand(s)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoadError(s)
        }
        viewCommands.afterApply(command)
    }
    override fun hideLoadError() {
        val command = HideLoadErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideLoadError()
        }
        viewCommands.afterApply(command)
    }
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }
    override fun onError1(e: Throwable) {
        val command = OnError1Command(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError1(e)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the most recent populate call, so a reattached view
     * receives just the last list passed in.
     */
    inner class PopulateLecturersCommand(
        val lecturers: List<Lecturer>
    ) : ViewCommand<LecturerSelectorView>(
        "populateLecturers",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LecturerSelectorView) {
            view.populateLecturers(lecturers)
        }
    }
    /**
     * OneExecutionStateStrategy delivers the selection once and does not replay it on later
     * attaches, so a recreated view won't react to it again.
     */
    inner class OnLecturerSelectedCommand : ViewCommand<LecturerSelectorView>(
        "onLecturerSelected",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LecturerSelectorView) {
            view.onLecturerSelected()
        }
    }
    /**
     * Shares the "load" tag with HideLoadErrorCommand, so whichever ran last decides whether a
     * reattached view shows the error.
     */
    inner class ShowLoadErrorCommand(
        val message: String?
    ) : ViewCommand<LecturerSelectorView>(
        "load",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: LecturerSelectorView) {
            view.showLoadError(message)
        }
    }
    inner class HideLoadErrorCommand : ViewCommand<LecturerSelectorView>(
        "load",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: LecturerSelectorView) {
            view.hideLoadError()
        }
    }
    /**
     * Shares the "progress" tag with the hide command and OnError1Command; only the latest of the
     * three is replayed.
     */
    inner class ShowProgressCommand : ViewCommand<LecturerSelectorView>(
        "progress",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: LecturerSelectorView) {
            view.showProgress()
        }
    }
    inner class HideProgressCommand : ViewCommand<LecturerSelectorView>(
        "progress",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: LecturerSelectorView) {
            view.hideProgress()
        }
    }
    /**
     * Uses the "progress" tag, so an error replaces any pending show or hide progress command in
     * the queue.
     */
    inner class OnError1Command(
        val t: Throwable
    ) : ViewCommand<LecturerSelectorView>(
        "progress",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: LecturerSelectorView) {
            view.onError1(t)
        }
    }
}
