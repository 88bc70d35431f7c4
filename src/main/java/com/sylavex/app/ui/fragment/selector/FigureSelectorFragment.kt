/*
 * Shows a single-choice list of historical figures that the presenter loads in pages, with
 * pull-to-refresh, progress and error views. onCreate passes the preselected id to the presenter
 * and builds the adapter, and onViewCreated attaches it, so the adapter exists before the view
 * does. The presenter pushes each page through populateFigures. A tap hands the figure back to the
 * presenter, which answers with onFigureSelected to leave the screen.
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
import com.sylavex.app.presentation.selector.FigureSelectorPresenter
import com.sylavex.app.presentation.selector.FigureSelectorView
import com.sylavex.app.ui.item.DigestSelectorItem
import com.sylavex.domain.model.HistoricalFigure
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnBindViewHolderListenerImpl
import com.mikepenz.fastadapter.select.SelectExtension
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@Deprecated(message = "20200218")
class FigureSelectorFragment : InsetsFragment<FragmentVenueSelectorBinding>(), FigureSelectorView {

    @InjectPresenter
    lateinit var presenter: FigureSelectorPresenter

    override val contentView = R.layout.fragment_venue_selector

    private lateinit var fastAdapter: FastAdapter<DigestSelectorItem>
    private lateinit var itemAdapter: ItemAdapter<DigestSelectorItem>
    private lateinit var selectExtension: SelectExtension<DigestSelectorItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key, or one stored as null by newInstance(null), yields -1. Setting venueId
        // relies on super.onCreate having already bound the lateinit presenter, since reading it
        // earlier throws.
        val venueId = requireArguments().getLong(KEY_SELECTED_ID, -1)
        presenter.venueId = venueId
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        binding.venueListView.adapter = fastAdapter
        binding.refreshLayout.setOnRefreshListener { presenter.reload() }
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(e: Throwable) {
        super.onError1(e)
    }

    override fun populateFigures(lecturers: List<HistoricalFigure>) {
        val id: Long
        // Replaces the whole list. A missing name shows as empty text, and the figure is kept as
        // payload for the click handler.
        itemAdapter.setNewList(lecturers.map { l -> DigestSelectorItem(DigestModel(l.id, l.fullName.orEmpty(), payload = l)) })
        id = presenter.venueId
        // Re-marks the preselected id without firing a selection event, so restoring the highlight
        // does not count as a user choice.
        selectExtension.selectByIdentifier(id, false, true)
    }

    override fun onFigureSelected() {
        // Does nothing when no router is available.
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
        // Also stops the pull-to-refresh spinner started by the refresh listener.
        binding.refreshLayout.isRefreshing = false
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.title_figure_selector)
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initAdapter() {
        itemAdapter = ItemAdapter()
        fastAdapter = FastAdapter.with(itemAdapter)

        selectExtension = SelectExtension(fastAdapter)
        selectExtension.apply {
            isSelectable = true
            multiSelect = false
            allowDeselection = false
            // Allows one selection that cannot be cleared, and redraws items when their selection
            // changes.
            selectWithItemUpdate = true
        }

        fastAdapter.apply {
            setHasStableIds(true)
            addExtension(selectExtension)

            // Returning true consumes the click. The cast holds because populateFigures stores a
            // HistoricalFigure as every item's payload.
            onClickListener = { _, _, item, _ ->
                presenter.onFigureSelected(item.linkedModel.payload as HistoricalFigure)
                true
            }

            onBindViewHolderListener = object : OnBindViewHolderListenerImpl<IItem<*>>() {
                override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
                    super.onBindViewHolder(viewHolder, position, payloads)
                    // Request the next page when binding nears the end of the list
                    if (position == fastAdapter.itemCount - ITEM_PRELOAD) {
                        binding.venueListView.post { presenter.loadNext() }
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(selectedId: Long?): FigureSelectorFragment {
            val res = FigureSelectorFragment()
            res.arguments = bundleOf(KEY_SELECTED_ID to selectedId)
            return res
        }

        private const val KEY_SELECTED_ID = "selected_id"
        private const val ITEM_PRELOAD = 10
    }
}
