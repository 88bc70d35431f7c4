/*
 * FastAdapter list item that shows one History by passing it to a CardView, in a layout the caller
 * may choose, with the history id as its identifier.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.sylavex.app.ui.view.CardView
import com.sylavex.domain.model.History
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class HistoriesItem(
    val item: History,
    val layout: Int = R.layout.item_lecture_new
) : AbstractItem<HistoriesItem.ViewHolder>() {

    override var identifier: Long = item.id

    override val type: Int = 0
    /**
     * Any layout passed in must contain a CardView with id card, because the holder stores it in a
     * non-null property when it is created.
     */
    override val layoutRes: Int = layout

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<HistoriesItem>(itemView) {

        private val card: CardView = itemView.findViewById(R.id.card)

        override fun bindView(item: HistoriesItem, payloads: List<Any>) {
            val history = item.item
            card.setData(history)
        }

        override fun unbindView(item: HistoriesItem) {

        }
    }
}
