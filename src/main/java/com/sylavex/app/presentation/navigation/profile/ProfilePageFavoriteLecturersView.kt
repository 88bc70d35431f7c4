/*
 * Declares the favourite-lecturers screen contract on top of PagerView and sets how Moxy queues
 * each call for replay.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.app.global.presentation.PagerView
import com.sylavex.domain.model.Lecturer
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfilePageFavoriteLecturersView : PagerView
{
    // Only the newest lecturer list is replayed to a reattached view.
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateFavoriteLecturers(lecturers: List<Lecturer>)

    // Errors share the "progress" tag so they replace any pending progress command
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        // Behaviour stays the PagerView default; only the replay strategy changes here.
        super.onError1(t)
    }

    override fun showRefreshProgress(show: Boolean) {
        super.showRefreshProgress(show)
    }
}
