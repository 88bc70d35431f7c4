/*
 * Wraps one lecture as a list row built from item_lecture_new. Binding hands the lecture and the
 * showGroup flag to the layout's CardView, which does the drawing. The row is identified by the
 * lecture id.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.sylavex.app.ui.view.CardView
import com.sylavex.domain.model.Lecture
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class NewLectureItem(
    val linkedLecture: Lecture,
    val showGroup: Boolean
) : AbstractItem<NewLectureItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.item_lecture_new

    override var identifier: Long = linkedLecture.id

    override val type: Int = 0

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<NewLectureItem>(itemView) {

        private val card: CardView = itemView.findViewById(R.id.card)

        override fun bindView(item: NewLectureItem, payloads: List<Any>) {
            val linkedLecture = item.linkedLecture
            // showGroup is passed through unchanged. unbindView resets nothing, so each setData
            // call has to overwrite whatever the card still shows from its last item.
            card.setData(linkedLecture, item.showGroup)
        }

        override fun unbindView(item: NewLectureItem) {

        }
    }
}
