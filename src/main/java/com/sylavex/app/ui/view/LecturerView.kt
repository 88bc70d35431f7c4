/*
 * Shows an image, a title and a description for one of three domain models, and each setData
 * overload maps its model onto the same three child views. buildUI runs from every constructor: it
 * inflates the layout into this view and caches the child references. Those references stay null
 * when the layout lacks an id, which is why every later access uses a safe call. The button calls
 * allLecturesClick, and overriding setOnClickListener lets the arrow's visibility follow whether
 * the whole view is clickable.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.prettyHtml
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.RemoteFile
import com.sylavex.domain.model.Venue

class LecturerView : FrameLayout {

    companion object {
        private val layout = R.layout.view_lecturer
    }

    private var avatar: ImageView? = null
    private var title: TextView? = null
    private var description: TextView? = null
    private var arrow: View? = null
    private var button: Button? = null

    /**
     * The button's listener reads this at click time, so assigning it after construction still
     * works; while it is null, the button does nothing.
     */
    var allLecturesClick: (() -> Unit)? = null

    constructor(context: Context) : super (context) {
        buildUI(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super (context, attrs) {
        buildUI(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super (context, attrs, defStyle) {
        buildUI(attrs)
    }

    protected fun buildUI(attrs: AttributeSet?) {
        // With this view passed as root, inflate attaches the layout and returns this view, so the
        // lookups below search the newly added children.
        inflate(context, layout, this)
            .apply {
                avatar = this.findViewById(R.id.avatar)
                title = this.findViewById(R.id.title)
                description = this.findViewById(R.id.description)
                arrow = this.findViewById(R.id.arrow)

                button = this.findViewById(R.id.button)
                button?.setOnClickListener { allLecturesClick?.invoke() }
            }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The arrow's visibility is driven by whether a listener is being set, and it changes
        // before the listener is handed on to FrameLayout.
        arrow?.visibleIf(l != null)

        super.setOnClickListener(l)
    }

    fun setData(figure: HistoricalFigure) {
        avatar?.let {
            // The source is picked in order: cached file URL, then remote URL, then the
            // placeholder resource id. With no photo at all, Glide loads the placeholder drawable
            // directly.
            val fallback = figure.photo?.cache?.fileUrl ?: figure.photo?.url ?: R.drawable.img_placeholder_profile

            Glide.with(this@LecturerView)
                .load(fallback)
                .placeholder(R.drawable.img_placeholder_profile)
                .error(R.drawable.img_placeholder_profile)
                .into(it)
        }

        title?.text = figure.fullName

        // With no birth date the description is left unchanged. With both dates the multi-year
        // string gets both years, and with only a birth date the single-year string is used.
        figure.birthDate?.let { start ->
            description?.text = figure.dateOfDeath
                ?.let { finish ->
                    context.getString(R.string.history_date_multi, start.year, finish.year)
                } ?: context.getString(R.string.history_date_single, start.year)
        }
    }

    /**
     * showButton defaults to true. Lecturers use the large venue placeholder, not the profile one.
     */
    fun setData(data: Lecturer, showButton: Boolean = true) {
        val figurePhoto = data.photo
        button?.visibleIf(showButton)

        avatar?.let {
            val fallback = figurePhoto?.cache?.fileUrl ?: figurePhoto?.url ?: R.drawable.img_placeholder_venue_large
            Glide.with(this@LecturerView)
                .load(fallback)
                .placeholder(R.drawable.img_placeholder_venue_large)
                .error(R.drawable.img_placeholder_venue_large)
                .into(it)
        }

        title?.text = data.fio
        description?.text = data.description?.prettyHtml()
    }

    fun setData(data: Venue) {
        // Only the first photo is shown, and an empty list falls through to the placeholder.
        val photo: RemoteFile? = data.photos.firstOrNull()

        avatar?.let {
            val fallback = photo?.cache?.fileUrl ?: photo?.url ?: R.drawable.img_placeholder_venue_large
            Glide.with(this@LecturerView)
                .load(fallback)
                .placeholder(R.drawable.img_placeholder_venue_large)
                .error(R.drawable.img_placeholder_venue_large)
                .into(it)
        }

        title?.text = data.title
        description?.text = data.description?.prettyHtml()
    }
}
