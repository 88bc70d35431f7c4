/*
 * Shows the podcast catalog as PodcastItem rows, backed by its own PodcastCatalogPresenter that
 * presenter() returns. The flow follows the lecture catalog. The top filter bar runs in short mode
 * and offers a sort dialog that replaces the presenter's lectureFilter2. Tag selection writes
 * heading ids into the shared filter and reloads. The filters action opens the course filter
 * screen with that filter. The toolbar opens lecture search, and reset clears the filter, reloads
 * and refreshes the bar. updateUI also runs on every resume, and onHeadings posts presenter
 * headings to the bar. viewItem rebuilds a single row from a copy of its podcast.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter

import androidx.core.os.bundleOf

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sylavex.app.Consts
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentCatalogNewBinding
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.presentation.navigation.catalog.AbstractCatalogPresenter
import com.sylavex.app.presentation.navigation.catalog.PodcastCatalogPresenter
import com.sylavex.app.ui.item.PodcastItem
import com.sylavex.app.ui.view.TopFilterView
import com.sylavex.domain.model.HistoricalTag
import com.sylavex.domain.model.Podcast
import com.sylavex.domain.model.params.paging.BundledLectureFilter

class PodcastsFragment : Abstract2CatalogFragment<PodcastItem, Podcast, FragmentCatalogNewBinding>() {
    override var isLightStatusBar: Boolean = false
    override val contentView: Int = R.layout.fragment_catalog_new
    /**
     * A single presenter is created with the fragment and handed out by presenter(), so every
     * caller works on the same presenter state.
     */
    private var mainPresenter: PodcastCatalogPresenter = PodcastCatalogPresenter()

    override fun presenter(): PodcastCatalogPresenter {
        return mainPresenter
    }
    companion object {
        fun newInstance(): PodcastsFragment {
            return PodcastsFragment().apply {
                arguments =
                    bundleOf()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.PODCAST_CATALOG)
        presenter.headingsCallback = ::onHeadings

        // Puts the filter bar into its short mode before the action listener is attached.
        binding.topFilterView.setShort(true)
        binding.topFilterView.listener = { action ->
            when (action) {
                TopFilterView.Action.SORT -> {
                    val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_List)
                    builder.setTitle("Сортировать по")
                    val adapter = ArrayAdapter<String>(requireContext(), R.layout.dialog_list_item)
                    Consts.Sort.values().forEach { adapter.add(it.list) }
                    // The tapped position indexes Consts.Sort.values() because rows were added in
                    // that order. For example, tapping the first row selects values()[0], and the
                    // current filter part is kept.
                    builder.setAdapter(adapter) { dialog, which ->
                        val order = Consts.Sort.values()[which]
                        presenter.lectureFilter2 =
                            AbstractCatalogPresenter.LecturesData(order, presenter.lectureFilter2.filter)
                        binding.topFilterView.setData(presenter.lectureFilter2)
                        dialog.dismiss()
                    }
                    builder.show()
                }
                TopFilterView.Action.TAGS -> {
                    val tags = binding.topFilterView.getTags()
                    // Stores the selected headings in the filter bundle
                    BundledLectureFilter(filter).content(tags.toLongArray())
                    // Reloads the podcast list so the new heading selection is applied.
                    reload()
                }
                TopFilterView.Action.FILTERS -> {
                    Events.send(
                        requireContext(),
                        Events.OPEN_SCREEN,
                        ScreenNames.COURSE_CATALOG_FILTER
                    )
                    // The current filter object is passed to the screen, and with a null router
                    // nothing happens.
                    router?.navigateTo(Screens.Screen.CoursesFilter(filter))
                }
            }
        }

        binding.toolbar.also {
            it.title = "Подкасты"
            it.setMenuRes(R.menu.menu_search)
            it.setMenuItemClickListener {
                // Returning true marks the search menu click as handled.
                router?.navigateTo(Screens.Screen.LectureSearch())
                return@setMenuItemClickListener true
            }
        }
        // Clears, reloads and then refreshes the bar so the checked headings match the emptied
        // filter.
        binding.btnReset.setOnClickListener {
            filter.clear()
            reload()
            updateUI()
        }
    }

    override fun showEmptyView(show: Boolean) {
        catalogEmptyContainer.visibleIf(show)
    }

    private fun updateUI() {
        binding.topFilterView.setData(presenter.lectureFilter2)
        binding.topFilterView.setHeadings(presenter.tags)
        // Checked heading ids come from the filter bundle, keeping the bar in step with the
        // filter's current selection.
        binding.topFilterView.headings.adapter.setCheckedIds(
            BundledLectureFilter(filter).content()
        )
    }

    /**
     * Resyncs the bar each time the fragment resumes, e.g. after returning from the filter screen.
     */
    override fun onResume() {
        super.onResume()
        updateUI()
    }

    fun onHeadings(list: List<HistoricalTag>) {
        // post runs the update on the UI thread, whatever thread the presenter calls from.
        binding.topFilterView.post {
            binding.topFilterView.setHeadings(list)
        }
    }

    /**
     * Finds the first item whose identifier equals id. If there is no match or no podcast, the
     * list is left unchanged.
     */
    override fun viewItem(id: Long) {
        Log.d(tag(), "viewPodcast: $id")
        // Replaces the item with a fresh copy of its podcast
        val podcast =
            itemAdapter.adapterItems.firstOrNull { it.identifier == id }?.podcast?.copy()
        podcast?.let {
            // The row at that id's adapter position is replaced with a new PodcastItem built from
            // the copy.
            itemAdapter.set(itemAdapter.getAdapterPosition(id), PodcastItem(it))
        }
    }

    /**
     * Wraps each Podcast in a PodcastItem, the same construction viewItem uses when replacing
     * rows.
     */
    override fun createItem(data: Podcast): PodcastItem {
        return PodcastItem(data)
    }
}
