/*
 * Buffers every call made on the favorite-lectures profile page view and passes it on to each
 * attached view. Each method wraps its arguments in an inner command and hands it to
 * viewCommands.beforeApply, where the Moxy strategy updates the replay queue. Only when a view is
 * attached does it then call the same method on every view and finish with afterApply. Commands
 * left in the queue are replayed through their apply method when a view attaches later, so a
 * recreated view gets the latest state.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.domain.model.Lecture
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * Implements the view interface itself, so a presenter calls it like a view; the strategy class
 * and tag given to each command decide what stays queued for replay.
 */
class `ProfilePageFavoriteLecturesView$$State`
    : MvpViewState<ProfilePageFavoriteLecturesView>(), ProfilePageFavoriteLecturesView {

    override fun populateFavoriteLectures(lectures: List<Lecture>) {
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept; AddToEndSingleStrategy drops any earlier PopulateFavoriteLecturesCommand, so
        // only the newest list is replayed.
        val command = PopulateFavoriteLecturesCommand(lectures)
        viewCommands.beforeApply(command)

        // With no attached view the method stops here: the queued command reaches views later
        // through apply, and afterApply is not run for this call.
        if (hasNotView()) return

        views.forEach {it.populateFavoriteLectures(lectures) }
        viewCommands.afterApply(command)
    }

    inner class PopulateFavoriteLecturesCommand(val lectures: List<Lecture>) : ViewCommand<ProfilePageFavoriteLecturesView>("populateFavoriteLectures", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) {
            view.populateFavoriteLectures(lectures) }
    }

    override fun showData(show: Boolean) {
        val command = ShowDataCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showData(show) }
        viewCommands.afterApply(command)
    }

    // Commands under AddToEndSingleStrategy replace earlier ones of the same class: showData(true)
    // followed by showData(false) leaves only the false command queued, so a reattached view sees
    // the latest flag.
    inner class ShowDataCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturesView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.showData(show) }
    }

    override fun showRefreshProgress(show: Boolean) {
        val command = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRefreshProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturesView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.showRefreshProgress(show) }
    }

    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyProgress(show) }
        viewCommands.afterApply(command)
    }

    // Each progress flag has its own command class, so showEmptyProgress, showPageProgress and
    // showRefreshProgress never replace one another in the queue.
    inner class ShowEmptyProgressCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturesView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.showEmptyProgress(show) }
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPageProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowPageProgressCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturesView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.showPageProgress(show) }
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyView(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand(val show: Boolean) : ViewCommand<ProfilePageFavoriteLecturesView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.showEmptyView(show) }
    }

    override fun showLoadError(message: String?) {
        val command = ShowLoadErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoadError(message) }
        viewCommands.afterApply(command)
    }

    // Shares the tag load with HideLoadErrorCommand, so whichever of showLoadError and
    // hideLoadError came last replaces the other; a null message is queued and passed on
    // unchanged.
    inner class ShowLoadErrorCommand(val message: String?) : ViewCommand<ProfilePageFavoriteLecturesView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.showLoadError(message) }
    }

    override fun hideLoadError() {
        val command = HideLoadErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideLoadError() }
        viewCommands.afterApply(command)
    }

    // After showLoadError with some message and then hideLoadError, only this command stays
    // queued, so a newly attached view is not shown the old error.
    inner class HideLoadErrorCommand() : ViewCommand<ProfilePageFavoriteLecturesView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.hideLoadError() }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    // The tag progress is shared with HideProgressCommand and OnError1Command; each of the three
    // removes any queued command that carries that tag.
    inner class ShowProgressCommand() : ViewCommand<ProfilePageFavoriteLecturesView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.showProgress() }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand() : ViewCommand<ProfilePageFavoriteLecturesView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.hideProgress() }
    }

    override fun onError1(t: Throwable) {
        val command = OnError1Command(t)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError1(t) }
        viewCommands.afterApply(command)
    }

    // Because this command also uses the progress tag, showProgress followed by onError1(t) leaves
    // only this command queued, so a reattaching view receives the error and not the stale
    // progress call.
    inner class OnError1Command(val t: Throwable) : ViewCommand<ProfilePageFavoriteLecturesView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfilePageFavoriteLecturesView) { view.onError1(t) }
    }
}
