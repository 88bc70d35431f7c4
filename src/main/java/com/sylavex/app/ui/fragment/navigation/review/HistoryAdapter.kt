/*
 * Shows history entries in the shared review list by handing each entry to the row's card, with no
 * callbacks or display options.
 */
package com.sylavex.app.ui.fragment.navigation.review

import android.view.View

import com.sylavex.domain.model.History

class HistoryAdapter(layout: Int) :
 ReviewAdapter<History>(layout) {

 override fun createHolder(itemView: View): Holder  = Holder(itemView)


 inner class Holder(itemView: View) : ReviewAdapter<History>.Holder(itemView) {
  override fun bind(lecture: History){
   card?.setData(lecture)
  }
 }

}
