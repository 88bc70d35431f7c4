/*
 * Adapts a Bookmark into a FastAdapter list row that uses the lecture card layout. The row's
 * identifier is the bookmark id, and binding passes the bookmark and the favourite callback to the
 * CardView, which does the rendering.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.sylavex.app.ui.view.CardView
import com.sylavex.domain.model.Bookmark
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class BookmarkItem(
    val item: Bookmark,
    val onFav: (Bookmark) -> Unit
) : AbstractItem<BookmarkItem.ViewHolder>() {

    override val type: Int = 0

    override var identifier: Long = item.id

    override val layoutRes: Int
        get() = R.layout.item_lecture_new

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    inner class ViewHolder(
        itemView: View
    ) : FastAdapter.ViewHolder<BookmarkItem>(itemView) {

        private val card: CardView = itemView.findViewById(R.id.card)

        override fun bindView(item: BookmarkItem, payloads: List<Any>) {
            // onFav comes from the BookmarkItem that created this holder, while the bookmark comes
            // from the item being bound.
            card.setData(item.item, onFav)
        }

        override fun unbindView(item: BookmarkItem) {
        }
    }
}
