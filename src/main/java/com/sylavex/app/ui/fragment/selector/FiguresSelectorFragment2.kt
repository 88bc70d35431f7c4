/*
 * Figure filter screen built on AnySelectorFragment. It supplies the paged loader and the filter
 * title, and logs a screen-open analytics event each time its view is created.
 */
package com.sylavex.app.ui.fragment.selector

import android.os.Bundle
import android.view.View
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.lecture.GetHistoryFigureListUseCase
import io.reactivex.Single
import org.koin.core.component.inject

class FiguresSelectorFragment2 : AnySelectorFragment() {

    private val figures: GetHistoryFigureListUseCase by inject()
    override var filterTitle = R.string.filter_title_figure

    override fun load(offset: Int, limit: Int): Single<List<ItemHolder>> {
        // Offset and limit go straight into the use case. Results switch to the UI thread before
        // mapping, so each figure becomes an ItemHolder there, with "NoName" for a missing name.
        return figures.execute(PagingParams(offset, limit))
                .observeOn(schedulersProvider.ui())
                .map { list -> list.mapTo(ArrayList(list.size)) { ItemHolder(it.id, it.fullName ?: "NoName", it) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LECTURE_CATALOG_FILTER_HISTORICAL_FIGURES)
    }

    companion object {
        fun newInstance(params: Bundle): FiguresSelectorFragment2 {
            val fragment = FiguresSelectorFragment2()
            fragment.key = "filter_figures"
            fragment.arguments = params
            return fragment
        }
    }
}
