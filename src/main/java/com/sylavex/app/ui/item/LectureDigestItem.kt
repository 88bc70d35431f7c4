/*
 * FastAdapter list item that shows a Lecture in the wide item_lecture1_wide layout by passing it
 * to a CardView, using the lecture id as its identifier.
 */
package com.sylavex.app.ui.item

import android.content.Context
import android.view.View
import com.sylavex.app.R
import com.sylavex.app.ui.view.CardView
import com.sylavex.domain.model.Lecture
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class LectureDigestItem(
    val linkedLecture: Lecture
)  : AbstractItem<LectureDigestItem.ViewHolder>() {

    override var identifier: Long = linkedLecture.id

    override val type: Int = 0
    override val layoutRes: Int =  R.layout.item_lecture1_wide

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<LectureDigestItem>(itemView) {

        private val card: CardView = itemView.findViewById(R.id.card)
        private val ctx: Context = itemView.context

        override fun bindView(item: LectureDigestItem, payloads: List<Any>) {

            val lecture = item.linkedLecture
            card.setData(lecture)
        }

        /**
         * Nothing is reset on unbind; the next bindView replaces the card's content through
         * setData.
         */
        override fun unbindView(item: LectureDigestItem) {
        }
    }
}
