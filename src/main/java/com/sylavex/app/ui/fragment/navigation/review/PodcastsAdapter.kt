/*
 * Shows podcasts in the shared review list by passing each podcast unchanged to the row's card.
 */
package com.sylavex.app.ui.fragment.navigation.review

import android.view.View

import com.sylavex.domain.model.Podcast

class PodcastsAdapter(layout: Int) :
 ReviewAdapter<Podcast>(layout) {


 override fun createHolder(itemView: View): Holder {
  return Holder(itemView)
 }

 inner class Holder(itemView: View) : ReviewAdapter<Podcast>.Holder(itemView) {
  override fun bind(lecture: Podcast){
   card?.setData(lecture)
  }
 }

}
