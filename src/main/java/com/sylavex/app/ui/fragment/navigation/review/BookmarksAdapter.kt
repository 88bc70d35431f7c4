/*
 * Shows bookmarks in the shared review list, passing each row's card the bookmark together with
 * the onFav callback supplied at construction.
 */
package com.sylavex.app.ui.fragment.navigation.review

import android.view.View

import com.sylavex.domain.model.Bookmark

class BookmarksAdapter(layout: Int, val onFav: (bookmark: Bookmark) -> Unit) :
    ReviewAdapter<Bookmark>(layout) {


    override fun createHolder(itemView: View): Holder {
        return Holder(itemView)
    }

    inner class Holder(itemView: View) : ReviewAdapter<Bookmark>.Holder(itemView) {
        override fun bind(lecture: Bookmark){
            card?.setData(lecture,onFav)
        }
    }


}
