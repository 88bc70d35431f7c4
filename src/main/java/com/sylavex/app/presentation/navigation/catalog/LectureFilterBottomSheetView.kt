/*
 * Declares the Moxy view contract for a lecture filter bottom sheet. A presenter pushes each
 * filter value through its own populate call, handing nullable values on unchanged, and signals
 * onFiltersUpdated as a one-off event.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Venue
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import java.util.Date

interface LectureFilterBottomSheetView : MvpView {

    /**
     * AddToEndSingle keeps only the newest call of each populate method in the view state, so a
     * re-attached sheet is replayed the current value of every filter.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateFigure(figure: HistoricalFigure?)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populatePeriod(period: Period?)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateLecturer(lecturer: Lecturer?)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateVenue(venue: Venue?)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateDatetime(datetime: Date?)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateAudioFilter(checked: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateVideoFilter(checked: Boolean)

    /**
     * Delivered once, waiting in the queue if no view is attached, and not replayed on later
     * attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFiltersUpdated()
}
