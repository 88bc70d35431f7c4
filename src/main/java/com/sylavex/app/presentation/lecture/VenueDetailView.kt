/*
 * Moxy view contract for the venue screen: PagerView calls plus venue, favorite and linked-lecture
 * updates, each annotated with its replay rule.
 */
package com.sylavex.app.presentation.lecture

import com.sylavex.app.global.presentation.PagerView
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Venue
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface VenueDetailView : PagerView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateVenue(venue: Venue)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFavoriteState(isFavorite: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateLinkedLectures(lectures: List<Lecture>)

    /**
     * The "progress" tag lets this call replace any queued command that has the same tag.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
}
