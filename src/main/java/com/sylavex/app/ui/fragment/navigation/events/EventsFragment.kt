/*
 * Shows a grouped catalog of review events as EventItem rows, under a toolbar whose search menu
 * opens lecture search. The base class gets its EventsCatalogPresenter through presenter(), and
 * each ReviewEvent becomes a row through createItem. Each time the view is created, an open-screen
 * analytics event is sent and the toolbar is set up. viewItem swaps one row for a fresh copy.
 */
package com.sylavex.app.ui.fragment.navigation.events

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentEventsBinding
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.presentation.navigation.events.EventsCatalogPresenter
import com.sylavex.app.ui.fragment.navigation.catalog.Abstract2CatalogFragment
import com.sylavex.app.ui.item.EventItem
import com.sylavex.domain.model.ReviewEvent

class EventsFragment : Abstract2CatalogFragment<EventItem, ReviewEvent, FragmentEventsBinding>() {


    /**
     * presenter() returns whatever this var holds when it is called, so replacing it changes later
     * calls.
     */
    var mainPresenter = EventsCatalogPresenter()

    override fun presenter(): EventsCatalogPresenter = mainPresenter

    override val contentView: Int = R.layout.fragment_events

    override val showGroups: Boolean = true
    override var isLightStatusBar: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to a recreated view sends the event
        // again.
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.EVENTS_CATALOG)

        binding.toolbar.apply {
            title = getString(R.string.navigation_events)
            setMenuRes(R.menu.menu_search)
            // The listener ignores which item was clicked, so any menu item opens lecture search.
            // If router is null, nothing happens, but the click is still reported as handled.
            setMenuItemClickListener {
                router?.navigateTo(Screens.Screen.LectureSearch())
                true
            }
        }
    }

    /**
     * The empty container is shown only while show is true and hidden otherwise.
     */
    override fun showEmptyView(show: Boolean) {
        catalogEmptyContainer.visibleIf(show)
    }

    override fun viewItem(id: Long) {
        Log.d(tag(), "viewLecture: $id")
        // Swap in a fresh copy so the adapter rebinds the item
        val event = itemAdapter.adapterItems.firstOrNull { it.identifier == id }?.event?.copy()
        if (event != null) {
            itemAdapter.set(itemAdapter.getAdapterPosition(id), EventItem(event))
        }
    }


    override fun createItem(data: ReviewEvent): EventItem =
            EventItem(data)

    override fun needToUpdateListByEndlessRecycler() = false

    companion object {
        fun newInstance(): EventsFragment =
                EventsFragment().apply {
                    // An empty bundle is set because this screen takes no parameters.
                    arguments = bundleOf()
                }
    }
}
