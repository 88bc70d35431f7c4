/*
 * Lists the calls the selector presenter makes on its view beyond NetLoaderView, and each strategy
 * annotation tells Moxy how a call is kept for views that attach later.
 */
package com.sylavex.app.presentation.selector

import com.sylavex.app.global.presentation.NetLoaderView
import com.sylavex.domain.model.HistoricalFigure
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@Deprecated(message = "20210217")
interface FigureSelectorView : NetLoaderView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFigureSelected()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateFigures(lecturers: List<HistoricalFigure>)

}
