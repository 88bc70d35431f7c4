package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.util.Log
import android.view.View
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentAudioPodcastBinding
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.domain.model.Group
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.BundledLectureFilter

/**
 * Lists the lectures of one group. Instances must come from newInstance, which sets group and the
 * filter.
 */
class AudioPodcastFragment : AbstractCatalogFragment<NewLectureItem, FragmentAudioPodcastBinding>() {

    /**
     * Set only by newInstance and held only in memory. Reading it before it is set throws.
     */
    private lateinit var group: Group

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LECTURE_GROUP, group.id)

        binding.toolbar.run {
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.tvPodcastTitle.text = group.title
    }

    override fun createItem(data: Lecture) = NewLectureItem(data, false)

    override fun viewLecture(lectureId: Long) {
        Log.d(tag(), "viewLecture: $lectureId")
        // first throws if no adapter item has this id. The lecture is copied with isViewed set and
        // put back at the same position.
        val item = itemAdapter.adapterItems.first { it.identifier == lectureId }.linkedLecture
        val lecture = item.copy(isViewed = true)
        itemAdapter[itemAdapter.getAdapterPosition(lectureId)] = NewLectureItem(lecture, false)
    }

    override val contentView = R.layout.fragment_audio_podcast

    companion object {
        fun newInstance(lecture: Lecture) =
            AudioPodcastFragment().apply {
                group = lecture.group
                filter = BundledLectureFilter().group(group.id).bundle
            }
    }
}
