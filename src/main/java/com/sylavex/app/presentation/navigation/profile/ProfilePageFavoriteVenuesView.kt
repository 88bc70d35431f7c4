/*
 * Declares the favorite-venues page view on top of PagerView, adding the call that delivers the
 * venue list.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.app.global.presentation.PagerView
import com.sylavex.domain.model.Venue
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfilePageFavoriteVenuesView : PagerView {

    /**
     * Only the newest venue list is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateFavoriteVenues(venues: List<Venue>)

    /**
     * Redeclared to carry the progress tag, so this error replaces any queued progress-tagged
     * call; the body just calls PagerView's version.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }

    override fun showRefreshProgress(show: Boolean) {
        super.showRefreshProgress(show)
    }
}
