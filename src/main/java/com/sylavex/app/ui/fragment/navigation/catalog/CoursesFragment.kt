/*
 * Shows a course catalog on the generic catalog base and connects its top filter bar, search
 * toolbar and reset button to the presenter and the fragment's filter. The presenter sends heading
 * tags through a callback. The filter bar's three actions do different things: one opens the
 * filter screen, one picks a sort order from a dialog, and one stores the checked tags in the
 * filter and reloads. updateUI copies the presenter's sort and filter data, its tags and the
 * filter's checked tag ids into the bar, and it runs on every resume and after a reset. Viewing a
 * course swaps its row for a new CourseItem built from a copy.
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
import com.sylavex.app.presentation.navigation.catalog.CoursesCatalogPresenter
import com.sylavex.app.ui.item.CourseItem
import com.sylavex.app.ui.view.TopFilterView
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.HistoricalTag
import com.sylavex.domain.model.LectureFilter
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import ru.terrakok.cicerone.Screen

class CoursesFragment :
    Abstract2CatalogFragment<CourseItem, Course, FragmentCatalogNewBinding>() {

    companion object {
        fun newInstance(filter: LectureFilter = LectureFilter.EMPTY): CoursesFragment {
            return CoursesFragment().apply {
                arguments = bundleOf()
            }
        }
    }

    override var isLightStatusBar: Boolean = false

    /**
     * Created together with the fragment, and presenter() returns this same instance.
     */
    var mainPresenter = CoursesCatalogPresenter()

    override fun presenter(): CoursesCatalogPresenter {
        return mainPresenter
    }

    override val contentView: Int = R.layout.fragment_catalog_new

    override val showGroups: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.COURSE_CATALOG)
        // Set on each view creation so heading lists from the presenter reach this view's filter
        // bar.
        presenter.headingsCallback = ::onHeadings
        binding.topFilterView.listener = {
            when (it) {
                TopFilterView.Action.FILTERS -> {
                    Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.COURSE_CATALOG_FILTER)
                    // The current filter is handed to the filter screen; the cast matches the
                    // Screen type that navigateTo takes.
                    router?.navigateTo(Screens.Screen.CoursesFilter(filter) as Screen)
                }

                TopFilterView.Action.SORT -> {
                    val builder = MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.AppTheme_Dialog_List
                    )
                    builder.setTitle("Сортировать по")
                    val adapter = ArrayAdapter<String>(
                        requireContext(),
                        R.layout.dialog_list_item
                    )
                    // Rows are added in Consts.Sort.values() order, so the clicked index maps back
                    // to the same constant; for example, tapping the second row selects
                    // values()[1].
                    Consts.Sort.values().forEach { adapter.add(it.list) }
                    // Builds a new LecturesData that keeps the current filter part and changes
                    // only the sort, then redraws the bar with it.
                    builder.setAdapter(adapter) { dialog, which ->
                        presenter.lectureFilter2 =
                            AbstractCatalogPresenter.LecturesData(
                                Consts.Sort.values()[which],
                                presenter.lectureFilter2.filter
                            )
                        binding.topFilterView.setData(presenter.lectureFilter2)
                        dialog.dismiss()
                    }
                    builder.show()
                }

                TopFilterView.Action.TAGS -> {
                    val tags = binding.topFilterView.getTags()
                    // The bar's checked tag ids are passed as a long array to a
                    // BundledLectureFilter built over filter, and the list is then reloaded.
                    BundledLectureFilter(filter).content(tags.toLongArray())
                    reload()
                }

                else -> {}
            }
        }

        with(binding.toolbar) {
            title = "Курсы"
            setMenuRes(com.sylavex.app.R.menu.menu_search)
            setMenuItemClickListener {
                router?.navigateTo(Screens.Screen.LectureSearch() as Screen)
                true
            }
        }
        // After clearing the filter, updateUI runs as well as reload so the bar stops showing the
        // old checked tags.
        binding.btnReset.setOnClickListener {
            filter.clear()
            reload()
            updateUI()
        }
    }

    override fun showEmptyView(show: Boolean) {
        catalogEmptyContainer.visibleIf(show)
    }

    override fun showData(show: Boolean) {
        super.showData(show)
    }

    override fun showLoadError(message: String?) {
        super.showLoadError(message)
    }

    override fun hideLoadError() {
        super.hideLoadError()
    }

    override fun applyFilter(filter: BundledLectureFilter) {
        super.applyFilter(filter)
    }

    /**
     * Order matters here: headings are set before their checked ids are applied from the filter.
     */
    private fun updateUI() {
        binding.topFilterView.setData(presenter.lectureFilter2)
        binding.topFilterView.setHeadings(presenter.tags)
        binding.topFilterView.headings.adapter.setCheckedIds(BundledLectureFilter(filter).content())
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    override fun createItem(data: Course): CourseItem {
        return CourseItem(data)
    }

    fun onHeadings(list: List<HistoricalTag>) {
        // Posting to the view moves the update onto the UI thread's queue, wherever the callback
        // was invoked from.
        binding.topFilterView.post {
            binding.topFilterView.setHeadings(list)
        }
    }

    override fun viewItem(id: Long) {
        Log.d(tag(), "viewLecture: $id")
        // firstOrNull makes an id that is not in the list a no-op; otherwise the row at that
        // adapter position gets a new item.
        itemAdapter.adapterItems.firstOrNull { it.identifier == id }?.course?.let { course ->
            val newCourse = course.copy()
            itemAdapter.set(itemAdapter.getAdapterPosition(id), CourseItem(newCourse))
        }
    }

}
