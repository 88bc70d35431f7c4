/*
 * Shows a user's favorite lectures as a paged list and acts as the Moxy view that
 * ProfilePageFavoriteLecturesPresenter drives. One FastAdapter joins three item adapters in a
 * fixed order: lecture rows, then a paging spinner, then a load-more button, so both footers
 * always sit below the lectures. The adapters are built in onCreate and attached to the
 * RecyclerView in onViewCreated. The presenter pushes lectures and loading states through the view
 * methods. Lecture clicks open the lecture detail screen, and a load-more click, pull-to-refresh
 * or the error action calls back into the presenter.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentProfilePageFavoriteLecturesBinding
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.presentation.navigation.profile.ProfilePageFavoriteLecturesPresenter
import com.sylavex.app.presentation.navigation.profile.ProfilePageFavoriteLecturesView
import com.sylavex.app.ui.item.LectureDigestItem
import com.sylavex.app.ui.item.LoadMoreItem
import com.sylavex.app.ui.item.PagingProgressItem
import com.sylavex.domain.model.Lecture
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

class ProfilePageFavoriteLecturesFragment :
    BaseFragment<FragmentProfilePageFavoriteLecturesBinding>(), ProfilePageFavoriteLecturesView {

    @InjectPresenter
    lateinit var presenter: ProfilePageFavoriteLecturesPresenter

    /**
     * Holds the lecture rows; its item count decides whether showLoadError shows the full-screen
     * error.
     */
    private lateinit var itemAdapter: ItemAdapter<LectureDigestItem>
    private lateinit var progressItemAdapter: ItemAdapter<PagingProgressItem>
    private lateinit var loadMoreItemAdapter: ItemAdapter<LoadMoreItem>
    private lateinit var fastAdapter: FastAdapter<IItem<*>>


    override val contentView = R.layout.fragment_profile_page_favorite_lectures

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are created here, before any view exists, so onViewCreated can attach
        // fastAdapter straight away.
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileFavoriteLecturesListView.adapter = fastAdapter
        binding.refreshLayout.setOnRefreshListener { presenter.reload() }
    }

    override fun populateFavoriteLectures(lectures: List<Lecture>) {
        // setNewList replaces the rows instead of appending them, so each call must pass every
        // lecture to show, not only the newest page.
        itemAdapter.setNewList(lectures.map { LectureDigestItem(it) })
        // A full page suggests more items may be available
        if (lectures.isNotEmpty() && lectures.size % 20 == 0) {
            loadMoreItemAdapter.setNewList(listOf(LoadMoreItem(R.layout.item_load_more_paging)))
        } else {
            loadMoreItemAdapter.clear()
        }
    }

    override fun showEmptyProgress(show: Boolean) {
        if (show) binding.progressView.show()
        else binding.progressView.hide()
    }

    override fun showPageProgress(show: Boolean) {
        if (show) {
            // The spinner has its own adapter after the lecture adapter, so it appears under the
            // last lecture.
            progressItemAdapter.setNewList(listOf(PagingProgressItem()))
        } else {
            progressItemAdapter.clear()
        }
    }

    override fun showEmptyView(show: Boolean) {
        if (show) binding.emptyDataView.show()
        else binding.emptyDataView.hide()
    }

    override fun showLoadError(message: String?) {
        // Once lectures are shown, an error leaves the list as it is instead of covering it.
        if (itemAdapter.adapterItemCount == 0) {
            binding.errorView.show()
            // The retry callback is set again on each error and calls the same reload as
            // pull-to-refresh.
            binding.errorView.actionCallback = { presenter.reload() }
        }
    }

    override fun hideLoadError() {
        binding.errorView.hide()
    }

    override fun showData(show: Boolean) {
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
        // Also stops the swipe-refresh spinner started by the listener set in onViewCreated.
        binding.refreshLayout.isRefreshing = false
    }

    private fun initAdapter() {
        itemAdapter = ItemAdapter()
        progressItemAdapter = ItemAdapter()
        loadMoreItemAdapter = ItemAdapter()
        // The order of this list sets the display order: lectures, then the spinner, then the
        // load-more button.
        fastAdapter =
            FastAdapter.with<IItem<*>>(listOf(itemAdapter, progressItemAdapter, loadMoreItemAdapter))
                .also {
                    it.setHasStableIds(true)
                    it.onClickListener = { _, _, item, _ ->
                        when (item) {
                            is LectureDigestItem -> router?.navigateTo(
                                Screens.Screen.LectureDetail(
                                    item.linkedLecture.id
                                )
                            )
                            is LoadMoreItem -> {
                                // Removing the button before loading keeps it from being clicked
                                // twice, and populateFavoriteLectures shows it again if the next
                                // result fills a page.
                                loadMoreItemAdapter.clear()
                                presenter.loadNext()
                            }
                        }
                        true
                    }
                }
    }

    /**
     * Moxy's view state keeps only the latest command tagged "progress" and replays it when the
     * view reattaches.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(e: Throwable) {
        super.onError1(e)
    }

    override fun showRefreshProgress(show: Boolean) {
        super.showRefreshProgress(show)
    }

    companion object {

        private const val ITEM_PRELOAD = 8

        private const val KEY_USER_ID = "user_id"

        /**
         * Puts the user id into the fragment arguments under KEY_USER_ID.
         */
        fun newInstance(userId: Long) = ProfilePageFavoriteLecturesFragment().apply {
            this.arguments = bundleOf(
                KEY_USER_ID to userId
            )
        }
    }

}
