/*
 * Lists lectures under a title and a filter bundle that are fixed when the fragment is created.
 * newInstance sets both fields directly and also stores them in the arguments. onCreate reads them
 * back only when the title is uninitialised, which is the case after the system recreates the
 * fragment. Viewing a lecture replaces its row with a copy marked as viewed.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentLecturerLecturesBinding
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.domain.model.Lecture

class FixedFilterLecturesFragment : AbstractCatalogFragment<NewLectureItem, FragmentLecturerLecturesBinding>() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_FILTER = "filter"

        fun newInstance(title: String, filter: Bundle): FixedFilterLecturesFragment {
            return FixedFilterLecturesFragment().apply {
                // Both are also kept in the arguments, from which onCreate restores them when the
                // system recreates the fragment.
                arguments = bundleOf(KEY_TITLE to title, KEY_FILTER to filter)
                _title = title
                this.filter = filter
            }
        }
    }

    private lateinit var _title: String
    override var isLightStatusBar: Boolean = false
    override val contentView: Int = R.layout.fragment_lecturer_lectures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so filter is already set when the base class's onCreate
        // executes.
        if (!::_title.isInitialized) {
            // The !! operators assume the keys are present, which newInstance always guarantees.
            _title = requireArguments().getString(KEY_TITLE)!!
            filter = requireArguments().getBundle(KEY_FILTER)!!
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            title = _title
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun createItem(data: Lecture): NewLectureItem {
        return NewLectureItem(data, false)
    }

    override fun viewLecture(lectureId: Long) {
        Log.d(tag(), "viewLecture: $lectureId")
        // Expects the id to be present, because first throws when no item matches; the replacement
        // item keeps the same second constructor argument, false.
        itemAdapter.adapterItems.first { it.identifier == lectureId }.linkedLecture.let { lectureRaw ->
            val lecture = lectureRaw.copy(isViewed = true)
            itemAdapter.set(itemAdapter.getAdapterPosition(lectureId), NewLectureItem(lecture, false))
        }
    }

}
