/*
 * Lists the lectures of one lecturer, built on AbstractCatalogFragment, which supplies filter,
 * binding and itemAdapter, with NewLectureItem rows. newInstance stores a filter that holds only
 * the lecturer id. onViewCreated reads that id back to send an open-screen analytics event. It
 * also sets a fixed toolbar title and a back button that calls onBackPressed. viewLecture marks
 * one shown row as viewed.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.util.Log
import android.view.View
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentLecturerLecturesBinding
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.BundledLectureFilter

class LecturerLecturesFragment : AbstractCatalogFragment<NewLectureItem, FragmentLecturerLecturesBinding>()
{

    override val contentView = R.layout.fragment_lecturer_lectures

    override fun createItem(data: Lecture): NewLectureItem =
        NewLectureItem(data, false)

    override var isLightStatusBar = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No event is sent when the filter holds no lecturers.
        BundledLectureFilter(filter).lecturers()
            ?.firstOrNull()
            ?.let {
                Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LECTURER_LECTURES, it)
            }

        binding.toolbar.apply {
            title = "Все лекции"
            showBackButton(true)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun viewLecture(lectureId: Long) {
        Log.d(tag(), "viewLecture: $lectureId")

        // Expects a row with this identifier; first throws when none matches.
        itemAdapter.adapterItems.first { it.identifier ==  lectureId }
            .also {
                // The item at the same position is replaced by a copy marked as viewed, with
                // the second argument still false.
                itemAdapter[itemAdapter.getAdapterPosition(lectureId)] =
                    NewLectureItem(it.linkedLecture.copy(isViewed = true), false)
            }
    }

    companion object {
        fun newInstance(lecturerId: Long) =
            LecturerLecturesFragment().apply {
                filter = BundledLectureFilter()
                    .lecturer(lecturerId)
                    .bundle
            }
    }
}
