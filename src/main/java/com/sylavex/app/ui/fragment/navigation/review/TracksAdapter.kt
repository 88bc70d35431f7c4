/*
 * Lists one podcast item's tracks, flagging the selected track and the play state; tapping a track
 * makes it current, calls playListener and redraws all rows.
 */
package com.sylavex.app.ui.fragment.navigation.review

import android.view.View

import com.sylavex.app.R
import com.sylavex.app.ui.view.TrackCardView
import com.sylavex.app.ui.view.compose.Item
import com.sylavex.domain.model.PodcastTrack

class TracksAdapter(layout: Int, val playListener: () -> Unit = {}) :
    ReviewAdapter<PodcastTrack>(layout) {


    var item: Item.Podcast? = null; private set
    private var isPlay = false

    // Does nothing until setData has stored an item; otherwise passes the progress to the item and
    // redraws only the row at its current index.
    fun updatePlaybackProgress(progress: Int) {
        item?.apply {
            updatePlaybackProgress(progress)
            notifyItemChanged(current)
        }
    }


    fun setData(item: Item.Podcast) {
        this.item = item
        super.setData(item.tracks)
        notifyDataSetChanged()
    }


    // Ignored while no item is set, so isPlay keeps its old value.
    fun updatePlayState(isPlay: Boolean) {
        item?.also {
            this.isPlay = isPlay
            notifyDataSetChanged()
        }
    }

    override fun createHolder(itemView: View): Holder {
        return Holder(itemView)
    }

    inner class Holder(itemView: View) : ReviewAdapter<PodcastTrack>.Holder(itemView) {
        private val trackCard = itemView.findViewById<TrackCardView>(R.id.trackCard)

        override fun bind(track: PodcastTrack) {

            val isSelect = track.id == item?.track()?.id
            trackCard?.setData(track, isSelect, isPlay) {
                // updateCurrent runs before playListener, so the listener already sees the tapped
                // track as current.
                item?.updateCurrent(track)
                playListener()
                notifyDataSetChanged()
            }
        }
    }


}
