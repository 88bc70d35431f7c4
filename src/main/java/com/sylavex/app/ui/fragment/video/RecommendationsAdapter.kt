/*
 * RecyclerView adapter that shows a fixed list of lectures as rounded thumbnails and reports taps
 * through onClick. Item views are built in code: a padded FrameLayout with a stroke background
 * wraps an AspectRatioImageView, and Holder loads each lecture photo with Glide.
 */
package com.sylavex.app.ui.fragment.video

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sylavex.app.R
import com.sylavex.app.ui.view.AspectRatioImageView
import com.sylavex.domain.model.Lecture

class RecommendationsAdapter(
    val data: List<Lecture>,
    val onClick: (Lecture) -> Unit
) : RecyclerView.Adapter<RecommendationsAdapter.Holder>() {

    override fun getItemCount(): Int = data.size
    private fun getItem(position: Int): Lecture = data[position]

    /**
     * Width wraps the content and height fills the parent; used for both the frame and the image.
     */
    private fun defaultLayoutParams(): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.MATCH_PARENT
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val rootView = FrameLayout(parent.context).apply {
            layoutParams = defaultLayoutParams()
            // Padding equal to the stroke width on every side leaves the stroke background visible
            // around the image.
            parent.context.resources.getDimensionPixelSize(R.dimen.lecture_recommendation_stroke).let {
                setPadding(it, it, it, it)
            }
            setBackgroundResource(R.drawable.background_lecture_stroke)
        }
        val view = AspectRatioImageView(parent.context).apply {
            // The image's ratio is set to 0.5625.
            ratio = 0.5625f
            layoutParams = defaultLayoutParams()
        }
        rootView.addView(view)
        return Holder(rootView, view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setData(getItem(position))
    }

    inner class Holder(view: View, val image: ImageView) : RecyclerView.ViewHolder(view) {

        /**
         * Half the stroke is subtracted from the radius so the image corners sit inside the
         * border. For example, a radius of 12px and a stroke of 5px give 12 - 2 = 10, because the
         * division is integer division.
         */
        private val radius = image.context.resources.getDimensionPixelSize(R.dimen.lecture_recommendation_radius) -
                image.context.resources.getDimensionPixelSize(R.dimen.lecture_recommendation_stroke) / 2

        fun setData(data: Lecture) {

            // The placeholder is used both while loading and on error, so a failed load also shows
            // it.
            Glide.with(image.context).load(data.photo?.url).transform(RoundedCorners(radius))
                .placeholder(R.drawable.img_placeholder_lecture).error(R.drawable.img_placeholder_lecture).into(image)
            // The listener is set again on every bind, so a recycled holder reports the lecture it
            // currently shows.
            image.setOnClickListener { onClick(data) }
        }
    }
}
