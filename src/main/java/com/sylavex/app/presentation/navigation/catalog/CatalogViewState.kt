/*
 * Moxy view state for CatalogView: every method wraps its arguments in a command, passes it to
 * viewCommands.beforeApply, forwards the call to each attached view, then calls afterApply. With
 * no view attached, the method returns early and the command stays queued for replay on attach.
 * AddToEndSingleStrategy keeps only the newest command of each class. AddToEndSingleTagStrategy
 * keeps only the newest command per tag, so commands tagged "load" replace one another, as do
 * those tagged "progress".
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.model.Lecture
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `CatalogView$$State` : MvpViewState<CatalogView>(), CatalogView {
    override fun populateLectures(lectures: List<Lecture>) {
        val command = PopulateLecturesCommand(lectures)
        // beforeApply comes before the view check so the command is recorded even when no view is
        // there to receive it.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.populateLectures(lectures)
        }

        // afterApply runs only after delivery, and the AddToEnd strategies leave the command
        // queued, so a reattached view gets the latest lecture list.
        viewCommands.afterApply(command)
    }

    override fun viewLecture(lectureId: Long) {
        // viewLecture also uses AddToEndSingleStrategy, so the last requested lecture id stays
        // queued and is sent again whenever a view attaches.
        val command = ViewLectureCommand(lectureId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.viewLecture(lectureId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showData and showEmptyView each keep a single queued value, and both are replayed on attach
     * in the order they were last called.
     */
    override fun showData(shown: Boolean) {
        val command = ShowDataCommand(shown)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showData(shown)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Refresh, empty and page progress each have their own command class, so each flag is kept
     * separately. For example, showRefreshProgress(true) followed by showRefreshProgress(false)
     * leaves only the false command queued.
     */
    override fun showRefreshProgress(shown: Boolean) {
        val command = ShowRefreshProgressCommand(shown)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showRefreshProgress(shown)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyProgress(shown: Boolean) {
        val command = ShowEmptyProgressCommand(shown)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showEmptyProgress(shown)
        }

        viewCommands.afterApply(command)
    }

    override fun showPageProgress(shown: Boolean) {
        val command = ShowPageProgressCommand(shown)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showPageProgress(shown)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyView(shown: Boolean) {
        val command = ShowEmptyViewCommand(shown)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showEmptyView(shown)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: calling showLoadError("x") and then hideLoadError() with no view attached leaves
     * only HideLoadErrorCommand in the queue, because both share the "load" tag.
     */
    override fun showLoadError(error: String?) {
        val command = ShowLoadErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoadError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoadError() {
        val command = HideLoadErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideLoadError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress, hideProgress and onError1 share the "progress" tag, so whichever of the three
     * was called last is the only one replayed on attach.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * An error therefore replaces a pending showProgress, and a later hideProgress replaces the
     * error in turn.
     */
    override fun onError1(t: Throwable) {
        val command = OnError1Command(t)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError1(t)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps its arguments so that apply can repeat the same call on a view that
     * attaches later.
     */
    inner class PopulateLecturesCommand(val lectures: List<Lecture>) :
        ViewCommand<CatalogView>("populateLectures", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.populateLectures(lectures)
        }
    }

    inner class ViewLectureCommand(val lectureId: Long) :
        ViewCommand<CatalogView>("viewLecture", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.viewLecture(lectureId)
        }
    }

    /**
     * The value is stored as show and replayed through showData; AddToEndSingleStrategy matches
     * this command only against earlier ShowDataCommand instances.
     */
    inner class ShowDataCommand(val show: Boolean) :
        ViewCommand<CatalogView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showData(show)
        }
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) :
        ViewCommand<CatalogView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showRefreshProgress(show)
        }
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) :
        ViewCommand<CatalogView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showEmptyProgress(show)
        }
    }

    inner class ShowPageProgressCommand(val show: Boolean) :
        ViewCommand<CatalogView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showPageProgress(show)
        }
    }

    inner class ShowEmptyViewCommand(val show: Boolean) :
        ViewCommand<CatalogView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showEmptyView(show)
        }
    }

    /**
     * AddToEndSingleTagStrategy compares this tag string, not the method name, which is why "load"
     * appears both here and in HideLoadErrorCommand.
     */
    inner class ShowLoadErrorCommand(val message: String?) :
        ViewCommand<CatalogView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showLoadError(message)
        }
    }

    inner class HideLoadErrorCommand :
        ViewCommand<CatalogView>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.hideLoadError()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<CatalogView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<CatalogView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.hideProgress()
        }
    }

    inner class OnError1Command(val t: Throwable) :
        ViewCommand<CatalogView>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.onError1(t)
        }
    }
}
