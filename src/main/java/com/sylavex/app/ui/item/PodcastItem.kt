/*
 * Shows one podcast through the same item_lecture_new layout and CardView as the lecture rows,
 * handing the whole podcast to the card's setData. The podcast id is the identifier, and unbinding
 * resets nothing.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.sylavex.app.ui.view.CardView
import com.sylavex.domain.model.Podcast
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class PodcastItem(val podcast: Podcast) : AbstractItem<PodcastItem.ViewHolder>() {

    override var identifier: Long = podcast.id

    override val type: Int = 0

    override val layoutRes: Int = R.layout.item_lecture_new

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<PodcastItem>(itemView) {

        private val card: CardView = itemView.findViewById(R.id.card)

        override fun bindView(item: PodcastItem, payloads: List<Any>) {
            val podcast = item.podcast
            // There is no group flag here, unlike the lecture row.
            card.setData(podcast)
        }

        override fun unbindView(item: PodcastItem) {

        }
    }
}
