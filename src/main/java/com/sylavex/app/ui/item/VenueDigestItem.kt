/*
 * Shows one venue as a list row from item_venue_digest. bindView loads a photo with Glide and
 * fills in the title and link text. unbindView empties those views, so a recycled row shows
 * nothing of the previous venue.
 */
package com.sylavex.app.ui.item

import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sylavex.app.R
import com.sylavex.domain.model.Venue
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class VenueDigestItem(
    val linkedVenue: Venue
) : AbstractItem<VenueDigestItem.ViewHolder>() {

    override var identifier: Long = linkedVenue.id

    override val type: Int = 0

    override val layoutRes: Int = R.layout.item_venue_digest

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<VenueDigestItem>(itemView) {

        private val photoView: ImageView = itemView.findViewById(R.id.venuePhotoView)
        private val titleView: TextView = itemView.findViewById(R.id.venueTitleView)
        private val urlView: TextView = itemView.findViewById(R.id.venueUrlView)

        override fun bindView(item: VenueDigestItem, payloads: List<Any>) {
            val linkedVenue = item.linkedVenue
            // Only the first photo is used. With an empty list the placeholder drawable is loaded
            // instead, and the same drawable covers loading and failure.
            Glide.with(itemView)
                .load(linkedVenue.photos.firstOrNull()?.url ?: R.drawable.img_placeholder_venue_large)
                .placeholder(R.drawable.img_placeholder_venue_large)
                .error(R.drawable.img_placeholder_venue_large)
                .into(photoView)

            titleView.text = linkedVenue.title
            urlView.text = linkedVenue.externalLink?.toString()
            // WEB_URLS makes web addresses in the link text clickable; a null link leaves nothing
            // to mark.
            Linkify.addLinks(urlView, Linkify.WEB_URLS)
        }

        override fun unbindView(item: VenueDigestItem) {
            photoView.setImageDrawable(null)
            titleView.text = null
            urlView.text = null
        }
    }
}
