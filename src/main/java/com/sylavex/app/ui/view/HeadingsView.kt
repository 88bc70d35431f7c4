/*
 * Shows an "all" chip followed by one chip per Heading in a container, with each chip's checked
 * state kept in the shared headings list. The inner Adapter edits that list and calls
 * notifyDataSetChanged, which the Observer handles by rebinding chips through getView, recreating
 * them when counts differ. A chip tap updates its Heading, unchecks the all chip when checking,
 * and reports the id through listener. Checking the all chip clears every heading and reports 0L.
 */
package com.sylavex.app.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.children
import com.sylavex.app.R

@SuppressLint("ViewConstructor")
class HeadingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CustomView(context, attrs, defStyleAttr, R.layout.view_headings) {

    /**
     * Mutable model for one chip; checked is read when binding and written by chip taps.
     */
    class Heading(var id: Long, var text: String, var checked: Boolean = false)


    private lateinit var _all: ChipsView
    private lateinit var _container: ViewGroup

    /**
     * When true, checking a heading unchecks all others in updateCheckedStates.
     */
    var singleChoice = true
    /**
     * Receives the tapped heading's id, or 0L when the all chip is checked.
     */
    var listener: ((Long) -> Unit)? = null

    /**
     * Backing list shared by Adapter and Observer; change it through setData so the chips are
     * rebound.
     */
    val headings = mutableListOf<Heading>()

    lateinit var adapter: Adapter
    private lateinit var observer: Observer

    override fun applyAttrs(attrs: AttributeSet?) {
    }

    override fun initViews() {
        observer = Observer()
        adapter = Adapter()

        _all = findViewById(R.id.all)
        _all.isChecked = true
        _container = findViewById(R.id.container)

        // Registered after both objects exist, so the first notifyDataSetChanged builds the chips.
        adapter.registerDataSetObserver(observer)


        // Only checking reacts; unchecking the all chip leaves the headings unchanged.
        _all.checkedListener = { v ->
            if (v) {
                headings.forEach {
                    it.checked = false
                    adapter.notifyDataSetChanged()
                }
                listener?.invoke(0L)
            }
        }
    }

    inner class Observer : DataSetObserver() {
        override fun onChanged() {
            val childrenCount = _container.childCount
            val dataCount = headings.size
            // A count mismatch means the chips must be recreated; otherwise the existing chips are
            // rebound in place.
            val needUpdate = childrenCount != dataCount
            if (needUpdate) clear()
            headings.forEachIndexed { i, data ->
                // the "all" chip sits before the heading chips
                val position = i + 1
                val last = _container.getChildAt(position)
                val child = adapter.getView(i, last, _container)
                if (needUpdate) {
                    _container.addView(child)
                }
            }
        }

        /**
         * Removes every child except the all chip; copying to a list first avoids changing the
         * container while iterating it.
         */
        private fun clear() {
            val list = _container.children.toList()
            for (child in list) {
                if (child != _all) _container.removeView(child)
            }
        }

        override fun onInvalidated() {
            onChanged()
        }
    }

    inner class Adapter : BaseAdapter() {

        fun setData(data: List<Heading>) {
            headings.clear()
            headings.addAll(data)

            notifyDataSetChanged()
        }

        /**
         * Marks the listed ids checked without unchecking others, and skips unknown ids. null
         * checks the all chip, a non-empty array unchecks it, and an empty one leaves it as is.
         * For example, [7] with headings 5 and 7 checks 7 and unchecks the all chip.
         */
        fun setCheckedIds(list: LongArray?) {
            if (list == null) {
                _all.isChecked = true
            }

            val map = headings.associateBy { it.id }

            list?.map { id ->
                map[id]?.also {
                    it.checked = true
                }
            }

            notifyDataSetChanged()

            if (list != null && list.isNotEmpty()) {
                _all.isChecked = false
            }
        }

        fun getCheckedIds(): List<Long> =
            headings.filter { it.checked }.map { it.id }

        override fun getItem(position: Int): Heading = headings[position]
        override fun getCount(): Int = headings.size

        override fun getItemId(position: Int): Long = getItem(position).id
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView as ChipsView? ?: ChipsView(context)
            val data = getItem(position)

            view.tag = data.id
            view.text = data.text
            // The listener is cleared while the stored state is applied and attached afterwards,
            // so binding a chip cannot run this tap handler.
            view.checkedListener = null
            view.isChecked = data.checked
            // The tap reports data.id even when the chip is being unchecked.
            view.checkedListener = { v ->
                data.checked = v
                if (v) {
                    _all.isChecked = false
                }
                updateCheckedStates(data)
                listener?.invoke(data.id)
            }
            return view
        }

        /**
         * Example: with ids 5 and 7 and 5 checked, tapping 7 unchecks 5, then the notify rebinds
         * both chips.
         */
        private fun updateCheckedStates(checked: Heading) {
            if (!singleChoice) return
            val list = headings.filter { it.id != checked.id }
            list.forEach { it.checked = false }
            notifyDataSetChanged()
        }
    }

}
