/*
 * Shows a list of venues from VenueSelectorPresenter in a pull-to-refresh list where one venue can
 * be chosen. The presenter pushes data and state through the VenueSelectorView callbacks. The
 * adapter is built in onCreate, before onViewCreated attaches it to the list. Tapping a row goes
 * back to the presenter through onVenueSelected. Binding a row near the end of the list asks the
 * presenter for the next page.
 */
package com.sylavex.app.ui.fragment.selector

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentVenueSelectorBinding
import com.sylavex.app.global.DigestModel
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.selector.VenueSelectorPresenter
import com.sylavex.app.presentation.selector.VenueSelectorView
import com.sylavex.app.ui.item.DigestSelectorItem
import com.sylavex.domain.model.Venue
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnBindViewHolderListenerImpl
import com.mikepenz.fastadapter.select.SelectExtension

import moxy.presenter.InjectPresenter

class VenueSelectorFragment : InsetsFragment<FragmentVenueSelectorBinding>(), VenueSelectorView {

    private lateinit var itemAdapter: ItemAdapter<DigestSelectorItem>
    private lateinit var selectExtension: SelectExtension<DigestSelectorItem>
    private lateinit var fastAdapter: FastAdapter<DigestSelectorItem>

    override val contentView: Int = R.layout.fragment_venue_selector

    @InjectPresenter
    lateinit var presenter: VenueSelectorPresenter

    companion object {
        private const val KEY_SELECTED_ID = "selected_id"
        private const val ITEM_PRELOAD = 10

        /**
         * The id travels in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(
            selectedId: Long?,
        ) = VenueSelectorFragment()
            .apply { arguments = bundleOf(KEY_SELECTED_ID to selectedId) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null selectedId is stored as a null value, and getLong returns the -1 default for it.
        presenter.venueId = requireArguments().getLong(KEY_SELECTED_ID, -1)
        // The adapter is built here rather than in onViewCreated, so it outlives view recreation
        // and exists before onViewCreated assigns it.
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        binding.venueListView.adapter = fastAdapter
        binding.refreshLayout.setOnRefreshListener { presenter.reload() }
    }

    /**
     * Each call replaces the whole list, then re-marks the presenter's current venue as selected.
     */
    override fun populateVenues(venues: List<Venue>) {
        itemAdapter.setNewList(
            venues.map {
                // The Venue is kept as payload, which is what the click listener casts back. A
                // null title becomes an empty name.
                DigestModel(
                    id = it.id,
                    name = it.title ?: "",
                    payload = it
                )
            }.map {
                DigestSelectorItem(linkedModel = it)
            }
        )
        selectExtension.selectByIdentifier(
            presenter.venueId.toLong(),
            false,
            true
        )
    }

    override fun onVenueSelected() {
        router?.exit()
    }

    override fun showLoadError(message: String?) {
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
        // Also stops the pull-to-refresh spinner started by a swipe.
        binding.refreshLayout.isRefreshing = false
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setTitle(R.string.title_venue_selector)
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initAdapter() {
        itemAdapter = ItemAdapter()
        fastAdapter = FastAdapter.with(itemAdapter)

        // Single selection with no deselection means a tap can only move the mark to another row.
        selectExtension = SelectExtension(fastAdapter)
        selectExtension.isSelectable = true
        selectExtension.multiSelect = false
        selectExtension.allowDeselection = false
        selectExtension.selectWithItemUpdate = true

        // Stable ids are set here, before the adapter is attached to a RecyclerView.
        fastAdapter.setHasStableIds(true)
        fastAdapter.addExtension(selectExtension)
        fastAdapter.onClickListener = { _, _, item, _ ->
            presenter.onVenueSelected(item.linkedModel.payload as Venue)
            true
        }
        fastAdapter.onBindViewHolderListener = object :
            OnBindViewHolderListenerImpl<IItem<*>>() {
            override fun onBindViewHolder(
                viewHolder: RecyclerView.ViewHolder,
                position: Int,
                payloads: List<Any>
            ) {
                // Fires only for the one exact position. With 50 items it fires when position 40
                // binds. With fewer than 10 items, itemCount minus 10 is negative, so it never
                // fires.
                super.onBindViewHolder(viewHolder, position, payloads)
                // Request the next page shortly before the end of the list is reached
                if (position == fastAdapter.itemCount - ITEM_PRELOAD) {
                    // Posting runs loadNext after the current bind pass, so any list change it
                    // triggers does not happen mid-layout.
                    binding.venueListView.post { presenter.loadNext() }
                }
            }
        }
    }
}
