/*
 * Shows a bottom sheet with one menu entry for each PlayerControlView.Speed value. Tapping an
 * entry sets that speed on the injected PlaybackManager, reports it to the presenter, and closes
 * the sheet. The adapters are built in onCreate, before any view exists, and are attached to the
 * list in onViewCreated, so initAdapter must run first.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentBottomSheetLectureTimeBinding
import com.sylavex.app.global.ui.fragment.BaseBottomSheetFragment
import com.sylavex.app.presentation.lecture.detail.LectureTimePresenter
import com.sylavex.app.presentation.lecture.detail.LectureTimeView
import com.sylavex.app.ui.item.GenericMenuEntryItem
import com.sylavex.app.ui.view.PlayerControlView
import com.sylavex.device.manager.PlaybackManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import moxy.presenter.InjectPresenter
import org.koin.android.ext.android.inject

class LectureTimeBottomSheetFragment : BaseBottomSheetFragment<FragmentBottomSheetLectureTimeBinding>(), LectureTimeView {

    @InjectPresenter
    lateinit var presenter: LectureTimePresenter

    private val playbackManager: PlaybackManager by inject()

    /**
     * Holds the menu items, while fastAdapter wraps it and is what the list view renders; both are
     * assigned only in initAdapter.
     */
    private lateinit var itemAdapter: ItemAdapter<GenericMenuEntryItem>
    private lateinit var fastAdapter: FastAdapter<GenericMenuEntryItem>

    override val contentView = R.layout.fragment_bottom_sheet_lecture_time

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list is built once per fragment instance, not once per view; onViewCreated would
        // throw UninitializedPropertyAccessException on fastAdapter if this had not run.
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.menuEntryListView.adapter = fastAdapter
    }

    private fun initAdapter() {
        itemAdapter = ItemAdapter()
        fastAdapter = FastAdapter.with(itemAdapter)

        val items = ArrayList<GenericMenuEntryItem>()

        // Entries appear in the declaration order of Speed values, and each callback captures its
        // own speed.
        PlayerControlView.Speed.values()
            .forEach { speed ->
                items.add(GenericMenuEntryItem(contentRes = speed.title, callback = {
                    playbackManager.setSpeed(speed.speed)

                    presenter.sendSpeedEvent(speed.speed)

                    dismiss()
                }))
            }

        // Replaces any existing contents with the full list of speed entries.
        itemAdapter.setNewList(items)
    }

    companion object {
        fun newInstance(): LectureTimeBottomSheetFragment {
            return LectureTimeBottomSheetFragment().apply {
                // No arguments are read, so the bundle stays empty.
                arguments = bundleOf()
            }
        }
    }

}
