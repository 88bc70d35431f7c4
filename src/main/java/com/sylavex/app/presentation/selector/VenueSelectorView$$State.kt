/*
 * Queues view commands for VenueSelectorView and replays them, so the presenter can call the view
 * even when none is attached. Each method wraps its call in a command and lets the command queue
 * apply that command's strategy. If no view is attached, it returns early and the command waits to
 * be replayed; otherwise it runs the command on every attached view and then does the after-apply
 * step. Commands that share a strategy tag replace each other in the queue: the show and hide
 * calls for progress, and the show and hide calls for the load error.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.domain.model.Venue

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `VenueSelectorView$$State` : MvpViewState<VenueSelectorView>(), VenueSelectorView {

    /**
     * Only the most recent list stays queued, so a view that attaches later receives just the last
     * list passed in.
     */
    override fun populateVenues(list: List<Venue>) {
        PopulateVenuesCommand(list).apply {
            // The strategy updates the stored queue before the view check, so the command is
            // remembered even when no view is attached.
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.populateVenues(list)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun onVenueSelected() {
        // Runs once: after it reaches a view it is dropped from the queue, so a re-attached view
        // does not repeat the selection reaction.
        OnVenueSelectedCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.onVenueSelected()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showLoadError(s: String?) {
        ShowLoadErrorCommand(s).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showLoadError(s)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun hideLoadError() {
        HideLoadErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.hideLoadError()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.hideProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Stored under the progress tag, so this command and the progress commands replace one another
     * in the queue.
     */
    override fun onError1(t: Throwable) {
        OnError1Command(t).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.onError1(t)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps the list so the same data can be replayed to views that attach later.
     */
    inner class PopulateVenuesCommand(
        val venues: List<Venue>
    ) : ViewCommand<VenueSelectorView>("populateVenues", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VenueSelectorView) {
            view.populateVenues(venues)
        }
    }

    inner class OnVenueSelectedCommand :
        ViewCommand<VenueSelectorView>("onVenueSelected", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VenueSelectorView) {
            view.onVenueSelected()
        }
    }

    /**
     * Shares the load tag with HideLoadErrorCommand, so only the later of the two stays queued.
     * For example, show followed by hide leaves only the hide, and a newly attached view starts
     * with the error hidden.
     */
    inner class ShowLoadErrorCommand(
        val message: String?
    ) : ViewCommand<VenueSelectorView>("load", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: VenueSelectorView) {
            view.showLoadError(message)
        }
    }

    inner class HideLoadErrorCommand :
        ViewCommand<VenueSelectorView>("load", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: VenueSelectorView) {
            view.hideLoadError()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<VenueSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: VenueSelectorView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<VenueSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: VenueSelectorView) {
            view.hideProgress()
        }
    }

    inner class OnError1Command(
        val t: Throwable
    ) : ViewCommand<VenueSelectorView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: VenueSelectorView) {
            view.onError1(t)
        }
    }
}
