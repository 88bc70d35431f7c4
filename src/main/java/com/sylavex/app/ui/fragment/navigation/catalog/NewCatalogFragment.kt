/*
 * Shows the lecture catalog as a list of NewLectureItem rows, with a top filter bar, a toolbar
 * search action and a reset button. One listener on TopFilterView handles three actions. Sorting
 * replaces the presenter's lectureFilter2. Tag selection writes heading ids into the fragment's
 * filter and reloads. The filters action opens the lecture filter screen. updateUI copies the
 * presenter's sort data, its tags and the checked heading ids back into the bar on every resume
 * and after a reset. Headings pushed by the presenter arrive through onHeadings, and viewLecture
 * swaps one row for a viewed copy.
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
import com.sylavex.app.presentation.navigation.catalog.CatalogPresenter
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.app.ui.view.TopFilterView
import com.sylavex.domain.model.HistoricalTag
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.LectureFilter
import com.sylavex.domain.model.params.paging.BundledLectureFilter

class NewCatalogFragment : AbstractCatalogFragment<NewLectureItem, FragmentCatalogNewBinding>() {
    override var isLightStatusBar: Boolean = false
    override val contentView: Int = R.layout.fragment_catalog_new
    override val showGroups: Boolean = true

    companion object {
        fun newInstance(filter: LectureFilter = LectureFilter.EMPTY): NewCatalogFragment {
            return NewCatalogFragment().apply {
                arguments =
                    bundleOf()
            }
        }
    }

    /**
     * Each Lecture is wrapped with the flag set to true, and viewLecture builds its replacement
     * rows the same way, so a rebuilt row matches the original.
     */
    override fun createItem(data: Lecture): NewLectureItem {
        return NewLectureItem(data, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LECTURE_CATALOG)
        // Heading lists produced by the presenter are forwarded to onHeadings, which hands them to
        // the filter bar.
        presenter.headingsCallback = ::onHeadings
        binding.topFilterView.listener = { action ->
            when (action) {
                TopFilterView.Action.SORT -> {
                    val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_List)
                    builder.setTitle("Сортировать по")
                    val adapter = ArrayAdapter<String>(requireContext(), R.layout.dialog_list_item)
                    Consts.Sort.values().forEach { adapter.add(it.list) }
                    // Rows were added in Consts.Sort.values() order, so the tapped position
                    // indexes that same array. For example, tapping the second row picks
                    // values()[1], and only the order changes because the existing filter part is
                    // carried over.
                    builder.setAdapter(adapter) { dialog, which ->
                        val order = Consts.Sort.values()[which]
                        presenter.lectureFilter2 =
                            CatalogPresenter.LecturesData(order, presenter.lectureFilter2.filter)
                        // Refreshes the bar's display from the new presenter data.
                        binding.topFilterView.setData(presenter.lectureFilter2)
                        dialog.dismiss()
                    }
                    builder.show()
                }
                TopFilterView.Action.TAGS -> {
                    val tags = binding.topFilterView.getTags()
                    // Stores the selected headings in the filter bundle
                    BundledLectureFilter(filter).content(tags.toLongArray())
                    // Reloads the list so the new heading selection is applied to the results.
                    reload()
                }
                TopFilterView.Action.FILTERS -> {
                    Events.send(
                        requireContext(),
                        Events.OPEN_SCREEN,
                        ScreenNames.LECTURE_CATALOG_FILTER
                    )
                    // router is nullable, so with no router the tap does nothing. The current
                    // filter object is passed to the filter screen.
                    router?.navigateTo(Screens.Screen.LecturesFilter(filter))
                }
            }
        }

        binding.toolbar.also {
            it.title = "Лекции"
            it.setMenuRes(R.menu.menu_search)
            // Returning true reports the menu click as handled.
            it.setMenuItemClickListener {
                router?.navigateTo(Screens.Screen.LectureSearch())
                return@setMenuItemClickListener true
            }
        }
        // After the filter is cleared and reloaded, updateUI runs so the bar's checked headings
        // match the emptied filter.
        binding.btnReset.setOnClickListener {
            filter.clear()
            reload()
            updateUI()
        }
    }

    override fun showEmptyView(show: Boolean) {
        binding.catalogEmptyContainer.visibleIf(show)
    }

    private fun updateUI() {
        binding.topFilterView.setData(presenter.lectureFilter2)
        binding.topFilterView.setHeadings(presenter.tags)
        // Checked ids are read back from the filter bundle, so the bar shows whatever selection
        // the filter currently holds.
        binding.topFilterView.headings.adapter.setCheckedIds(
            BundledLectureFilter(filter).content()
        )
    }

    /**
     * Refreshes the bar whenever the fragment returns to the foreground, e.g. after coming back
     * from the filter screen.
     */
    override fun onResume() {
        super.onResume()
        updateUI()
    }

    fun onHeadings(list: List<HistoricalTag>) {
        // post queues the update onto the UI thread, so the callback can safely come from any
        // thread.
        binding.topFilterView.post {
            binding.topFilterView.setHeadings(list)
        }
    }

    /**
     * Finds the first adapter item whose identifier equals lectureId. If none matches, or it has
     * no linked lecture, nothing changes.
     */
    override fun viewLecture(lectureId: Long) {
        Log.d(tag(), "viewLecture: $lectureId")
        // Replaces the item with a copy of its lecture marked as viewed
        val lecture =
            itemAdapter.adapterItems.firstOrNull { it.identifier == lectureId }?.linkedLecture?.copy(
                isViewed = true
            )
        lecture?.let {
            // The position is looked up by the same id, and the row is rebuilt with the viewed
            // copy.
            itemAdapter.set(itemAdapter.getAdapterPosition(lectureId), NewLectureItem(it, true))
        }
    }
}
