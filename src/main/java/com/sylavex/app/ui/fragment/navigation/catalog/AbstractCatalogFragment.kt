/*
 * Shows a paged list of lectures driven by a CatalogPresenter, and each subclass turns a Lecture
 * into a list item of type T. A single FastAdapter chains three ItemAdapters: the lecture rows
 * first, then a paging progress row, then a load-more row. onCreate builds the adapters and marks
 * the filter as not yet applied. onViewCreated then binds the views and hands the filter to the
 * presenter, and the presenter calls back through the CatalogView methods to fill the list and to
 * switch the progress, empty and error views.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.sylavex.app.Consts
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.global.ui.view.ErrorView
import com.sylavex.app.global.ui.view.ProgressView
import com.sylavex.app.presentation.navigation.catalog.CatalogPresenter
import com.sylavex.app.presentation.navigation.catalog.CatalogView
import com.sylavex.app.ui.item.AutoLoadMoreItem
import com.sylavex.app.ui.item.CourseItem
import com.sylavex.app.ui.item.LoadMoreItem
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.app.ui.item.PagingProgressItem
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener

import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

//TODO: 20210331 use Abstract2CatalogFragment
@Deprecated(message = "20210331 use Abstract2CatalogFragment")
abstract class AbstractCatalogFragment<T : IItem<out RecyclerView.ViewHolder>, B : ViewDataBinding> : BaseFragment<B>(), CatalogView {
    companion object {
        /**
         * Bundle key used as a flag: onCreate sets it and onViewCreated removes it after applying
         * the filter, so a view recreated within the same fragment instance does not send the
         * filter again.
         */
        const val NOT_APPLIED_FILER = "NOT_APPLIED_FILER"
    }

    protected lateinit var fastAdapter: FastAdapter<IItem<*>>
    protected lateinit var refreshLayout: SwipeRefreshLayout
    protected lateinit var progressView: ProgressView
    protected lateinit var errorView: ErrorView
    private lateinit var catalogEmptyContainer: ViewGroup
    private lateinit var catalogLectureListView: RecyclerView
    protected lateinit var itemAdapter: ItemAdapter<T>
    private lateinit var loadMoreItemAdapter: ItemAdapter<AutoLoadMoreItem>
    private lateinit var progressItemAdapter: ItemAdapter<PagingProgressItem>
    /**
     * Wrapped in a BundledLectureFilter when it is applied, so any key other than the marker goes
     * to the presenter.
     */
    protected var filter: Bundle = Bundle()
    protected var sort: Consts.Sort = Consts.Sort.DEFAULT

    /**
     * When true, a click on a group lecture opens the Podcast screen instead of the lecture
     * detail.
     */
    protected open val showGroups: Boolean
        get() = false


    @InjectPresenter
    lateinit var presenter: CatalogPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filter.putBoolean(NOT_APPLIED_FILER, true)
        // The adapters are built here rather than in onViewCreated, so they and their items
        // outlive view recreation and are simply reattached to the new RecyclerView.
        initAdapter()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        catalogLectureListView = view.findViewById(R.id.catalogLectureListView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        progressView = view.findViewById(R.id.progressView)
        catalogEmptyContainer = view.findViewById(R.id.catalogEmptyContainer)
        errorView = view.findViewById(R.id.errorView)

        catalogLectureListView.adapter = fastAdapter
        refreshLayout.setOnRefreshListener { reload() }

        // True only on the first onViewCreated after onCreate.
        if (filter.containsKey(NOT_APPLIED_FILER)) {
            filter.remove(NOT_APPLIED_FILER)
            applyFilter(BundledLectureFilter(filter))
        }
    }

    @StateStrategyType(tag = "progress", value = AddToEndSingleTagStrategy::class)
    override fun onError1(e: Throwable) = super<CatalogView>.onError1(e)


    override fun showRefreshProgress(show: Boolean) = super<CatalogView>.showRefreshProgress(show)

    protected fun reload() {
        presenter.reload()
    }

    open fun applyFilter(filter: BundledLectureFilter) {
        // Keeps the presenter's current sort and replaces only the filter.
        presenter.lectureFilter2 = CatalogPresenter.LecturesData(presenter.lectureFilter2.sort, filter)
    }

    override fun populateLectures(lectures: List<Lecture>) {
        Log.d(tag(), "populateLectures: " + lectures.size)
        // setNewList replaces every lecture row, so the list passed in is what the user sees.
        val list: List<T> = lectures.map { this.createItem(it) }
        itemAdapter.setNewList(list)


        // a full page of 20 means more lectures may follow
        if (lectures.isNotEmpty() && lectures.size % 20 == 0) {
            // For example, 40 lectures gives 40 % 20 == 0 and shows the auto-load row, while 35
            // lectures or an empty list clears it.
            loadMoreItemAdapter.setNewList(listOf(
                    AutoLoadMoreItem(R.layout.item_load_more_paging) {
                        // Posted to the list's queue so the adapter is not changed while the
                        // item's callback is still running; clearing first keeps the row from
                        // asking for the next page twice.
                        catalogLectureListView.post {
                            loadMoreItemAdapter.clear()
                            presenter.loadNext()
                        }
                    }))
        } else {
            loadMoreItemAdapter.clear()
        }
    }

    abstract fun createItem(data: Lecture): T

    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            progressView.show()
        } else {
            progressView.hide()
        }
    }

    override fun showData(show: Boolean) {
    }

    override fun showPageProgress(show: Boolean) {
        if (show) {
            progressItemAdapter.setNewList(listOf(PagingProgressItem()))
        } else {
            progressItemAdapter.clear()
        }
    }

    override fun showEmptyView(show: Boolean) {
        // A null query counts as length 0, so with no search text the empty container stays hidden
        // even when show is true.
        val length = presenter.lectureFilter2.filter.query().orEmpty().length
        catalogEmptyContainer.visibleIf(show && length != 0)
    }

    override fun showLoadError(message: String?) {
        // The error view's action retries through the same reload path as pull-to-refresh.
        errorView.actionCallback = { reload() }
        errorView.show()
    }

    override fun hideLoadError() {
        errorView.hide()
    }

    override fun showProgress() {
        progressView.show()
    }

    override fun hideProgress() {
        progressView.hide()
        // Also stops the swipe spinner started by a pull-to-refresh.
        refreshLayout.isRefreshing = false
    }

    private fun initAdapter() {
        Log.d(tag(), "initAdapter")
        itemAdapter = ItemAdapter()
        progressItemAdapter = ItemAdapter()
        loadMoreItemAdapter = ItemAdapter()

        // The order of the adapters fixes the row order: lectures, then the progress row, then the
        // load-more row at the bottom.
        fastAdapter = FastAdapter.with(listOf(itemAdapter, progressItemAdapter, loadMoreItemAdapter))
        fastAdapter.setHasStableIds(true)

        // Routes a click by item type; the handler returns true for every click, so each one
        // counts as handled.
        fastAdapter.onClickListener = { _: View?, _: IAdapter<IItem<*>>, item: IItem<*>, _: Int ->
            when (item) {
                is CourseItem -> {
                    router?.navigateTo(Screens.Screen.CourseDetail(item.course))
                }
                is NewLectureItem -> {
                    hideKeyboard()
                    // A group lecture opens the Podcast screen only when showGroups is on;
                    // otherwise it opens the lecture detail by id.
                    if (showGroups && item.linkedLecture.isGroup()) {
                        router?.navigateTo(Screens.Screen.Podcast(item.linkedLecture))
                    } else {
                        router?.navigateTo(Screens.Screen.LectureDetail(item.linkedLecture.id))
                    }
                }
                is AutoLoadMoreItem -> {
                    // Removing the row before loadNext prevents a second request; populateLectures
                    // adds the row again if the new page is full.
                    loadMoreItemAdapter.clear()
                    presenter.loadNext()
                }
                is LoadMoreItem -> {
                    loadMoreItemAdapter.clear()
                    presenter.loadNext()
                }
            }

            true
        }
    }

    /**
     * The base listener gets 5 as its threshold, and a load is requested only when more than 10
     * lecture rows are present, so 8 rows never page but 11 rows do.
     */
    inner class MyEndlessRecyclerOnScrollListener : EndlessRecyclerOnScrollListener(5) {
        override fun onLoadMore(currentPage: Int) {
            Log.d(tag(), "onLoadMore currentPage: $currentPage")
            if (itemAdapter.adapterItemCount > 10) {
                catalogLectureListView.post { presenter.loadNext() }
            }
        }
    }

    var endless = MyEndlessRecyclerOnScrollListener()
}
