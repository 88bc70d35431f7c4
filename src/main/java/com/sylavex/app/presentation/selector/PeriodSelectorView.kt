/*
 * Declares the picker's view commands on top of NetLoaderView; each strategy decides how Moxy
 * keeps a command for replay to views that attach later.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.app.global.presentation.NetLoaderView
import com.sylavex.domain.model.Period

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@Deprecated("20210217")
interface PeriodSelectorView : NetLoaderView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populatePeriods(lecturers: List<Period>)

    /**
     * Executed once and not replayed, so a reattached view does not repeat the selection reaction.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPeriodSelected()

    @StateStrategyType(tag = "progress", value = AddToEndSingleTagStrategy::class)
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
}
