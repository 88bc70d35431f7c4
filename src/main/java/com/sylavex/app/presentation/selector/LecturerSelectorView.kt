/*
 * Declares the lecturer selector's view calls and the strategy the generated state uses to replay
 * each one. onError1 is overridden only to give it the "progress" tag strategy, and its body
 * defers to the NetLoaderView default.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.app.global.presentation.NetLoaderView
import com.sylavex.domain.model.Lecturer
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@Deprecated("20210217")
interface LecturerSelectorView: NetLoaderView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateLecturers(lecturers: List<Lecturer>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLecturerSelected()

    @StateStrategyType(tag = "progress", value = AddToEndSingleTagStrategy::class)
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
}
