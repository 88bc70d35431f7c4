/*
 * Shows lecture search results as a grouped list of NewLectureItem rows for the
 * BundledLectureFilter given to newInstance. Each Lecture becomes a row through createItem, and
 * viewLecture replaces one row with a copy marked as viewed.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.util.Log
import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentCatalogSearchBinding
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.BundledLectureFilter

class SearchCatalogFragment :
        AbstractCatalogFragment<NewLectureItem, FragmentCatalogSearchBinding>() {

    override val contentView: Int = R.layout.fragment_catalog_search
    override var isLightStatusBar: Boolean = false
    override val showGroups: Boolean = true

    override fun viewLecture(lectureId: Long) {
        Log.d(tag(), "viewLecture: $lectureId")
        // Copies the linked lecture with isViewed set to true. An id not in the adapter, or an item
        // with no linked lecture, leaves the list unchanged.
        val lecture = itemAdapter.adapterItems.firstOrNull { it.identifier == lectureId }?.linkedLecture?.copy(isViewed = true)
        if (lecture != null) {
            // The position is looked up by the same id, and the new row is built with the same
            // second argument that createItem uses, so it looks like the other rows.
            itemAdapter.set(itemAdapter.getAdapterPosition(lectureId), NewLectureItem(lecture, true))
        }
    }

    override fun createItem(data: Lecture): NewLectureItem {
        return NewLectureItem(data, true)
    }

    companion object {
        fun newInstance(filter: BundledLectureFilter): SearchCatalogFragment {
            val searchCatalogFragment = SearchCatalogFragment()
            // Only the filter's bundle is kept, in the inherited filter property, and it is set
            // before the fragment is returned.
            searchCatalogFragment.filter = filter.bundle
            return searchCatalogFragment
        }
    }
}
