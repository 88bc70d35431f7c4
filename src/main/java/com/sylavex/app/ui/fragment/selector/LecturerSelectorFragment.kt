/*
 * Shows a paged, single-choice list of lecturers driven by a Moxy presenter. onCreate passes the
 * preselected id to the presenter and builds the adapter, and onViewCreated attaches that adapter
 * and wires pull-to-refresh. The presenter calls back with lists, progress and errors. Binding
 * near the list end requests the next page, a click reports the lecturer to the presenter, and
 * onLecturerSelected then closes the screen.
 */
package com.sylavex.app.ui.fragment.selector

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentLecturerSelectorBinding
import com.sylavex.app.global.DigestModel
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.selector.LecturerSelectorPresenter
import com.sylavex.app.presentation.selector.LecturerSelectorView
import com.sylavex.app.ui.item.DigestSelectorItem
import com.sylavex.domain.model.Lecturer
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnBindViewHolderListenerImpl
import com.mikepenz.fastadapter.select.SelectExtension

import moxy.presenter.InjectPresenter

class LecturerSelectorFragment : InsetsFragment<FragmentLecturerSelectorBinding>(),
    LecturerSelectorView {

    companion object {
        private const val KEY_SELECTED_ID = "selected_id"
        private const val ITEM_PRELOAD = 10

        /**
         * A null selectedId is stored as null, and onCreate's getLong then falls back to -1.
         */
        fun newInstance(selectedId: Long?): LecturerSelectorFragment {
            return LecturerSelectorFragment()
                .apply {
                    arguments = bundleOf(
                        KEY_SELECTED_ID to selectedId
                    )
                }
        }
    }

    override val contentView = R.layout.fragment_lecturer_selector
    private lateinit var fastAdapter: FastAdapter<DigestSelectorItem>
    private lateinit var itemAdapter: ItemAdapter<DigestSelectorItem>
    private lateinit var selectExtension: SelectExtension<DigestSelectorItem>

    @InjectPresenter
    lateinit var presenter: LecturerSelectorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any list arrives, so populateLecturers can reselect this id.
        presenter.lecturerId = requireArguments().getLong(KEY_SELECTED_ID, -1)

        // The adapter is built once per fragment instance, so a recreated view reuses the same
        // adapter and selection state.
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        binding.lecturerListView.adapter = fastAdapter

        binding.refreshLayout.setOnRefreshListener { presenter.reload() }
    }

    override fun populateLecturers(lecturers: List<Lecturer>) {
        val lecturerItemPayloads = lecturers.map {
            DigestModel(it.id, it.fio, payload = it)
        }
        val lecturerItems = lecturerItemPayloads.map {
            DigestSelectorItem(it)
        }
        itemAdapter.setNewList(lecturerItems)
        // Marks the presenter's current choice after every list replacement without firing
        // selection events; the second true makes it respect each item's selectable flag.
        selectExtension.selectByIdentifier(presenter.lecturerId, false, true)
    }

    override fun onLecturerSelected() {
        router?.exit()
    }

    override fun showLoadError(message: String?) {
        binding.errorView.actionCallback = { presenter.reload() }
        binding.errorView.show()
    }

    override fun hideLoadError() {
        binding.errorView.hide()
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
        // Also stops the swipe indicator, so a pull-to-refresh reload stops spinning once loading
        // ends.
        binding.refreshLayout.isRefreshing = false
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.title_lecturer_selector)
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initAdapter() {
        itemAdapter = ItemAdapter()
        fastAdapter = FastAdapter.with(itemAdapter)
        selectExtension = SelectExtension<DigestSelectorItem>(fastAdapter)
        selectExtension.apply {
            isSelectable = true
            multiSelect = false
            allowDeselection = false
            selectWithItemUpdate = true
        }
        // This must be set before onViewCreated attaches the adapter to the RecyclerView, or
        // RecyclerView rejects the change.
        fastAdapter.setHasStableIds(true)
        fastAdapter.addExtension(selectExtension)

        // The cast holds because populateLecturers puts a Lecturer into each DigestModel payload;
        // returning true consumes the click.
        fastAdapter.onClickListener = { view, adapter, item, pos ->
            presenter.onLecturerSelected(item.linkedModel.payload as Lecturer)
            true
        }

        fastAdapter.onBindViewHolderListener = object : OnBindViewHolderListenerImpl<IItem<*>>() {
            override fun onBindViewHolder(
                viewHolder: RecyclerView.ViewHolder,
                position: Int,
                payloads: List<Any>
            ) {
                super.onBindViewHolder(viewHolder, position, payloads)

                // Request the next page once the list is close to its end
                if (position == fastAdapter.itemCount - ITEM_PRELOAD) {
                    // Posting keeps loadNext out of the bind pass, where changing the adapter is
                    // not allowed. For example, with 30 items this runs when position 20 binds,
                    // and with fewer than 10 items it never runs.
                    binding.lecturerListView.post {
                        presenter.loadNext()
                    }
                }
            }
        }
    }
}
