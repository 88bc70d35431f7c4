package com.sylavex.app.ui.fragment.navigation.review

import android.view.View

import com.sylavex.domain.model.Course

class CoursesAdapter(layout: Int) :
    ReviewAdapter<Course>(layout) {

    override fun createHolder(itemView: View): Holder {
        return Holder(itemView)
    }

    inner class Holder(itemView: View) : ReviewAdapter<Course>.Holder(itemView) {
        override fun bind(lecture: Course) {
            card?.setData(lecture)
        }
    }
}
