/*
 * Shows a user's favorite lecturers in a paged list that a Moxy presenter drives by calling this
 * view's methods to fill rows and switch the progress, empty and error states. One FastAdapter
 * joins three ItemAdapters, so lecturer rows come first, then a paging spinner, then a load-more
 * row. Swipe-to-refresh and the error view's action call presenter.reload, and tapping the
 * load-more row calls presenter.loadNext.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentProfilePageFavoriteLecturersBinding
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.presentation.navigation.profile.ProfilePageFavoriteLecturersPresenter
import com.sylavex.app.presentation.navigation.profile.ProfilePageFavoriteLecturersView
import com.sylavex.app.ui.item.LecturerDigestItem
import com.sylavex.app.ui.item.LoadMoreItem
import com.sylavex.app.ui.item.PagingProgressItem
import com.sylavex.domain.model.Lecturer
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

class ProfilePageFavoriteLecturersFragment :
    BaseFragment<FragmentProfilePageFavoriteLecturersBinding>(), ProfilePageFavoriteLecturersView {

    @InjectPresenter
    lateinit var presenter: ProfilePageFavoriteLecturersPresenter

    private lateinit var fastAdapter: FastAdapter<IItem<*>>
    /**
     * Holds only the lecturer rows, and each new result replaces them, so its count tells whether
     * any data is on screen.
     */
    private lateinit var itemAdapter: ItemAdapter<LecturerDigestItem>
    /**
     * Holds zero or one spinner row, shown while a further page loads.
     */
    private lateinit var progressItemAdapter: ItemAdapter<PagingProgressItem>
    /**
     * Holds zero or one load-more row, which the user taps to ask for the next page.
     */
    private lateinit var loadMoreItemAdapter: ItemAdapter<LoadMoreItem>

    override val contentView = R.layout.fragment_profile_page_favorite_lecturers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are built once per fragment in onCreate, so onViewCreated can attach the
        // same adapter, with its items, to a recreated view.
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileFavoriteLecturersListView.adapter = fastAdapter

        binding.refreshLayout.setOnRefreshListener {
            presenter.reload()
        }
    }

    override fun populateFavoriteLecturers(lecturers: List<Lecturer>) {
        val digestItems = lecturers.map { LecturerDigestItem(it) }
        // This replaces the whole list, so the presenter has to pass every lecturer loaded so far,
        // not just the latest page.
        itemAdapter.setNewList(digestItems)

        // A list that fills whole pages of 20 may have more entries to load
        if (lecturers.isNotEmpty() && lecturers.size % 20 == 0) {
            // For example, 40 lecturers gives a remainder of 0 and shows the row; 35 or 0
            // lecturers clears it.
            loadMoreItemAdapter.setNewList(listOf(LoadMoreItem(R.layout.item_load_more_paging)))
        } else {
            loadMoreItemAdapter.clear()
        }
    }

    override fun showData(show: Boolean) {}

    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun showPageProgress(show: Boolean) {
        if (show) {
            progressItemAdapter.setNewList(listOf(PagingProgressItem()))
        } else {
            progressItemAdapter.clear()
        }
    }

    override fun showEmptyView(show: Boolean) {
        if (show) {
            binding.emptyDataView.show()
        } else {
            binding.emptyDataView.hide()
        }
    }

    override fun showLoadError(message: String?) {
        // The error view appears only when there are no lecturer rows, so a failed next-page load
        // leaves the rows already loaded on screen.
        if (itemAdapter.adapterItemCount == 0) {
            binding.errorView.show()
            binding.errorView.actionCallback = {
                presenter.reload()
            }
        }
    }

    override fun hideLoadError() {
        binding.errorView.hide()
    }

    override fun showRefreshProgress(show: Boolean) {
        super.showRefreshProgress(show)
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
        // This also stops the swipe-to-refresh spinner, so a reload started by a pull ends its
        // indicator here.
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * With this Moxy strategy, the stored error command replaces any earlier command tagged
     * "progress" in the view state, so a view that attaches again does not replay a stale progress
     * command after it.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(e: Throwable) {
        super.onError1(e)
    }

    private fun initAdapter() {
        itemAdapter = ItemAdapter()
        progressItemAdapter = ItemAdapter()
        loadMoreItemAdapter = ItemAdapter()

        // The list order sets the row order: lecturers, then the spinner, then load-more.
        fastAdapter = FastAdapter.with(listOf(itemAdapter, progressItemAdapter, loadMoreItemAdapter))
        fastAdapter.setHasStableIds(true)

        fastAdapter.onClickListener = { _, _, item, _ ->
            when (item) {
                is LecturerDigestItem -> {
                    // The whole Lecturer object goes along with its id to the detail screen.
                    router?.navigateTo(Screens.Screen.LecturerDetail(item.linkedLecturer.id, item.linkedLecturer))
                }
                is LoadMoreItem -> {
                    // The row is removed before loading, so a second tap cannot start a duplicate
                    // loadNext while the page is loading.
                    loadMoreItemAdapter.clear()
                    presenter.loadNext()
                }
            }
            true
        }
    }

    companion object {
        private const val KEY_USER_ID = "user_id"

        private const val ITEM_PRELOAD = 8

        /**
         * The user id is stored in the fragment arguments under KEY_USER_ID.
         */
        fun newInstance(userId: Long) = ProfilePageFavoriteLecturersFragment().apply {
            arguments = bundleOf(KEY_USER_ID to userId)
        }
    }
}
