/*
 * Records each call made on ProfilePageFavoriteLecturersView as a Moxy ViewCommand and forwards it
 * to every attached view, so a view that attaches later can be brought to the same state by
 * replaying the queued commands. Each override builds its command, lets viewCommands queue it
 * according to the command's strategy, stops if no view is attached, otherwise calls the views
 * directly and then passes the command to afterApply. The lecturer list and the boolean toggles
 * keep only their latest command of each kind, while the load-error and progress calls replace one
 * another within their shared tags.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.domain.model.Lecturer
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * The class implements the view interface itself, so every method of
 * ProfilePageFavoriteLecturersView and its parents needs an override here that wraps the call in a
 * command.
 */
class `ProfilePageFavoriteLecturersView$$State` :
    MvpViewState<ProfilePageFavoriteLecturersView>(),
    ProfilePageFavoriteLecturersView
{
    // The list is stored in the command and passed as is to any view that receives the replay.
    inner class PopulateFavoriteLecturersCommand(val lecturers: List<Lecturer>) : ViewCommand<ProfilePageFavoriteLecturersView>(
        "populateFavoriteLecturers",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * apply runs only when the queue is replayed to a view; the live path in the override
         * below calls the views directly instead.
         */
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.populateFavoriteLecturers(lecturers)
        }

    }
    override fun populateFavoriteLecturers(lecturers: List<Lecturer>) {
        val command = PopulateFavoriteLecturersCommand(lecturers)
        // beforeApply queues the command before the view check, so it is kept even with no view
        // attached; AddToEndSingleStrategy drops an earlier command of the same kind, e.g.
        // showData(true) then showData(false) leaves only the false command queued.
        viewCommands.beforeApply(command)
        // With no view attached the command stays queued for replay, and afterApply runs only
        // after the views have been called.
        if (hasNotView()) return
        views.forEach { it.populateFavoriteLecturers(lecturers) }
        viewCommands.afterApply(command)
    }

    inner class ShowDataCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturersView>(
        "showData", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.showData(show)
        }

    }
    override fun showData(show: Boolean) {
        val command = ShowDataCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showData(show) }
        viewCommands.afterApply(command)
    }

    // Refresh, empty, page and data toggles each use their own command class, so each keeps its
    // own latest flag regardless of calls to the others.
    inner class ShowRefreshProgressCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturersView>(
        "showRefreshProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.showRefreshProgress(show)
        }

    }
    override fun showRefreshProgress(show: Boolean) {
        val command = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRefreshProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturersView>(
        "showEmptyProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.showEmptyProgress(show)
        }

    }
    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowPageProgressCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturersView>(
        "showPageProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.showPageProgress(show)
        }

    }
    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPageProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturersView>(
        "showEmptyView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.showEmptyView(show)
        }

    }
    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyView(show) }
        viewCommands.afterApply(command)
    }

    // ShowLoadError and HideLoadError share the tag "load", so whichever was called last is the
    // only one replayed.
    inner class ShowLoadErrorCommand(val message: String?) : ViewCommand<ProfilePageFavoriteLecturersView>(
        "load", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.showLoadError(message)
        }

    }
    override fun showLoadError(message: String?) {
        val command = ShowLoadErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoadError(message) }
        viewCommands.afterApply(command)
    }

    inner class HideLoadErrorCommand : ViewCommand<ProfilePageFavoriteLecturersView>(
        "load", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.hideLoadError()
        }

    }
    override fun hideLoadError() {
        val command = HideLoadErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideLoadError() }
        viewCommands.afterApply(command)
    }

    // ShowProgress, HideProgress and OnError1 share the "progress" tag; e.g. showProgress()
    // followed by onError1(t) leaves only the error command to replay.
    inner class ShowProgressCommand : ViewCommand<ProfilePageFavoriteLecturersView>(
        "progress", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.showProgress()
        }

    }
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ProfilePageFavoriteLecturersView>(
        "progress", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.hideProgress()
        }

    }
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    // The Throwable stays referenced by the queued command until another call tagged "progress"
    // replaces it.
    inner class OnError1Command(val t: Throwable) : ViewCommand<ProfilePageFavoriteLecturersView>(
        "progress", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ProfilePageFavoriteLecturersView) {
            view.onError1(t)
        }

    }
    override fun onError1(t: Throwable) {
        val command = OnError1Command(t)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError1(t) }
        viewCommands.afterApply(command)
    }
}
