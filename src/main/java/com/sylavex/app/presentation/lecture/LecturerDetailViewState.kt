/*
 * Moxy view state that stands in for LecturerDetailView: each call is wrapped in a command,
 * offered to the command queue through beforeApply, delivered to every attached view, then passed
 * to afterApply. The queue keeps commands so they can be replayed to a view that attaches later.
 * The strategy and tag on each command decide which earlier commands it displaces. A call made
 * with no view attached is still queued but not delivered.
 */
package com.sylavex.app.presentation.lecture

import com.sylavex.domain.model.Lecturer
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `LecturerDetailView$$State` : MvpViewState<LecturerDetailView>(), LecturerDetailView {
    /**
     * The same steps repeat in every method below; beforeApply must run before the view check so
     * that a call made while no view is attached is still kept for replay.
     */
    override fun populateLecturer(lecturer: Lecturer) {
        val command = PopulateLecturerCommand(lecturer)
        viewCommands.beforeApply(command)

        // With no view attached nothing is delivered and afterApply is skipped; the command stays
        // in the queue from beforeApply.
        if (hasNotView()) return

        views.forEach { it.populateLecturer(lecturer) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the lecturer so a view attaching later receives the same object;
     * AddToEndSingleStrategy keeps only the newest command of this class, so after two populate
     * calls only the second remains.
     */
    inner class PopulateLecturerCommand(@JvmField val lecturer: Lecturer)
        : ViewCommand<LecturerDetailView>("populateLecturer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.populateLecturer(lecturer)
        }
    }

    override fun updateFavoriteState(isFavorite: Boolean) {
        val command = UpdateFavoriteStateCommand(isFavorite)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateFavoriteState(isFavorite) }

        viewCommands.afterApply(command)
    }

    /**
     * Same rule as populateLecturer: after updateFavoriteState(true) then
     * updateFavoriteState(false), only the false command remains to replay.
     */
    inner class UpdateFavoriteStateCommand(@JvmField val isFavorite: Boolean)
        : ViewCommand<LecturerDetailView>("updateFavoriteState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.updateFavoriteState(isFavorite)
        }
    }

    /**
     * Implements a PagerView call; showData through showEmptyView each have their own command
     * class, so each keeps only its own latest value and none displaces another.
     */
    override fun showData(show: Boolean) {
        val command = ShowDataCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showData(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowDataCommand(@JvmField val show: Boolean)
        : ViewCommand<LecturerDetailView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.showData(show)
        }
    }

    override fun showRefreshProgress(show: Boolean) {
        val command = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRefreshProgress(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowRefreshProgressCommand(@JvmField val show: Boolean)
        : ViewCommand<LecturerDetailView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.showRefreshProgress(show)
        }
    }

    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyProgress(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyProgressCommand(@JvmField val show: Boolean)
        : ViewCommand<LecturerDetailView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.showEmptyProgress(show)
        }
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPageProgress(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowPageProgressCommand(@JvmField val show: Boolean)
        : ViewCommand<LecturerDetailView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.showPageProgress(show)
        }
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyView(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand(@JvmField val show: Boolean)
        : ViewCommand<LecturerDetailView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.showEmptyView(show)
        }
    }

    /**
     * The nullable message is passed through unchanged, null included.
     */
    override fun showLoadError(message: String?) {
        val command = ShowLoadErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoadError(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Tag "load" is shared with HideLoadErrorCommand, so showLoadError followed by hideLoadError
     * leaves only the hide command queued, and a view attaching afterwards is not shown the old
     * error.
     */
    inner class ShowLoadErrorCommand(@JvmField val message: String?)
        : ViewCommand<LecturerDetailView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.showLoadError(message)
        }
    }

    override fun hideLoadError() {
        val command = HideLoadErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideLoadError() }

        viewCommands.afterApply(command)
    }

    inner class HideLoadErrorCommand
        : ViewCommand<LecturerDetailView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.hideLoadError()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Tag "progress" is shared by showProgress, hideProgress and onError1, so only the newest of
     * the three is replayed; for example, showProgress() then hideProgress() keeps only the hide
     * command.
     */
    inner class ShowProgressCommand
        : ViewCommand<LecturerDetailView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand
        : ViewCommand<LecturerDetailView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.hideProgress()
        }
    }

    /**
     * Uses the same "progress" tag as the interface override, so an error replaces any pending
     * show or hide progress command.
     */
    override fun onError1(t: Throwable) {
        val command = OnError1Command(t)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError1(t) }

        viewCommands.afterApply(command)
    }

    inner class OnError1Command(@JvmField val t: Throwable)
        : ViewCommand<LecturerDetailView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: LecturerDetailView) {
            view.onError1(t)
        }
    }
}
