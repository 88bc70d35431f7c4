/*
 * Stands between the discussion presenter and its views, turning each LectureDiscussionView call
 * into a ViewCommand that is both run now and kept for views that attach later. Every method
 * follows one sequence: build the command, let viewCommands record it by strategy, stop if no view
 * is attached, call each attached view, then let the strategy finish. What a new command evicts
 * depends on its strategy and tag, so those choices in the inner command classes define what a
 * freshly attached view is shown.
 */
package com.sylavex.app.presentation.lecture.comment

import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.Lecture
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so the presenter writes to this object without needing to
 * know whether a real view is attached.
 */
open class `LectureDiscussionView$$State` : MvpViewState<LectureDiscussionView>(),
    LectureDiscussionView {

    /**
     * Error handling shares the progress tag: after showProgress, hideProgress and onError1 in any
     * order, the queue holds only the last of the three.
     */
    override fun onError1(t: Throwable) {
        val command =
            OnError1Command(t)
        // Recording must come first; if it came after the view check, calls made while detached
        // would be lost instead of replayed.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the recorded entry stays untouched until a view
        // attaches.
        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.onError1(t)
        }
        // Called only after all attached views handled the call; for the single and tag strategies
        // it leaves the entry in place.
        viewCommands.afterApply(command)
    }

    inner class OnError1Command(val t: Throwable) :
        ViewCommand<LectureDiscussionView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.onError1(t)
        }
    }

    /**
     * Keeps only the newest lecture for replay: populating lecture L1 then L2 leaves a single
     * PopulateLectureCommand holding L2.
     */
    override fun populateLecture(lecture: Lecture) {
        val command = PopulateLectureCommand(lecture)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.populateLecture(lecture)
        }
        viewCommands.afterApply(command)
    }

    inner class PopulateLectureCommand(val lecture: Lecture) :
        ViewCommand<LectureDiscussionView>("populateLecture", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.populateLecture(lecture)
        }
    }

    /**
     * Replaces the whole top-level comment list for replay; an empty list is recorded as the
     * current list, not skipped.
     */
    override fun populateComments(comments: List<Comment>) {
        val command = PopulateCommentsCommand(comments)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.populateComments(comments)
        }
        viewCommands.afterApply(command)
    }

    inner class PopulateCommentsCommand(val comments: List<Comment>) :
        ViewCommand<LectureDiscussionView>("populateComments", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.populateComments(comments)
        }
    }

    /**
     * A null related comment is recorded like any other value and replaces whatever related
     * comment was queued before.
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
        ViewCommand<LectureDiscussionView>("populateRelatedComment", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.populateRelatedComment(relatedComment)
        }
    }

    /**
     * One-shot: it is queued while detached, delivered once to the next attaching view and then
     * removed by afterApply, so later reattachments do not clear the field again.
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
        ViewCommand<LectureDiscussionView>("clearInput", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.clearInput()
        }
    }

    /**
     * Only the latest flag is replayed: toggling true, false, true leaves one command holding
     * true.
     */
    override fun updateFavoriteState(isFavorite: Boolean) {
        val command = UpdateFavoriteStateCommand(isFavorite)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.updateFavoriteState(isFavorite)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Being its own command class under AddToEndSingle, it only ever replaces an earlier
     * UpdateFavoriteStateCommand and never a lecture or comment command.
     */
    inner class UpdateFavoriteStateCommand(val isFavorite: Boolean) :
        ViewCommand<LectureDiscussionView>("updateFavoriteState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.updateFavoriteState(isFavorite)
        }
    }

    /**
     * PagerView's paging methods reuse the same sequence; each has its own command class, so the
     * latest value of each flag survives independently.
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
     * Refresh progress uses the single strategy, not the progress tag, so showProgress and
     * hideProgress do not evict it.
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
     * Paired with hideLoadError under the load tag, so a reattached view sees only the later of
     * the two.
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
     * The command created here evicts any queued hideProgress or onError1 command, since all three
     * carry the progress tag.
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
        ViewCommand<LectureDiscussionView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.showData(
                show
            )
        }
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) :
        ViewCommand<LectureDiscussionView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.showRefreshProgress(
                show
            )
        }
    }

    inner class ShowEmptyProgressCommand(val show: Boolean) :
        ViewCommand<LectureDiscussionView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.showEmptyProgress(
                show
            )
        }
    }


    inner class ShowPageProgressCommand(val show: Boolean) :
        ViewCommand<LectureDiscussionView>("showPageProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.showPageProgress(
                show
            )
        }
    }

    inner class ShowEmptyViewCommand(val show: Boolean) :
        ViewCommand<LectureDiscussionView>("showEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.showEmptyView(
                show
            )
        }
    }

    /**
     * The message may be null and is stored as is; the load tag must match HideLoadErrorCommand
     * for the two to replace each other.
     */
    inner class ShowLoadErrorCommand(val message: String?) :
        ViewCommand<LectureDiscussionView>("load", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.showLoadError(
                message
            )
        }
    }

    inner class HideLoadErrorCommand :
        ViewCommand<LectureDiscussionView>("load", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.hideLoadError()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<LectureDiscussionView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.showProgress()
        }
    }

    /**
     * Sharing the progress tag with ShowProgressCommand is what stops a stale show from being
     * replayed after a hide.
     */
    inner class HideProgressCommand :
        ViewCommand<LectureDiscussionView>("progress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: LectureDiscussionView) {
            view.hideProgress()
        }
    }

}
