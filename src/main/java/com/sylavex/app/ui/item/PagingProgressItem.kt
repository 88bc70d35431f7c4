/*
 * Static progress row from item_paging_progress with nothing to bind, so both bind methods are
 * empty.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class PagingProgressItem : AbstractItem<PagingProgressItem.ViewHolder>() {

    override val type: Int = R.id.paging_progress_item_id

    override val layoutRes: Int = R.layout.item_paging_progress

    /**
     * Together with its own resource-id type, the fixed identifier 0 makes every instance the same
     * item to the adapter.
     */
    override var identifier: Long = 0

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<PagingProgressItem>(itemView) {
        override fun bindView(item: PagingProgressItem, payloads: List<Any>) {

        }

        override fun unbindView(item: PagingProgressItem) {

        }
    }
}
