/*
 * Shows lectures in the shared review list, forwarding the two constructor flags to every card, so
 * all rows of one adapter share the same progress and duration settings.
 */
package com.sylavex.app.ui.fragment.navigation.review

import android.view.View

import com.sylavex.domain.model.Lecture

class LecturesAdapter(layout: Int, private val showProgress: Boolean = false, private val showDuration: Boolean = true) :
    ReviewAdapter<Lecture>(layout) {


    override fun createHolder(itemView: View): Holder {
        return Holder(itemView)
    }

    inner class Holder(itemView: View) : ReviewAdapter<Lecture>.Holder(itemView) {
        override fun bind(lecture: Lecture){
            card?.setData(lecture, showProgress = showProgress, showDuration = showDuration)
        }
    }


}
