/*
 * Declares the calls the main lecture discussion screen takes beyond paging. Lecture details, the
 * favorite flag, top-level comments and the related comment are kept as latest values for replay,
 * while input clearing runs once.
 */
package com.sylavex.app.presentation.lecture.comment

import com.sylavex.app.global.presentation.PagerView
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.Lecture
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Interface for main lecture discussion screen
 */
interface LectureDiscussionView : PagerView {

    /**
     * Overrides PagerView's onError1 only to give it the progress tag, so an error and the
     * progress calls evict one another from the replay queue.
     */
    @StateStrategyType(tag = "progress", value = AddToEndSingleTagStrategy::class)
    public override fun onError1(t: Throwable) {
        super.onError1(t)
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFavoriteState(isFavorite: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateLecture(lecture: Lecture)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateComments(comments: List<Comment>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateRelatedComment(relatedComment: Comment?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearInput()
}
