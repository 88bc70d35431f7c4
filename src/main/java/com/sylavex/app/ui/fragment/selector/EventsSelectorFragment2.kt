/*
 * Lets the user pick historical events in the shared selector, stored under the key
 * "filter_events". When the view is created, the fragment logs a screen-open analytics event. Each
 * load passes the selector's offset and limit straight to the events use case. The results are
 * switched to the UI scheduler and then wrapped in ItemHolders that carry the id, the title and
 * the event itself as payload.
 */
package com.sylavex.app.ui.fragment.selector

import android.os.Bundle
import android.view.View
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.lecture.GetEventsListUseCase
import io.reactivex.Single
import org.koin.core.component.inject

class EventsSelectorFragment2 : AnySelectorFragment() {

    companion object {

        fun newInstance(params: Bundle): EventsSelectorFragment2 =
            EventsSelectorFragment2().apply {
                key = "filter_events"
                arguments = params
            }
    }

    /**
     * The use case is injected lazily, so it is first resolved on the first call to load.
     */
    private val events: GetEventsListUseCase by inject()

    override var filterTitle: Int = R.string.filter_title_event

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LECTURE_CATALOG_FILTER_HISTORICAL_EVENTS)
    }

    override fun load(offset: Int, limit: Int): Single<List<ItemHolder>> {
        // The map step comes after observeOn, so the conversion to ItemHolder runs on the UI
        // scheduler.
        return events.execute(PagingParams(offset, limit))
            .observeOn(schedulersProvider.ui())
            .map { list ->
                list.map { event ->
                    ItemHolder(
                        id = event.id,
                        name = event.title,
                        payload = event
                    )
                }
            }
    }
}
