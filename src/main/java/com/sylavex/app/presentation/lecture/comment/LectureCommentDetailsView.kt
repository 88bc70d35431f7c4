/*
 * Declares the calls a comment detail screen takes beyond paging, each with a Moxy strategy that
 * decides what a reattached view is replayed. The latest comment, child list and related comment
 * are replayed, while input clearing runs only once.
 */
package com.sylavex.app.presentation.lecture.comment

import com.sylavex.app.global.presentation.PagerView
import com.sylavex.domain.model.Comment
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Interface for comment detail screen
 */
interface LectureCommentDetailsView : PagerView {

    /**
     * Overrides PagerView's onError1 only to put it under the progress tag, so an error and the
     * progress calls replace one another in the replay queue.
     */
    @StateStrategyType(tag = "progress", value = AddToEndSingleTagStrategy::class)
    public override fun onError1(t: Throwable) {
        super.onError1(t)
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateComment(comment: Comment)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateChildComments(comments: List<Comment>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateRelatedComment(relatedComment: Comment?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearInput()
}
