/*
 * Footer row whose layout is chosen by the caller. It binds no data, so bindView and unbindView do
 * nothing and the row shows its layout as it is.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class LoadMoreItem(override val layoutRes: Int) : AbstractItem<LoadMoreItem.ViewHolder>() {

    /**
     * A resource id as the view type keeps this row apart from the rows that use type 0.
     */
    override val type: Int = R.id.load_more_item_id

    override var identifier: Long = 0

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<LoadMoreItem>(itemView) {

        private val loadMoreView: View = itemView.findViewById(R.id.loadMoreView)

        override fun bindView(item: LoadMoreItem, payloads: List<Any>) {

        }

        override fun unbindView(item: LoadMoreItem) {

        }
    }
}
