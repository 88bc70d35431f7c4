/*
 * A list footer that asks for more data: each time the adapter binds this item, the supplied
 * listener runs, and nothing is done on unbind.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class AutoLoadMoreItem(
    override val layoutRes: Int,
    val listener: () -> Unit
) : AbstractItem<AutoLoadMoreItem.ViewHolder>() {

    override var identifier: Long = 0

    override val type: Int
        get() = R.id.load_more_item_id

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View
    ) : FastAdapter.ViewHolder<AutoLoadMoreItem>(itemView) {
        private val loadMoreView: View = itemView.findViewById(R.id.loadMoreView)

        /**
         * Every rebind calls the listener again, so it can fire more than once for the same
         * footer.
         */
        override fun bindView(item: AutoLoadMoreItem, payloads: List<Any>) {
            listener()
        }

        override fun unbindView(item: AutoLoadMoreItem) {
        }
    }
}
