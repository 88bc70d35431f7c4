/*
 * Renders a Podcast's details: its description, a list of its lecturers with dividers between
 * rows, the view count and the date. buildUI inflates the layout once from each constructor and
 * keeps every child in a nullable field. setData can then be called again and again, and it
 * rebuilds the lecturer rows each time. Taps go to listener: the single lecturer view raises
 * Actions.LECTURER, and each generated row calls lecturer with its own Lecturer.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.sylavex.app.R
import com.sylavex.app.prettyHtml
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.domain.global.asFormattedDate
import com.sylavex.domain.model.HistoricalEvent
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Podcast

class PodcastDetailsView : FrameLayout {
    /**
     * These are null until buildUI runs and stay null if the layout lacks the id, so every use
     * goes through ?.
     */
    private var description: TextView? = null
    private var dividerDescription: View? = null
    private var lecturer: LecturerView? = null
    private var lecturerTitle: TextView? = null
    private var eventContainer: ViewGroup? = null
    private var eventTagsContainer: ViewGroup? = null
    private var figureContainer: ViewGroup? = null
    private var figureTagsContainer: ViewGroup? = null
    private var periodContainer: ViewGroup? = null
    private var periodTagsContainer: ViewGroup? = null
    private var descriptionMore: TextView? = null
    private var tvDate: TextView? = null
    private var tvTime: TextView? = null
    private var tvViewCount: TextView? = null
    private var time: TextView? = null
    private var left: TextView? = null
    private var lecturerContainer: ViewGroup? = null
    private var lecturersList: ViewGroup? = null

    enum class Actions {
        LECTURER
    }

    var listener: Listeners? = null

    constructor(ctx: Context) : super(ctx) {
        buildUI(null)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        buildUI(attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        buildUI(attrs)
    }

    private fun buildUI(attrs: AttributeSet?) {

        // Passing this as the root attaches the inflated layout to this FrameLayout, and inflate
        // then returns the root itself.
        val view = inflate(context, R.layout.view_podcast_details, this)
        description = view.findViewById(R.id.description)
        dividerDescription = view.findViewById(R.id.dividerDescription)
        lecturer = view.findViewById(R.id.lecturer)
        lecturerTitle = view.findViewById(R.id.tv_lecturer)
        time = view.findViewById(R.id.time)
        left = view.findViewById(R.id.left)
        lecturerContainer = view.findViewById(R.id.containerLecturer)
        // listener is read at click time, so a listener set after construction still receives
        // Actions.LECTURER.
        lecturer?.setOnClickListener {
            listener?.onAction(Actions.LECTURER)
        }

        periodContainer = view.findViewById(R.id.periodContainer)
        periodTagsContainer = view.findViewById(R.id.periodTagsContainer)
        figureContainer = view.findViewById(R.id.figureContainer)
        figureTagsContainer = view.findViewById(R.id.figureTagsContainer)
        eventContainer = view.findViewById(R.id.eventContainer)
        eventTagsContainer = view.findViewById(R.id.eventTagsContainer)
        lecturersList = view.findViewById(R.id.lecturersList)
        descriptionMore = view.findViewById(R.id.descriptionMore)
        tvDate = view.findViewById(R.id.tvDate)
        tvViewCount = view.findViewById(R.id.tvViewCount)
        tvTime = view.findViewById(R.id.tvTime)
        // The description is always shown in full: the "more" link is hidden and the line limit is
        // lifted.
        descriptionMore?.gone()
        description?.maxLines = Integer.MAX_VALUE

    }

    fun setData(data: Podcast) {

        description?.text = data.description?.prettyHtml()
        // A null or blank description hides both the text and its divider.
        description?.visibleIf(!data.description.isNullOrBlank())
        dividerDescription?.visibleIf(!data.description.isNullOrBlank())




        // Clearing first stops rows from an earlier setData call from piling up.
        lecturersList?.removeAllViews()

        val len = data.lecturers.size
        // With no lecturers the whole lecturer section is hidden.
        lecturerContainer?.visibleIf(len != 0)
        data.lecturers.forEachIndexed { i, lecturer ->
            val lecturerView = LecturerView(context)
            lecturersList?.addView(lecturerView)
            lecturerView.setData(lecturer, showButton = false)
            // Adds a divider after every row except the last, so three lecturers give row,
            // divider, row, divider, row.
            if (i < len - 1)
                lecturersList?.apply {
                    val view = DividerView(this@PodcastDetailsView.context)
                    view.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    addView(view)
                }

            // Each row captures its own lecturer, so a tap reports the lecturer that row shows.
            lecturerView.setOnClickListener {
                listener?.lecturer(lecturer)
            }
        }

        tvViewCount?.text = "${data.viewsCount}"
        // A null date leaves the text null, which shows as empty.
        tvDate?.text = data.date?.asFormattedDate()
        // Uses the plural heading only when there is more than one lecturer; with zero the section
        // is hidden anyway.
        lecturerTitle?.text = if (len > 1) "Лекторы" else "Лектор"
    }


    interface Listeners : IAction<Actions> {
        fun person(person: HistoricalFigure)
        /**
         * lecturer has an empty default body, so implementers must supply only onAction, person,
         * period and event.
         */
        fun lecturer(lecturer: Lecturer) {}
        fun period(period: Period)
        fun event(event: HistoricalEvent)
    }
}
