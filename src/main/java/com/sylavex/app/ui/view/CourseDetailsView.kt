/*
 * Shows a course's details: description, clickable tags for its historical periods, figures and
 * events, the lecturer block, the view count and the date. Child views are looked up once when the
 * view is built, and setData rebinds all of them from a Course, so it can be called repeatedly on
 * the same view. Clicks are reported through the listener, with tag taps passing the tapped item
 * and lecturer taps passing an Actions value. The listener is read at click time, so it may be
 * assigned after setData.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.sylavex.app.R
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.prettyHtml
import com.sylavex.domain.global.asFormattedDate
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.HistoricalEvent
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Period

class CourseDetailsView : FrameLayout {

    private var description: TextView? = null
    private var dividerDescription: View? = null
    private var descriptionMore: TextView? = null

    private var eventContainer: ViewGroup? = null
    private var eventTagsContainer: ViewGroup? = null

    private var figureContainer: ViewGroup? = null
    private var figureTagsContainer: ViewGroup? = null

    private var lecturerContainer: ViewGroup? = null
    private var lecturer: LecturerView? = null

    private var periodContainer: ViewGroup? = null
    private var periodTagsContainer: ViewGroup? = null

    private var tvViewCount: TextView? = null
    private var tvDate: TextView? = null

    private var left: TextView? = null
    private var time: TextView? = null
    private var tvTime: TextView? = null

    var listener: Listeners? = null

    enum class Actions { LECTURER, LECTURER_ALL }

    /**
     * Inherits onAction, which receives the lecturer Actions values; the other three methods
     * receive the item behind a tapped tag.
     */
    interface Listeners : IAction<Actions> {
        fun person(person: HistoricalFigure)
        fun event(event: HistoricalEvent)
        fun period(period: Period)
  }

    /**
     * The single-argument constructor still inflates the layout, so views created in code are
     * complete.
     */
    constructor(context: Context) : super(context) {
        buildUI(null)
  }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { buildUI(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        buildUI(attrs)
  }

    private fun buildUI(attrs: AttributeSet?) {
        val view = inflate(context, R.layout.view_course_details, this)
        description = view.findViewById(R.id.description)
        dividerDescription = view.findViewById(R.id.dividerDescription)
        lecturer = view.findViewById(R.id.lecturer)
        left = view.findViewById(R.id.left)
        time = view.findViewById(R.id.time)
        lecturerContainer = view.findViewById(R.id.containerLecturer)
        // LECTURER is sent for a tap on the lecturer view, and LECTURER_ALL for its all-lectures
        // callback.
        lecturer?.setOnClickListener { listener?.onAction(Actions.LECTURER) }
        lecturer?.allLecturesClick = { listener?.onAction(Actions.LECTURER_ALL) }
        periodContainer = view.findViewById(R.id.periodContainer)
        periodTagsContainer = view.findViewById(R.id.periodTagsContainer)
        figureContainer = view.findViewById(R.id.figureContainer)
        figureTagsContainer = view.findViewById(R.id.figureTagsContainer)
        eventContainer = view.findViewById(R.id.eventContainer)
        eventTagsContainer = view.findViewById(R.id.eventTagsContainer)
        descriptionMore = view.findViewById(R.id.descriptionMore)
        tvDate = view.findViewById(R.id.tvDate)
        tvViewCount = view.findViewById(R.id.tvViewCount)
        tvTime = view.findViewById(R.id.tvTime)
        // The expand link stays hidden and the description may use any number of lines, so the
        // text is never truncated here.
        descriptionMore?.gone()
        description?.maxLines = Int.MAX_VALUE
    }

    fun setData(data: Course) {
        // A null or blank description hides both the text and its divider; otherwise the text
        // comes from prettyHtml.
        description?.text = data.description?.let { it.prettyHtml() }
        description?.visibleIf(!data.description.isNullOrBlank())
        dividerDescription?.visibleIf(!data.description.isNullOrBlank())
        periodContainer?.visibleIf(!data.historicalPeriod.isNullOrEmpty())
        // Old tags are cleared first, otherwise a second setData call would append duplicates.
        // Each tag inflates item_lecture_view_tag without a parent and is cast to TextView, so
        // that layout's root must be a TextView.
        periodTagsContainer?.removeAllViews()
        data.historicalPeriod?.forEach { period ->
            val v = inflate(context, R.layout.item_lecture_view_tag, null) as TextView
            v.text = period.title
            v.setOnClickListener { listener?.period(period) }
            periodTagsContainer?.addView(v)
      }
        figureContainer?.visibleIf(!data.historicalFigure.isNullOrEmpty())
        figureTagsContainer?.removeAllViews()
        data.historicalFigure?.forEach { person ->
            val v = inflate(context, R.layout.item_lecture_view_tag, null) as TextView
            v.text = person.fullName
            v.setOnClickListener { listener?.person(person) }
            figureTagsContainer?.addView(v)
      }
        eventContainer?.visibleIf(!data.historicalEvents.isNullOrEmpty())
        eventTagsContainer?.removeAllViews()
        data.historicalEvents?.forEach { event ->
            val v = inflate(context, R.layout.item_lecture_view_tag, null) as TextView
            v.text = event.title
            v.setOnClickListener { listener?.event(event) }
            eventTagsContainer?.addView(v)
      }
        // Shown first because an earlier call may have hidden it for a course without a lecturer.
        lecturerContainer?.visible()
        // The let block ends in Unit, so it never yields null; the elvis branch therefore runs
        // only when the course has no lecturer, not when the lecturer view itself is null.
        data.lecturer?.let { lecturer?.setData(it); Unit }
            ?: lecturerContainer?.gone()
        tvViewCount?.text = data.viewsCount.toString()
        // A null date sets null text, which clears the previous value.
        tvDate?.text = data.date?.asFormattedDate()
  }
}
