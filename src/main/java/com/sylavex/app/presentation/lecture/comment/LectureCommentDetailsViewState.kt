/*
 * Mirrors every LectureCommentDetailsView call into a command queue, so a view that attaches or
 * reattaches later is brought to the current screen state. Each method wraps its arguments in a
 * ViewCommand, lets viewCommands record it under its strategy, forwards the call to every attached
 * view, and then lets the strategy finish. Single strategies replace the previous command of the
 * same kind. The tag strategy replaces every queued command sharing its tag, which is why error
 * and progress share "progress" and the load error show and hide share "load".
 */
package com.sylavex.app.presentation.lecture.comment

import com.sylavex.domain.model.Comment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as the view the presenter writes to; the views it forwards to come from MvpViewState.
 */
open class `LectureCommentDetailsView$$State` : MvpViewState<LectureCommentDetailsView>(),
    LectureCommentDetailsView {

    /**
     * Under the progress tag, calling showProgress and then onError1 leaves only the error command
     * queued, so a view attaching afterwards gets the error but not a stale showProgress.
     */
    override fun onError1(t: Throwable) {
        val command =
            OnError1Command(t)
        // Recording comes before the view check, so the command is kept even with no view attached
        // and is replayed once one attaches.
        viewCommands.beforeApply(command)

        // With no view attached there is nothing to forward to, and afterApply is skipped too, so
        // a one-shot command stays queued until it is delivered.
        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.onError1(t)
        }
        // Runs after all attached views got the call; for the single strategies it leaves the
        // entry in place for later replay.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the same Throwable in the queue until a later progress-tagged command replaces it.
     */
    inner class OnError1Command(val t: Throwable) :
        ViewCommand<LectureCommentDetailsView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.onError1(t)
        }
    }

    /**
     * Calling this with comment A and then B while detached leaves only the B command, so an
     * attaching view is shown B once.
     */
    override fun populateComment(comment: Comment) {
        val command = PopulateCommentCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.populateComment(comment)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle, each new command evicts the previous PopulateCommentCommand.
     */
    inner class PopulateCommentCommand(val comment: Comment) :
        ViewCommand<LectureCommentDetailsView>("populateComment", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.populateComment(comment)
        }
    }

    /**
     * An empty list is recorded and forwarded like any other, replacing the previous child list
     * for replay.
     */
    override fun populateChildComments(comments: List<Comment>) {
        val command = PopulateChildCommentsCommand(comments)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.populateChildComments(comments)
        }
        viewCommands.afterApply(command)
    }

    inner class PopulateChildCommentsCommand(val comments: List<Comment>) :
        ViewCommand<LectureCommentDetailsView>("populateChildComments", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.populateChildComments(comments)
        }
    }

    /**
     * Null is a valid value and is recorded too, so populateRelatedComment(null) replaces an
     * earlier related comment in the queue instead of being ignored.
     */
    override fun populateRelatedComment(relatedComment: Comment?) {
        val command = PopulateRelatedCommentCommand(relatedComment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.populateRelatedComment(relatedComment)
        }
        viewCommands.afterApply(command)
    }

    inner class PopulateRelatedCommentCommand(val relatedComment: Comment?) :
        ViewCommand<LectureCommentDetailsView>("populateRelatedComment", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.populateRelatedComment(relatedComment)
        }
    }

    /**
     * One-shot: if no view is attached the command waits in the queue, the next attaching view
     * receives it once, and afterApply then drops it, so a later reattach does not clear the input
     * again.
     */
    override fun clearInput() {
        val command = ClearInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.clearInput()
        }
        viewCommands.afterApply(command)
    }

    inner class ClearInputCommand :
        ViewCommand<LectureCommentDetailsView>("clearInput", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.clearInput()
        }
    }

    /**
     * The paging methods from PagerView follow the same record, check, forward and finish
     * sequence; each has its own command class, so showData(true) followed by showData(false)
     * keeps only the false command.
     */
    override fun showData(show: Boolean) {
        val command =
            ShowDataCommand(
                show
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showData(
                show
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Refresh, empty and page progress use the single strategy rather than the progress tag, so
     * their latest values are replayed side by side and showProgress does not evict them.
     */
    override fun showRefreshProgress(show: Boolean) {
        val command =
            ShowRefreshProgressCommand(
                show
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showRefreshProgress(
                show
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyProgress(show: Boolean) {
        val command =
            ShowEmptyProgressCommand(
                show
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showEmptyProgress(
                show
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showPageProgress(show: Boolean) {
        val command =
            ShowPageProgressCommand(
                show
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showPageProgress(
                show
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyView(show: Boolean) {
        val command =
            ShowEmptyViewCommand(
                show
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showEmptyView(
                show
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the load tag with hideLoadError, so showLoadError followed by hideLoadError leaves
     * only the hide command, and a reattached view does not show an old error.
     */
    override fun showLoadError(message: String?) {
        val command =
            ShowLoadErrorCommand(
                message
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showLoadError(
                message
            )
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoadError() {
        val command =
            HideLoadErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.hideLoadError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress, hideProgress and onError1 share the progress tag, so the queue holds at most
     * one of them, whichever came last.
     */
    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }


    inner class ShowDataCommand(val show: Boolean) :
        ViewCommand<LectureCommentDetailsView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.showData(
                show
            )
        }
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) :
        ViewCommand<LectureCommentDetailsView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.showRefreshProgress(
                show
            )
        }
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) :
        ViewCommand<LectureCommentDetailsView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.showEmptyProgress(
                show
            )
        }
    }


    inner class ShowPageProgressCommand(val show: Boolean) :
        ViewCommand<LectureCommentDetailsView>("showPageProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.showPageProgress(
                show
            )
        }
    }

    inner class ShowEmptyViewCommand(val show: Boolean) :
        ViewCommand<LectureCommentDetailsView>("showEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.showEmptyView(
                show
            )
        }
    }

    /**
     * The load tag is shared with HideLoadErrorCommand, which is what lets the two replace each
     * other.
     */
    inner class ShowLoadErrorCommand(val message: String?) :
        ViewCommand<LectureCommentDetailsView>("load", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.showLoadError(
                message
            )
        }
    }

    inner class HideLoadErrorCommand :
        ViewCommand<LectureCommentDetailsView>("load", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.hideLoadError()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<LectureCommentDetailsView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.showProgress()
        }
    }

    /**
     * The progress tag must stay equal to the tag of ShowProgressCommand and OnError1Command, or a
     * hide would no longer evict a queued show.
     */
    inner class HideProgressCommand :
        ViewCommand<LectureCommentDetailsView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureCommentDetailsView) {
            view.hideProgress()
        }
    }

}
