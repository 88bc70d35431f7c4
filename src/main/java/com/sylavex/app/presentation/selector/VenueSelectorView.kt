/*
 * Declares the venue selector screen's calls on top of NetLoaderView, each with the queue strategy
 * that decides how it is replayed: the venue list keeps only its latest call, selection runs once,
 * and the error callback shares the progress tag.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.app.global.presentation.NetLoaderView
import com.sylavex.domain.model.Venue

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@Deprecated(message = "20210217")
interface VenueSelectorView : NetLoaderView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun populateVenues(venues: List<Venue>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onVenueSelected()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
}
