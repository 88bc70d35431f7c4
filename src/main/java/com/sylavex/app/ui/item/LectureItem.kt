/*
 * Deprecated FastAdapter list item that fills a lecture row field by field: photo, venue, title,
 * historical period, lecturer, an optional historical-figure block and a viewed marker. The holder
 * looks up every view once when it is created. bindView writes them from the Lecture, and
 * unbindView clears texts and images before the holder is reused. Photos load through Glide with a
 * placeholder used both while loading and on failure, and the figure photo is center-cropped with
 * rounded corners.
 */
package com.sylavex.app.ui.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sylavex.app.R
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.domain.model.Lecture
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

@Deprecated(
    message = "20201211 use NewLectureItem"
)
class LectureItem(
    val linkedLecture: Lecture
) : AbstractItem<LectureItem.ViewHolder>() {

    override var identifier: Long = linkedLecture.id

    override val type: Int = 0
    override val layoutRes: Int = R.layout.item_lecture

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<LectureItem>(itemView) {

        private val viewedIndicatorView: TextView = itemView.findViewById(R.id.lectureViewedIndicatorView)
        private val photoView: ImageView = itemView.findViewById(R.id.lecturePhotoView)
        private val venueView: TextView = itemView.findViewById(R.id.lectureVenueView)
        private val titleView: TextView = itemView.findViewById(R.id.lectureTitleView)
        private val datesView: TextView = itemView.findViewById(R.id.lectureHistoryDatesView)
        private val lecturerView: TextView = itemView.findViewById(R.id.lectureLecturerView)

        private val figureContainer: ViewGroup = itemView.findViewById(R.id.lectureHistoricalFigureContainer)
        private val figurePhotoView: ImageView = itemView.findViewById(R.id.lectureHistoricalFigureImageView)
        private val figureNameView: TextView = itemView.findViewById(R.id.lectureHistoricalFigureNameView)
        private val figureDatesView: TextView = itemView.findViewById(R.id.lectureHistoricalFigureDatesView)

        private val ctx: Context = itemView.context

        override fun bindView(item: LectureItem, payloads: List<Any>) {

            // Read on each bind and used only as the corner radius of the figure photo.
            val avatarRadiusPx = ctx.resources.getDimensionPixelSize(R.dimen.avatar_corner_radius)

            val lecture = item.linkedLecture

            // A null photo url loads the placeholder drawable itself, and the same drawable stands
            // in while loading and on failure.
            Glide.with(itemView)
                .load(lecture.photo?.url ?: R.drawable.img_placeholder_lecture)
                .placeholder(R.drawable.img_placeholder_lecture)
                .error(R.drawable.img_placeholder_lecture)
                .into(photoView)

            val venue = lecture.place
            // A missing place sets the text to null, clearing any earlier venue.
            venueView.text = venue?.title

            titleView.text = lecture.title

            // Dates are written only when the period has a start date; otherwise datesView keeps
            // what unbindView left, which is null. With start year 1812 and end year 1815 the
            // multi-date string gets both years; with no end date the single-date string gets 1812
            // alone.
            lecture.historicalPeriod?.startDate?.let { startDate ->

                val datesText = lecture.historicalPeriod?.endDate?.let { endDate ->
                    ctx.getString(
                        R.string.history_date_multi,
                        startDate.year,
                        endDate.year
                    )
                } ?: ctx.getString(
                    R.string.history_date_single,
                    startDate.year
                )

                datesView.text = datesText

            }

            val lecturer = lecture.lecturer
            // A null lecturer or fio gives null text; otherwise the name is put into the
            // lecture_lecturer string.
            lecturerView.text = lecturer?.fio?.let { ctx.getString(R.string.lecture_lecturer, it) }

            // also returns the figure itself, so the elvis branch runs only when historicalFigure
            // is null and then hides the whole block.
            lecture.historicalFigure?.also {
                it.run {
                    visible(figureContainer)
                    Glide.with(itemView)
                        .load(photo?.url ?: R.drawable.img_placeholder_profile)
                        .transform(CenterCrop(), RoundedCorners(avatarRadiusPx))
                        .placeholder(R.drawable.img_placeholder_profile)
                        .error(R.drawable.img_placeholder_profile)
                        .into(figurePhotoView)

                    figureNameView.text = ctx.getString(
                        R.string.lecture_history_person_name,
                        fullName
                    )

                    // Same rule as the lecture dates, built from birth and death years; without a
                    // birth date figureDatesView is not written.
                    birthDate?.let { birthDate ->
                        val datesText = dateOfDeath?.let { dateOfDeath ->
                            ctx.getString(
                                R.string.history_date_multi,
                                birthDate.year,
                                dateOfDeath.year
                            )
                        } ?: ctx.getString(
                            R.string.history_date_single,
                            birthDate.year
                        )

                        figureDatesView.text = datesText
                    }
                }
            } ?: gone(figureContainer)

            viewedIndicatorView.visibleIf(lecture.isViewed)

        }

        /**
         * Texts and images are cleared so a recycled row shows nothing stale; the figure block's
         * visibility is not reset here because bindView sets it on both branches.
         */
        override fun unbindView(item: LectureItem) {
            photoView.setImageDrawable(null)
            venueView.text = null
            titleView.text = null
            datesView.text = null
            lecturerView.text = null
            figurePhotoView.setImageDrawable(null)
            figureNameView.text = null
            figureDatesView.text = null
        }


    }

}
