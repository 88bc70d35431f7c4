/*
 * Shows one lecturer as a list row from item_lecturer_digest. bindView loads the photo with Glide
 * and fills in the name and link text. unbindView empties those views, so a recycled row shows
 * nothing of the previous lecturer.
 */
package com.sylavex.app.ui.item

import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sylavex.app.R
import com.sylavex.domain.model.Lecturer
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class LecturerDigestItem(
    val linkedLecturer: Lecturer
) : AbstractItem<LecturerDigestItem.ViewHolder>() {

    /**
     * Comes from the lecturer id, so two items for the same lecturer share one identifier.
     */
    override var identifier: Long = linkedLecturer.id

    override val type: Int = 0

    override val layoutRes: Int = R.layout.item_lecturer_digest

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<LecturerDigestItem>(itemView) {

        private val photoView: ImageView = itemView.findViewById(R.id.lecturerPhotoView)
        private val nameView: TextView = itemView.findViewById(R.id.lecturerNameView)
        private val urlView: TextView = itemView.findViewById(R.id.lecturerUrlView)

        override fun bindView(item: LecturerDigestItem, payloads: List<Any>) {
            val linkedLecturer = item.linkedLecturer
            // With no photo, the placeholder drawable itself is loaded, so a missing, loading or
            // failed photo all look the same.
            Glide.with(itemView)
                .load(linkedLecturer.photo?.url ?: R.drawable.img_placeholder_venue_large)
                .placeholder(R.drawable.img_placeholder_venue_large)
                .error(R.drawable.img_placeholder_venue_large)
                .into(photoView)

            nameView.text = linkedLecturer.fio
            urlView.text = linkedLecturer.externalLink?.toString()
            // Runs after the text is set and makes any web URLs in it clickable; a null link
            // leaves nothing to mark.
            Linkify.addLinks(urlView, Linkify.WEB_URLS)
        }

        override fun unbindView(item: LecturerDigestItem) {
            photoView.setImageDrawable(null)
            nameView.text = null
            urlView.text = null
        }
    }
}
