/*
 * Shows a paged, single-choice list of periods and passes a tapped period to the presenter, which
 * then calls onPeriodSelected to close the screen. onCreate gives the presenter the preselected id
 * and builds the adapter before any view exists. onViewCreated attaches that adapter to the list
 * and wires pull-to-refresh to reload. The presenter delivers each list through populatePeriods,
 * which replaces the rows and marks the stored id as selected again. Binding the row ten from the
 * end asks for the next page, while the view callbacks toggle the progress, error and refresh
 * indicators.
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
import com.sylavex.app.presentation.selector.PeriodSelectorPresenter
import com.sylavex.app.presentation.selector.PeriodSelectorView
import com.sylavex.app.ui.item.DigestSelectorItem
import com.sylavex.domain.model.Period
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnBindViewHolderListenerImpl
import com.mikepenz.fastadapter.select.SelectExtension
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

class PeriodSelectorFragment : InsetsFragment<FragmentVenueSelectorBinding>(), PeriodSelectorView {

    companion object {

        private const val KEY_SELECTED_ID = "selected_id"
        /**
         * Number of rows before the end of the list at which the next page is requested.
         */
        private const val ITEM_PRELOAD = 10

        fun newInstance(selectedId: Long?) = PeriodSelectorFragment().apply {
            arguments = bundleOf(KEY_SELECTED_ID to selectedId)
        }
    }

    override val contentView: Int = R.layout.fragment_venue_selector

    @InjectPresenter
    lateinit var presenter: PeriodSelectorPresenter

    private lateinit var itemAdapter: ItemAdapter<DigestSelectorItem>
    private lateinit var fastAdapter: FastAdapter<DigestSelectorItem>
    private lateinit var selectExtension: SelectExtension<DigestSelectorItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument reads as the -1 default of getLong.
        presenter.venueId = requireArguments().getLong(KEY_SELECTED_ID, -1)

        // Built in onCreate rather than onViewCreated, so the same adapter and its rows are kept
        // when only the view is recreated.
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        binding.venueListView.adapter = fastAdapter
        binding.refreshLayout.setOnRefreshListener { presenter.reload() }
    }

    /**
     * The progress tag means a later Moxy command with the same tag replaces this error in the
     * view state instead of queuing behind it.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(throwable: Throwable) {
        super<PeriodSelectorView>.onError1(throwable)
    }

    override fun populatePeriods(lecturers: List<Period>) {
        itemAdapter.setNewList(
            lecturers
                .map {
                    // A null title becomes an empty name, and the Period is kept as payload so the
                    // click handler can hand it back to the presenter.
                    DigestModel(id = it.id, name = it.title ?: "", payload = it)
                }
                .map { DigestSelectorItem(it) }
        )
        // Marks the stored id again after every list replacement, without firing a selection
        // event; the last flag makes the isSelectable setting count.
        selectExtension.selectByIdentifier(presenter.venueId, false, true)
    }

    override fun onPeriodSelected() {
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
        // Also stops the pull-to-refresh spinner that a swipe started before calling reload.
        binding.refreshLayout.isRefreshing = false
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.title_period_selector)
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initAdapter() {
        itemAdapter = ItemAdapter()

        fastAdapter = FastAdapter.with(itemAdapter)
        // Single choice: a tapped row becomes selected, tapping it again does not clear it, and
        // the changed rows are rebound to show their new state.
        selectExtension = SelectExtension<DigestSelectorItem>(fastAdapter).apply {
            isSelectable = true
            multiSelect = false
            allowDeselection = false
            selectWithItemUpdate = true
        }
        // Stable ids let RecyclerView match rows across setNewList calls.
        fastAdapter.setHasStableIds(true)
        fastAdapter.addExtension(selectExtension)

        // The cast holds because populatePeriods puts a Period into every payload; returning true
        // consumes the click.
        fastAdapter.onClickListener = { _, _, item: DigestSelectorItem, _ ->
            presenter.onPeriodSelected(item.linkedModel.payload as Period)
            true
        }

        fastAdapter.onBindViewHolderListener =
            object : OnBindViewHolderListenerImpl<IItem<*>>() {
                override fun onBindViewHolder(
                    viewHolder: RecyclerView.ViewHolder,
                    position: Int,
                    payloads: List<Any>
                ) {
                    super.onBindViewHolder(viewHolder, position, payloads)
                    // request the next page shortly before the end of the list is reached
                    if (position == fastAdapter.itemCount - ITEM_PRELOAD)
                        // Posted so the presenter's load starts after the current bind pass and
                        // not while RecyclerView is still laying out.
                        binding.venueListView.post {
                            presenter.loadNext()
                        }
                }
            }

    }
}
