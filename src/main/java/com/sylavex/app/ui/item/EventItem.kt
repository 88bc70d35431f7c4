/*
 * FastAdapter list item that shows one ReviewEvent by passing it to the CardView with id card in
 * the item_event1 layout.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.sylavex.app.ui.view.CardView
import com.sylavex.domain.model.ReviewEvent
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class EventItem(val event: ReviewEvent) : AbstractItem<EventItem.ViewHolder>() {

    /**
     * Uses the event id as the adapter identifier, so two events with the same id count as one
     * item.
     */
    override var identifier: Long = event.id

    override val type: Int = 0
    override val layoutRes: Int = R.layout.item_event1

    override fun getViewHolder(v: View) = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<EventItem>(itemView) {

        private val card: CardView = itemView.findViewById(R.id.card)

        override fun bindView(item: EventItem, payloads: List<Any>) {
            val event = item.event
            card.setData(event)
        }

        override fun unbindView(item: EventItem) {
        }
    }


}
