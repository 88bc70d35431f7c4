/*
 * Shows review events in the shared review list; each row only hands its event to the card found
 * in the inflated layout, with no extra options.
 */
package com.sylavex.app.ui.fragment.navigation.review

import android.view.View

import com.sylavex.domain.model.ReviewEvent

class EventsAdapter(layout: Int) :
    ReviewAdapter<ReviewEvent>(layout) {


    override fun createHolder(itemView: View): Holder {
        return Holder(itemView)
    }

    inner class Holder(itemView: View) : ReviewAdapter<ReviewEvent>.Holder(itemView) {
        override fun bind(lecture: ReviewEvent){
            card?.setData(lecture)
        }
    }


}
