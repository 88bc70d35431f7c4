/*
 * Shows one course in a list by handing the whole Course to a custom CardView, which does all the
 * binding; the item's identifier is the course id and every instance shares view type 0.
 */
package com.sylavex.app.ui.item

import android.view.View
import com.sylavex.app.R
import com.sylavex.app.ui.view.CardView
import com.sylavex.domain.model.Course
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class CourseItem(val course: Course) : AbstractItem<CourseItem.ViewHolder>() {

    override var identifier: Long = course.id

    override val layoutRes: Int = R.layout.item_lecture_new
    override val type: Int = 0
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<CourseItem>(itemView) {
        private val card: CardView = itemView.findViewById(R.id.card)

        override fun bindView(item: CourseItem, payloads: List<Any>) {
            val lecture = item.course
            card.setData(lecture)
        }
        // Nothing is reset on unbind; each bind overwrites the card through setData.
        override fun unbindView(item: CourseItem) {
        }
    }

}
