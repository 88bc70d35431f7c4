/*
 * Provides the historical-period filter on top of AnySelectorFragment. It sets the filter key and
 * title and logs an open-screen event once the view exists. Its load turns each page from
 * GetPeriodListUseCase into ItemHolder rows.
 */
package com.sylavex.app.ui.fragment.selector

import android.os.Bundle
import android.view.View
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.lecture.GetPeriodListUseCase
import org.koin.core.component.inject

class PeriodsSelectorFragment2 : AnySelectorFragment() {

    companion object {

        fun newInstance(params: Bundle) = PeriodsSelectorFragment2()
            .apply {
                // Identifies which filter this selector serves; the caller's bundle is used
                // directly as the arguments.
                key = "filter_period"
                arguments = params
            }
    }

    private val periods by inject<GetPeriodListUseCase>()

    override var filterTitle: Int = R.string.filter_title_period

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so coming back to the screen logs the event again.
        Events.send(
            requireContext(),
            Events.OPEN_SCREEN,
            ScreenNames.LECTURE_CATALOG_FILTER_HISTORICAL_PERIODS
        )
    }

    /**
     * Because the map comes after observeOn, the conversion into ItemHolder rows runs on the UI
     * scheduler; periods without a title show NoName.
     */
    override fun load(offset: Int, limit: Int) =
        periods.execute(PagingParams(offset, limit))
            .observeOn(schedulersProvider.ui())
            .map { list ->
                list.map { period ->
                    ItemHolder(
                        period.id,
                        period.title ?: "NoName",
                        period
                    )
                }
            }
}
