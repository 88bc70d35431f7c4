/*
 * Moxy view contract for the lecturer screen: PagerView calls plus lecturer and favorite updates,
 * each annotated with its rule for queueing commands for replay.
 */
package com.sylavex.app.presentation.lecture

import com.sylavex.app.global.presentation.PagerView
import com.sylavex.domain.model.Lecturer
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LecturerDetailView : PagerView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateLecturer(lecturer: Lecturer)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFavoriteState(isFavorite: Boolean)

    /**
     * Shares the "progress" tag, so this call replaces any queued command that carries that tag.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
}
