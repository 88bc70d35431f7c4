/*
 * Shows the viewing history list on the generic catalog base, using its own presenter, a toolbar
 * with a back button and an empty-state container. Every view creation sends an analytics event
 * for opening the screen. Each history entry is shown with the continue-card layout, and viewItem
 * rebuilds an entry's row from a copy of its data.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentCatalogBookmarksBinding
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.view.Toolbar
import com.sylavex.app.presentation.navigation.catalog.HistoriesCatalogPresenter
import com.sylavex.app.ui.item.HistoriesItem
import com.sylavex.domain.model.History

class HistoriesFragment : Abstract2CatalogFragment<HistoriesItem, History, FragmentCatalogBookmarksBinding>() {

    companion object {

        fun newInstance(): HistoriesFragment {
            return HistoriesFragment().apply {
                arguments = bundleOf()
            }
        }
    }

    override var isLightStatusBar: Boolean = false

    /**
     * A fresh presenter for each fragment instance, returned by presenter().
     */
    var mainPresenter = HistoriesCatalogPresenter()

    override fun presenter(): HistoriesCatalogPresenter {
        return mainPresenter
    }

    override val contentView: Int = R.layout.fragment_catalog_bookmarks

    override val showGroups: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.BOOKMARKS)
        // The toolbar is looked up by id in the inflated view rather than through the binding.
        with(view.findViewById<Toolbar>(R.id.toolbar)) {
            title = "История просмотров"
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun showEmptyView(show: Boolean) {
        catalogEmptyContainer.visibleIf(show)
    }

    override fun createItem(data: History): HistoriesItem {
        // Every item gets the item_card_continue layout id.
        return HistoriesItem(data, R.layout.item_card_continue)
    }

    override fun viewItem(id: Long) {
        Log.d(tag(), "viewLecture: $id")
        // Unknown ids do nothing because of firstOrNull; going through createItem keeps the
        // rebuilt row on the same layout as the others.
        itemAdapter.adapterItems.firstOrNull { it.identifier == id }?.item?.let { history ->
            val newHistory = history.copy()
            itemAdapter.set(itemAdapter.getAdapterPosition(id), createItem(newHistory))
        }
    }

}
