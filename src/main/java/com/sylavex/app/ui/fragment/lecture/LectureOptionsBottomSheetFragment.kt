/*
 * Shows a bottom sheet of lecture options for an optional lecturer and venue passed through the
 * fragment arguments. newInstance packs both values into a bundle, and onViewCreated reads them
 * back and hands them to initListeners. initListeners makes the lecturer row open the lecturer
 * detail screen through the inherited router, or post an info-unavailable message through the
 * injected notifier. The sheet dismisses itself after each tap on that row.
 */
package com.sylavex.app.ui.fragment.lecture

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentBottomSheetLectureOptionsBinding
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.ui.fragment.BaseBottomSheetFragment
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Venue

import org.koin.android.ext.android.inject

@Deprecated("20201216 используется прямой линк на экраны")
class LectureOptionsBottomSheetFragment :
    BaseBottomSheetFragment<FragmentBottomSheetLectureOptionsBinding>() {

    companion object {
        private const val KEY_LECTURER = "KEY_LECTURER"
        private const val KEY_VENUE = "KEY_VENUE"

        /**
         * Either value may be null, and a null lecturer later takes the notifier branch instead of
         * navigating.
         */
        fun newInstance(
            lecturer: Lecturer?,
            venue: Venue?
        ): LectureOptionsBottomSheetFragment = LectureOptionsBottomSheetFragment().apply {
            arguments = bundleOf(
                KEY_LECTURER to lecturer,
                KEY_VENUE to venue
            )
        }
    }

    private val notifier by inject<Notifier>()

    override val contentView: Int
        get() = R.layout.fragment_bottom_sheet_lecture_options

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so instances must
        // come from newInstance.
        initListeners(
            lecturer = requireArguments().getParcelable(KEY_LECTURER),
            venue = requireArguments().getParcelable(KEY_VENUE)
        )
    }

    private fun initListeners(lecturer: Lecturer?, venue: Venue?) {
        with(binding) {
            lectureOptionLecturerContainer.setOnClickListener {
                // Without a lecturer or a router, only notify that the info is unavailable
                lecturer?.let { router?.navigateTo(Screens.Screen.LecturerDetail(it.id, it)) }
                    ?: notifier.sendMessage(R.string.info_unavailable)
                // This runs whether or not navigation happened, so the sheet never stays open
                // after the tap.
                dismiss()
            }
        }
    }
}
