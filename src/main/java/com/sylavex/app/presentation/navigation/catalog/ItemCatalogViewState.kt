/*
 * Records each ItemCatalogView call as a ViewCommand and forwards it to every attached view, so
 * Moxy can replay the kept commands to a view that attaches later. Each method builds its command
 * and lets its strategy trim the queue in beforeApply. It stops there if no view is attached, and
 * otherwise calls each view and then afterApply. AddToEndSingleStrategy commands replace older
 * commands of the same class, and AddToEndSingleTagStrategy commands replace older commands with
 * the same tag.
 */
package com.sylavex.app.presentation.navigation.catalog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

open class `ItemCatalogView$$State`<T> : MvpViewState<ItemCatalogView<T>>(), ItemCatalogView<T> {
    override fun populateItems(lectures: List<T>) {
        val command = PopulateItemsCommand(lectures)
        // The strategy runs first, so the command is queued and replaces an older populateItems
        // command even when no view is attached.
        viewCommands.beforeApply(command)
        // With no view attached, queuing is the only effect, and the command is replayed on the
        // next attach.
        if (hasNotView()) return

        for (view in views) view.populateItems(lectures)
        // For AddToEndSingleStrategy this leaves the queue unchanged, so the list stays available
        // for replay.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the list reference for replay. For example, populateItems(A) then populateItems(B)
     * while detached leaves only B's command, so the view gets B once when it attaches.
     */
    inner class PopulateItemsCommand(val lectures: List<T>) :
        ViewCommand<ItemCatalogView<T>>("populateItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.populateItems(lectures)
        }
    }

    override fun viewItem(id: Long) {
        val command = ViewItemCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.viewItem(id)
        viewCommands.afterApply(command)
    }

    /**
     * Its tag is viewItem, but replacement goes by class. The last id stays queued, so each later
     * attach calls viewItem with that id again.
     */
    inner class ViewItemCommand(val id: Long) :
        ViewCommand<ItemCatalogView<T>>("viewItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.viewItem(id)
        }
    }

    /**
     * Each of the show flags from here to showEmptyView keeps only its latest value. For example,
     * showData(true) then showData(false) replays only false.
     */
    override fun showData(show: Boolean) {
        val command = ShowDataCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showData(show)
        viewCommands.afterApply(command)
    }

    inner class ShowDataCommand(val show: Boolean) :
        ViewCommand<ItemCatalogView<T>>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.showData(show)
        }
    }

    override fun showRefreshProgress(refreshing: Boolean) {
        val command = ShowRefreshProgressCommand(refreshing)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showRefreshProgress(refreshing)
        viewCommands.afterApply(command)
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) :
        ViewCommand<ItemCatalogView<T>>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.showRefreshProgress(show)
        }
    }

    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showEmptyProgress(show)
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) :
        ViewCommand<ItemCatalogView<T>>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.showEmptyProgress(show)
        }
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showPageProgress(show)
        viewCommands.afterApply(command)
    }

    inner class ShowPageProgressCommand(val show: Boolean) :
        ViewCommand<ItemCatalogView<T>>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.showPageProgress(show)
        }
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showEmptyView(show)
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand(val show: Boolean) :
        ViewCommand<ItemCatalogView<T>>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.showEmptyView(show)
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
     * Shares the load tag with HideLoadErrorCommand. Calling showLoadError(msg) then
     * hideLoadError() while detached leaves only the hide command, so a reattached view is not
     * shown the old error.
     */
    inner class ShowLoadErrorCommand(val message: String?) :
        ViewCommand<ItemCatalogView<T>>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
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
        ViewCommand<ItemCatalogView<T>>("load", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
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
     * Shares the progress tag with HideProgressCommand and OnError1Command, so only the last of
     * the three to run is replayed.
     */
    inner class ShowProgressCommand :
        ViewCommand<ItemCatalogView<T>>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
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

    /**
     * For example, showProgress() then hideProgress() before any attach replays only
     * hideProgress().
     */
    inner class HideProgressCommand :
        ViewCommand<ItemCatalogView<T>>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.hideProgress()
        }
    }

    /**
     * The throwable stays inside the queued command and reaches each view that attaches later,
     * until another progress-tagged command replaces it.
     */
    override fun onError1(t: Throwable) {
        val command = OnError1Command(t)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.onError1(t)
        viewCommands.afterApply(command)
    }

    /**
     * The progress tag matches the annotation on ItemCatalogView.onError1. An error after
     * showProgress drops the progress command, so a reattached view gets the error without a
     * pending showProgress.
     */
    inner class OnError1Command(val t: Throwable) :
        ViewCommand<ItemCatalogView<T>>("progress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ItemCatalogView<T>) {
            view.onError1(t)
        }
    }
}
