/*
 * Base screen for a paged catalog list built on FastAdapter and a Moxy presenter. onCreate builds
 * three stacked adapters: content rows, a paging-progress row and a load-more row. onViewCreated
 * finds the views and applies the initial filter once. The presenter drives the screen through the
 * ItemCatalogView callbacks: populateItems turns domain objects into rows through the subclass's
 * createItem, and the progress, empty and error callbacks toggle the matching views. Row clicks go
 * through one shared listener that either routes to a detail screen or asks the presenter for the
 * next page.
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
import com.sylavex.app.presentation.navigation.catalog.AbstractCatalogPresenter
import com.sylavex.app.presentation.navigation.catalog.ItemCatalogView
import com.sylavex.app.ui.item.AutoLoadMoreItem
import com.sylavex.app.ui.item.BookmarkItem
import com.sylavex.app.ui.item.CourseItem
import com.sylavex.app.ui.item.EventItem
import com.sylavex.app.ui.item.HistoriesItem
import com.sylavex.app.ui.item.LoadMoreItem
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.app.ui.item.PagingProgressItem
import com.sylavex.app.ui.item.PodcastItem
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.History
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * T is the row type shown in the list and Item is the domain type the presenter delivers;
 * subclasses supply the presenter factory and the Item-to-T mapping.
 */
abstract class Abstract2CatalogFragment<T, Item, B : ViewDataBinding> :
    BaseFragment<B>(),
    ItemCatalogView<Item> where T : IItem<out RecyclerView.ViewHolder> {

    companion object {
        /**
         * Key for a marker stored in the filter bundle, meaning the filter has not yet been sent
         * to the presenter.
         */
        const val NOT_APPLIED_FILER = "NOT_APPLIED_FILER"
    }

    protected lateinit var catalogEmptyContainer: ViewGroup
    private lateinit var catalogLectureListView: RecyclerView
    protected lateinit var errorView: ErrorView
    protected lateinit var fastAdapter: FastAdapter<IItem<*>>
    protected lateinit var itemAdapter: ItemAdapter<T>
    private lateinit var loadMoreItemAdapter: ItemAdapter<AutoLoadMoreItem>

    @InjectPresenter
    lateinit var presenter: AbstractCatalogPresenter<Item>

    private lateinit var progressItemAdapter: ItemAdapter<PagingProgressItem>
    protected lateinit var progressView: ProgressView
    protected lateinit var refreshLayout: SwipeRefreshLayout
    protected open val showGroups: Boolean = false
    protected var filter = Bundle()
    protected var sort = Consts.Sort.DEFAULT
    var endless = MyEndlessRecyclerOnScrollListener()

    /**
     * With this tag-based strategy, Moxy's view state keeps only the latest "progress"-tagged
     * command, so a recreated view replays just that one.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(e: Throwable) {
        // The explicit super<ItemCatalogView> target picks the interface's default body over any
        // other inherited member with the same signature.
        super<ItemCatalogView>.onError1(e)
    }

    override fun showRefreshProgress(show: Boolean) {
        super<ItemCatalogView>.showRefreshProgress(show)
    }

    /**
     * Moxy calls this through the binder's providePresenter, so each subclass decides which
     * concrete presenter the screen gets.
     */
    @ProvidePresenter
    protected abstract fun presenter(): AbstractCatalogPresenter<Item>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the marker is set only once even if the
        // view is later rebuilt.
        filter.putBoolean(NOT_APPLIED_FILER, true)
        initAdapter()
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
        // Removing the marker before applying the filter means a rebuilt view, for example after
        // returning from the back stack, does not send the filter to the presenter again.
        if (filter.containsKey(NOT_APPLIED_FILER)) {
            filter.remove(NOT_APPLIED_FILER)
            applyFilter(BundledLectureFilter(filter))
        }
    }

    protected fun reload() {
        presenter.reload()
    }

    override fun showData(show: Boolean) {
    }

    open fun applyFilter(filter: BundledLectureFilter) {
        // Keeps the presenter's current sort and replaces only the filter part.
        presenter.lectureFilter2 = AbstractCatalogPresenter.LecturesData(
            presenter.lectureFilter2.sort,
            filter
        )
    }

    override fun populateItems(lectures: List<Item>) {
        Log.d(tag(), "populateLectures: ${lectures.size}")

        val items: List<T> = lectures.map { createItem(it) }
        // Replaces the whole content list instead of appending to it.
        itemAdapter.setNewList(items)
        // A full page of 20 means more items may follow
        if (lectures.isNotEmpty() && lectures.size % 20 == 0) {
            // For example, 40 items (40 % 20 == 0) add the auto-load row, while 37 items clear it,
            // so a short last page ends paging.
            loadMoreItemAdapter.setNewList(listOf(
                AutoLoadMoreItem(R.layout.item_load_more_paging) {
                    // Posting moves the adapter change and the page request out of the
                    // RecyclerView pass in progress when the callback fires.
                    catalogLectureListView.post {
                        // Removing the row first keeps the callback from firing again before the
                        // next page arrives.
                        loadMoreItemAdapter.clear()
                        if (needToUpdateListByEndlessRecycler()) {
                            presenter.loadNext()
                        }
                    }
                }
            ))
        } else {
            loadMoreItemAdapter.clear()
        }
    }

    abstract fun createItem(data: Item): T

    /**
     * Subclasses can return false to let the load-more row disappear without requesting another
     * page.
     */
    open fun needToUpdateListByEndlessRecycler() = true

    override fun showEmptyProgress(show: Boolean) = when (show) {
        true -> progressView.show()
        else -> progressView.hide()
    }

    override fun showPageProgress(show: Boolean) {
        when (show) {
            true -> progressItemAdapter.setNewList(listOf(PagingProgressItem()))
            else -> progressItemAdapter.clear()
        }
    }

    override fun showEmptyView(show: Boolean) {
        // The empty placeholder appears only while a search query is active; an empty list with no
        // query shows nothing.
        catalogEmptyContainer.visibleIf(show && presenter.searchQuery.isNotEmpty())
    }

    override fun showLoadError(message: String?) {
        // The message is not shown; the error view only offers a retry that calls reload().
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
        // Also stops the swipe-to-refresh spinner that the refresh listener started.
        refreshLayout.isRefreshing = false
    }

    private fun initAdapter() {
        Log.d(tag(), "initAdapter")
        itemAdapter = ItemAdapter()
        progressItemAdapter = ItemAdapter()
        loadMoreItemAdapter = ItemAdapter()
        // Adapter order sets display order, so the progress and load-more rows always come after
        // the content rows.
        fastAdapter = FastAdapter.with(listOf(itemAdapter, progressItemAdapter, loadMoreItemAdapter))
        fastAdapter.setHasStableIds(true)
        // One listener serves rows from all three adapters, so the branches below dispatch on the
        // clicked item's runtime class.
        fastAdapter.onClickListener = { _, _, item, _ ->
            hideKeyboard()
            when (item) {
                is CourseItem -> {
                    router?.navigateTo(Screens.Screen.CourseDetail(item.course))
                }
                is PodcastItem -> {
                    router?.navigateTo(Screens.Screen.PodcastDetail(item.podcast.id))
                }
                is EventItem -> {
                    router?.navigateTo(Screens.Screen.EventDetail(item.event.id))
                }
                is NewLectureItem -> {
                    // Group lectures open the Podcast screen only when the subclass turns
                    // showGroups on; otherwise they open the lecture detail.
                    if (showGroups && item.linkedLecture.isGroup()) {
                        router?.navigateTo(Screens.Screen.Podcast(item.linkedLecture))
                    } else {
                        router?.navigateTo(Screens.Screen.LectureDetail(item.linkedLecture.id))
                    }
                }
                is AutoLoadMoreItem -> {
                    loadMoreItemAdapter.clear()
                    presenter.loadNext()
                }
                is LoadMoreItem -> {
                    loadMoreItemAdapter.clear()
                    presenter.loadNext()
                }
                is BookmarkItem -> {
                    when (item.item.type) {
                        // Course bookmarks carry the full Course object in data, which the cast
                        // relies on; the other bookmark types navigate by keyId.
                        Bookmark.Type.COURSE -> router?.navigateTo(Screens.Screen.CourseDetail(item.item.data as Course))
                        Bookmark.Type.LECTURE -> router?.navigateTo(Screens.Screen.LectureDetail(item.item.keyId))
                        Bookmark.Type.PODCAST -> router?.navigateTo(Screens.Screen.PodcastDetail(item.item.keyId))
                        else -> Log.w(tag(), "Unknown BookmarkItem type ${item.item.type}")
                    }
                }
                is HistoriesItem -> {
                    when (item.item.type) {
                        History.Type.LECTURE -> router?.navigateTo(Screens.Screen.LectureDetail(item.item.keyId))
                        else -> Log.w(tag(), "Unknown HistoriesItem type ${item.item.type}")
                    }
                }
                else -> {
                    Log.w(tag(), "Unknown click item type ${item::class.java}")
                }
            }
            true
        }
    }

    /**
     * Passes 5 to the library listener's constructor; each onLoadMore callback is the point where
     * the listener asks for another page.
     */
    inner class MyEndlessRecyclerOnScrollListener : EndlessRecyclerOnScrollListener(5) {
        override fun onLoadMore(currentPage: Int) {
            Log.d(tag(), "onLoadMore currentPage: $currentPage")
            // Pages load only after the list holds more than 10 rows. For example, 8 rows ignore
            // the callback, and 12 rows request the next page on the next message-queue turn.
            if (itemAdapter.adapterItemCount > 10) {
                catalogLectureListView.post {
                    presenter.loadNext()
                }
            }
        }
    }
}
