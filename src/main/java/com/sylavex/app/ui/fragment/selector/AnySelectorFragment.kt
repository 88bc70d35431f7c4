/*
 * Shows a paged, checkable list and hands the ids the user picks back through the fragment's
 * arguments. Subclasses supply load(offset, limit). reload fetches from offset 0 and loadNext
 * fetches from the current row count, and both feed onData, which checks rows whose ids are
 * already in the argument array and appends them. The adapter asks for the next page when its last
 * row is bound. An adapter data observer rewrites the selected-count text on every change, and the
 * selection itself lives on each ItemHolder, shared by adapter, view holders and the Done button.
 */
package com.sylavex.app.ui.fragment.selector

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentSelectorBinding
import com.sylavex.app.global.pagination.BasePaginator
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.domain.global.SchedulersProvider

import io.reactivex.Single

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class AnySelectorFragment : BaseFragment<FragmentSelectorBinding>(), KoinComponent {
    override val contentView: Int = R.layout.fragment_selector
    protected var adapter: Adapter = Adapter()
    /**
     * Argument name of the long array that holds preselected ids on entry and receives the chosen
     * ids when Done is pressed.
     */
    protected var key: String = "filter_key"

    /**
     * String resource id that onViewCreated shows as the screen title.
     */
    protected abstract var filterTitle: Int

    protected val schedulersProvider by inject<SchedulersProvider>()

    private lateinit var list: RecyclerView
    private var refresh: SwipeRefreshLayout? = null
    private lateinit var done: Button
    private lateinit var tvFilterTitle: TextView
    private lateinit var tvSelectedCount: TextView
    private lateinit var back: ImageView
    private lateinit var tvTitle: TextView

    /**
     * Set by onData when a page comes back short and cleared by reload; loadNext does nothing
     * while it is true.
     */
    protected var allLoaded = false
    private var isSingle: Boolean = false
    /**
     * Keeps loadNext from starting a second request while one is running; doFinally clears it
     * whether the page arrives or fails.
     */
    private var loading = false
    private val adapterListener = AdapterListener()

    /**
     * Open so a subclass can switch on single choice; the base value stays false.
     */
    protected open fun isSingle(): Boolean {
        return isSingle
    }

    internal fun onData(data: List<ItemHolder>) {
        // A page shorter than PAGE_SIZE marks the end of the list, so loadNext stops asking. With
        // 45 items, pages of 20, 20 and 5 arrive, and the page of 5 sets this.
        allLoaded = data.size < PAGE_SIZE
        // The argument ids are read again for each page, so a preselected item is checked on
        // whichever page it arrives.
        adapter.add(data, arguments?.getLongArray(key))
        refresh?.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            tvFilterTitle = findViewById(R.id.title)
            tvSelectedCount = findViewById(R.id.tvTitle)
            list = findViewById(R.id.recycler_view)
            done = findViewById(R.id.btnDone)
            refresh = findViewById(R.id.refreshLayout)
            back = findViewById(R.id.back)
            tvTitle = findViewById(R.id.title)
        }
        tvTitle.setText(filterTitle)
        back.setOnClickListener { onBackPressed() }
        // Only Done writes the selection back under key; Back returns and leaves the argument
        // array as it was.
        done.setOnClickListener {
            arguments?.putLongArray(key, adapter.selected)
            onBackPressed()
        }
        with(list) {
            adapter = this@AnySelectorFragment.adapter
            layoutManager = LinearLayoutManager(this@AnySelectorFragment.context)
        }

        // Registered after the views are found because onChanged writes tvSelectedCount;
        // onDestroyView unregisters it.
        adapter.registerAdapterDataObserver(adapterListener)
        refresh?.setOnRefreshListener { reload() }
        reload()
    }

    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(adapterListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Empties the rows and clears allLoaded before asking for offset 0, so paging starts over;
     * pull-to-refresh also calls this.
     */
    fun reload() {
        adapter.clear()
        allLoaded = false
        load(0, PAGE_SIZE)
            .subscribeOn(schedulersProvider.io())
            .subscribe(::onData, ::onError)
            .unsubscribeOnDestroy()
    }

    fun loadNext() {
        if (allLoaded || loading) return
        loading = true
        refresh?.isRefreshing = true
        // The offset is the number of rows already held: after two full pages of 20 it asks for
        // rows 40 to 59.
        load(adapter.itemCount, PAGE_SIZE)
            .subscribeOn(schedulersProvider.io())
            .doFinally { loading = false }
            .subscribe(::onData, ::onError)
            .unsubscribeOnDestroy()
    }

    /**
     * Should return at most limit items starting at offset; fewer than limit tells onData that
     * nothing is left.
     */
    protected abstract fun load(offset: Int, limit: Int): Single<List<ItemHolder>>


    /**
     * A view controller that shows no progress and logs errors at warning level under the
     * fragment's name.
     */
    open class EmptyPaginator<T> : BasePaginator.ViewController<T> {
        override fun showRefreshProgress(show: Boolean) = Unit

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            Log.w("AnySelectorFragment", error)
        }

        override fun showErrorMessage(error: Throwable) {
            Log.w("AnySelectorFragment", error)
        }

    }

    private val paginatorCallback = object : EmptyPaginator<ItemHolder>() {
        override fun showData(show: Boolean, data: List<ItemHolder>) {
            onData(data)
        }
    }

    /**
     * The id is what ends up in the selected array. The view holder flips selected in place on the
     * same object the adapter holds.
     */
    class ItemHolder(var id: Long, var name: String, var payload: Any, var selected: Boolean = false)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cbText: CheckedTextView = itemView.findViewById(R.id.tvChecked)

        /**
         * A click toggles the checkbox and copies its state into the item, then calls the listener
         * so the adapter can apply single choice and redraw.
         */
        fun setData(item: ItemHolder, listener: (ItemHolder) -> Unit) {
            cbText.text = item.name
            cbText.isChecked = item.selected

            cbText.setOnClickListener {
                cbText.toggle()
                item.selected = cbText.isChecked
                listener.invoke(item)
            }
        }
    }

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        val data: MutableList<ItemHolder> = ArrayList()
        var requestNextListener: () -> Unit = ::loadNext

        fun clear() {
            data.clear()
            notifyDataSetChanged()
        }

        /**
         * Each incoming item's flag is overwritten from the id array, and a null array leaves
         * every item unchecked: with ids [3, 7], only items 3 and 7 are checked.
         */
        fun add(data: List<ItemHolder>, selected: LongArray? = null) {
            data.forEach { it.selected = selected?.toList()?.contains(it.id) == true }
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        fun set(data: List<ItemHolder>, selected: LongArray? = null) {
            this.data.clear()
            add(data, selected)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = FrameLayout.inflate(
                parent.context,
                R.layout.item_for_selector,
                null
            )
            return ViewHolder(v)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // binding the last row asks for the next page
            if (position == itemCount - 1) requestNextListener.invoke()
            holder.setData(data[position]) {
                // in single mode every other item is deselected
                if (isSingle()) data.filter { e -> e != it }.forEach { e -> e.selected = false }
                // Redraws the rows and also fires AdapterListener.onChanged, which updates the
                // selected count.
                notifyDataSetChanged()
            }
        }

        /**
         * Counts only rows loaded so far; preselected ids on pages not yet fetched are not
         * included.
         */
        fun selectedCount() = data.count { it.selected }

        /**
         * Ids of checked rows, in list order; Done stores this array.
         */
        val selected: LongArray
            get() {
                return data.filter { it.selected }.map { it.id }.toLongArray()
            }

        /**
         * Clears the flags without notifying, so the checkboxes and the count keep showing the old
         * state until the next notify.
         */
        fun reset() {
            data.forEach { it.selected = false }
        }
    }

    inner class AdapterListener : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // Runs after every notifyDataSetChanged, including those from clear and add, so the
            // count follows paging as well as clicks.
            tvSelectedCount.text = String.format(resources.getString(R.string.filter_selected_count), adapter.selectedCount())
        }
    }

    companion object {
        /**
         * Rows requested per load; also the threshold onData uses to detect the last page.
         */
        private const val PAGE_SIZE = 20
    }
}
