package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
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
 * filter and keeps the group in the arguments.
 */
class AudioPodcastFragment : AbstractCatalogFragment<NewLectureItem, FragmentAudioPodcastBinding>() {

    /**
     * Set by newInstance, or by onCreate from the arguments when the system recreated the fragment.
     */
    private lateinit var group: Group

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!::group.isInitialized) {
            group = requireArguments().getParcelable(KEY_GROUP)!!
            filter = BundledLectureFilter().group(group.id).bundle
        }
        super.onCreate(savedInstanceState)
    }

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
        private const val KEY_GROUP = "group"

        fun newInstance(lecture: Lecture) =
            AudioPodcastFragment().apply {
                arguments = bundleOf(KEY_GROUP to lecture.group)
                group = lecture.group
                filter = BundledLectureFilter().group(group.id).bundle
            }
    }
}
