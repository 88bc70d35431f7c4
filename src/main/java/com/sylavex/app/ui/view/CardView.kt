/*
 * Renders one reusable card for several content models (venue, course, lecture, podcast, review
 * event, bookmark and history entries) inside a FrameLayout. At construction, buildUI picks a
 * layout resource from XML attributes, inflates it and caches whichever child views that layout
 * contains; any view the layout lacks stays null. Each setData overload then fills text, toggles
 * visibility and loads the image through Glide, and History and Bookmark overloads only unwrap
 * their payload and forward to the Course, Lecture or Podcast overloads. The favourites button
 * reports clicks through the mutable listener, which the Bookmark overload replaces.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sylavex.app.Numerical
import com.sylavex.app.R
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.numerical
import com.sylavex.app.prettyHtml
import com.sylavex.app.ui.CropMove
import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.History
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Podcast
import com.sylavex.domain.model.ReviewEvent
import com.sylavex.domain.model.Venue

import org.koin.java.KoinJavaComponent

class CardView : FrameLayout {

    /**
     * Layout resource id chosen in buildUI; it is also part of the string passed to CropMove, so
     * the same photo yields a different string per layout.
     */
    private var layout: Int = 0

    /**
     * Every child reference is nullable because the chosen layout may not contain that id, which
     * is why setters go through safe calls.
     */
    private var title: AppCompatTextView? = null
    private var image: ImageView? = null
    private var duration: DurationView? = null
    private var durationContent: DurationView? = null
    private var tags: AppCompatTextView? = null
    private var tvLecturesCount: TextView? = null
    private var viewed: TextView? = null
    private var progressBar: ProgressBar? = null
    private var favorites: ImageView? = null
    private var checked: View? = null
    private var downloaded: View? = null

    private var date: AppCompatTextView? = null
    private var city: AppCompatTextView? = null
    private var buy: AppCompatTextView? = null

    private val prefsHelper: PrefsHelper by KoinJavaComponent.inject(PrefsHelper::class.java)

    /**
     * num is the value read from the style attribute, and layout is the resource it maps to;
     * REVIEW_BOOKMARKS and LECTURE share one resource.
     */
    enum class Layout(val num: Int, val layout: Int) {

        DEFAULT(0, R.layout.view_card),
        REVIEW_BOOKMARKS(1, R.layout.view_card_bookmark),
        REVIEW_CONTINUE(2, R.layout.view_card_continue),
        LECTURE(3, R.layout.view_card_bookmark);

        companion object {
            /**
             * Any unknown num falls back to DEFAULT, e.g. getByNum(7) returns view_card.
             */
            fun getByNum(num: Int) = values().firstOrNull { num == it.num } ?: DEFAULT
        }
    }

    companion object {
        //@formatter:off
        private val layouts = intArrayOf(
            R.layout.view_card,
            R.layout.view_card1,
            R.layout.view_card2,
            R.layout.view_card3,
            R.layout.view_card4,
            R.layout.view_card1_padding,
            R.layout.view_card_continue,
            R.layout.view_card5,
            R.layout.view_card6
        )
        // @formatter:on
    }

    constructor(context: Context) : super(context) {
        buildUI(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        buildUI(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        buildUI(attrs)
    }

    /**
     * Runs once from every constructor, so the layout is fixed for the view's lifetime and setData
     * can only adjust what it inflated.
     */
    private fun buildUI(atts: AttributeSet?) {
        val a = context.obtainStyledAttributes(atts, R.styleable.CardView, 0, 0)

        val enumValue = a.getInt(R.styleable.CardView_enum_layout, 0)
        // A non-negative enum_layout indexes layouts, with out-of-range values clamped to index 0
        // (enum_layout 12 gives view_card); a negative value switches to the style attribute, e.g.
        // style 3 gives view_card_bookmark.
        layout = when {
            enumValue >= 0 -> layouts[enumValue.takeIf { it < layouts.size } ?: 0]
            else -> {
                val value = a.getInt(R.styleable.CardView_style, 0)
                val res = Layout.getByNum(value).layout
                res
            }
        }
        // The TypedArray must be recycled only after both attributes have been read.
        a.recycle()

        inflate(context, layout, this).apply {
            image = findViewById(R.id.image)
            title = findViewById(R.id.title)
            duration = findViewById(R.id.duration)
            durationContent = findViewById(R.id.duration_content)
            tags = findViewById(R.id.tags)
            tvLecturesCount = findViewById(R.id.tv_lectures_count)
            viewed = findViewById(R.id.viewed)
            progressBar = findViewById(R.id.progress_bar)
            favorites = findViewById(R.id.favorites)
            checked = findViewById(R.id.checked)

            date = findViewById(R.id.date)
            city = findViewById(R.id.city)
            buy = findViewById(R.id.buy)

            // The click calls whatever listener holds at click time, so a later assignment from
            // setData(Bookmark) takes effect without re-binding.
            favorites?.setOnClickListener { listener(Action.FAVORITES) }
        }
    }

    /**
     * True unless the stored preference equals "1"; setData(ReviewEvent) hides the buy button when
     * it is false.
     */
    private val reviewStatus: Boolean
        get() = prefsHelper.reviewStatus.get() != "1"

    enum class Action {
        FAVORITES
    }

    /**
     * Defaults to a no-op so a click before any setData does nothing.
     */
    var listener: (Action) -> Unit = {}

    /**
     * Integer division truncates, e.g. 125 seconds gives 2, and null gives 0.
     */
    private fun minutes(seconds: Long?) = seconds?.let { it / 60 } ?: 0L

    /**
     * 20210225 по хорошему нужно писать свою View
     */
    @Deprecated("20210225 по хорошему нужно писать свою View")
    fun setData(data: Venue) {
        title?.text = data.title
        checked?.let { gone(it) }
        downloaded?.let { gone(it) }

        tags?.text = data.description?.prettyHtml()
        val lecturesCount = data.lecturesCount
        tvLecturesCount?.text = "$lecturesCount лекции"

        // load receives either the first photo URL or a placeholder resource id, and the card
        // requires R.id.image in its layout because image is force-unwrapped.
        Glide
            .with(context)
            .load(data.photos.firstOrNull()?.url ?: R.drawable.img_placeholder_venue_large)
            .error(R.drawable.img_placeholder_lecture)
            .into(image!!)
    }

    fun setData(data: History) {
        // Courses are shown without progress, Lectures with progress; any other payload type
        // leaves the card unchanged.
        when (data.data) {
            is Course -> setData((data.data as Course))
            is Lecture -> setData((data.data as Lecture), showProgress = true)
        }
    }

    fun setData(data: ReviewEvent) {
        date?.text = data.startDate
        title?.text = data.title
        // The city text is only overwritten when present, so a reused card keeps the previous city
        // when this one is null.
        if (data.city != null) {
            city?.text = data.city
        }
        Glide
            .with(context)
            .load(data.photo)
            .error(R.drawable.img_placeholder_lecture)
            .into(image!!)
        if (!reviewStatus) {
            buy?.let { gone(it) }
        }
    }

    fun setData(data: Bookmark, onFav: (Bookmark) -> Unit) {
        // Replaces the listener for this card so the favourites button removes or toggles exactly
        // this bookmark through onFav.
        listener = {
            when (it) {
                Action.FAVORITES -> onFav(data)
            }
        }
        // Every supported bookmark payload is rendered with the favourites button visible; other
        // payload types only get the new listener.
        when (data.data) {
            is Course -> setData((data.data as Course), true)
            is Lecture -> setData((data.data as Lecture), showFavButton = true)
            is Podcast -> setData((data.data as Podcast), true)
        }
    }

    fun setData(data: Podcast, showFavButton: Boolean = false) {
        title?.text = data.title
        checked?.let { gone(it) }
        durationContent?.let { gone(it) }
        duration?.let { gone(it) }
        viewed?.let { gone(it) }
        progressBar?.let { gone(it) }
        favorites?.visibleIf(showFavButton)
        // The count label appears only for a non-zero track count, though its text is set in both
        // cases.
        tvLecturesCount?.visibleIf(data.tracksCount != 0)
        tvLecturesCount?.text = data.tracksCount.numerical(Numerical.TRACKS)

        val scaleCrop = CropMove(1f, "${data.photo?.url}_layout $layout")
        Glide
            .with(context)
            .load(data.photo?.url ?: R.drawable.img_placeholder_lecture)
            .transform(scaleCrop)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.img_placeholder_lecture)
            .error(R.drawable.img_placeholder_lecture)
            .into(image!!)

        tags?.text = data.contentType.firstOrNull()?.title

        // viewed was hidden above and is shown again here with the view count, so it ends up
        // visible whenever the layout has it.
        viewed?.let { visible(it) }
        viewed?.text = "${data.viewsCount}"
    }

    fun setData(data: Course, showFavButton: Boolean = false) {
        title?.text = data.title
        checked?.let { gone(it) }
        durationContent?.let { gone(it) }
        duration?.let { gone(it) }
        viewed?.let { gone(it) }
        progressBar?.let { gone(it) }
        favorites?.visibleIf(showFavButton)
        // Same rule as podcasts: the lecture count shows only when count is non-zero.
        tvLecturesCount?.visibleIf(data.count != 0)
        tvLecturesCount?.text = data.count.numerical(Numerical.LECTURES)

        val scaleCrop = CropMove(1f, "${data.photo?.url}_layout $layout")
        Glide
            .with(context)
            .load(data.photo?.url ?: R.drawable.img_placeholder_lecture)
            .transform(scaleCrop)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.img_placeholder_lecture)
            .error(R.drawable.img_placeholder_lecture)
            .into(image!!)

        tags?.text = data.contentType.firstOrNull()?.title

        viewed?.text = "${data.viewsCount}"
        viewed?.let { visible(it) }
    }

    @JvmOverloads
    fun setData(
        data: Lecture,
        showGroups: Boolean = false,
        showProgress: Boolean = false,
        showFavButton: Boolean = false,
        showDuration: Boolean = true,
    ) {
        favorites?.visibleIf(showFavButton)

        title?.text = data.title

        // The checked mark reflects isViewed on every bind, so reused cards do not keep a stale
        // mark.
        with(checked) { this?.visibility = if (data.isViewed) View.VISIBLE else View.GONE }

        // Both media present gives BOTH, video only gives VIDEO, and audio only or neither falls
        // through to AUDIO.
        val type = when {
            data.audio != null && data.video != null -> DurationView.Type.BOTH
            data.video != null -> DurationView.Type.VIDEO
            else -> DurationView.Type.AUDIO
        }

        // Layouts with duration_content receive the media type there; otherwise the plain duration
        // view gets it.
        if (durationContent != null) {
            durationContent?.apply { this.type = type }
            durationContent?.setDuration(null)
        } else {
            this.duration?.apply { this.type = type }
        }

        val duration = data.duration
        val breakpoint = data.breakpoint

        // In progress mode the duration view is switched to SMALL and given breakpoint and total
        // minutes, e.g. breakpoint 150 and duration 600 pass 2 and 10; a zero duration passes only
        // the breakpoint minutes.
        if (showProgress) {
            durationContent?.let { gone(it) }
            this.duration?.apply { this.type = DurationView.Type.SMALL }
            if (duration != 0L) {
                this.duration?.setDuration(
                    minutes(breakpoint).toInt(),
                    minutes(duration).toInt()
                )
            } else {
                this.duration?.setDuration(
                    minutes(breakpoint).toInt()
                )
            }
            this.duration?.let { gone(it) }
        } else {
            // Outside progress mode, duration_content is shown unless the lecture is rendered as
            // its group.
            durationContent?.visibleIf((!data.isGroup() || !showGroups))
            this.duration?.setDuration(minutes(duration).toInt())

            // The elvis binds tighter than !=, so the view's current type, or the local type if
            // the view is absent, is compared with SMALL; a zero duration is then shown only for
            // non-SMALL types.
            this.duration?.visibleIf(
                (!data.isGroup() || !showGroups) &&
                        (duration != 0L || this.duration?.type ?: type != DurationView.Type.SMALL)
            )
        }

        // This call runs last for the duration view, so showDuration decides its final visibility
        // regardless of the branches above.
        this.duration?.visibleIf(showDuration)

        tvLecturesCount?.visibleIf(showGroups && data.isGroup())

        progressBar?.visibleIf(showProgress)
        // Max and progress are raw seconds, e.g. breakpoint 90 of duration 300 fills 30 percent.
        progressBar?.let {
            it.max = duration.toInt()
            it.progress = breakpoint.toInt()
        }

        // A group rendered as a group replaces the lecture's title, count and image with the
        // group's.
        if (showGroups && data.isGroup()) {
            title?.text = data.group.title

            val count = data.group.count
            tvLecturesCount?.text = count.numerical(Numerical.LECTURES)

            val scaleCrop = CropMove(1f, "${data.group.picture?.url}_layout $layout")
            Glide
                .with(context)
                .load(data.group.picture?.url ?: R.drawable.img_placeholder_lecture)
                .transform(scaleCrop)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.img_placeholder_lecture)
                .error(R.drawable.img_placeholder_lecture)
                .into(image!!)
        } else {
            val scaleCrop = CropMove(1f, "${data.group.picture?.url}_layout $layout")
            Glide
                .with(context)
                .load(data.photo?.url ?: R.drawable.img_placeholder_lecture)
                .transform(scaleCrop)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.img_placeholder_lecture)
                .error(R.drawable.img_placeholder_lecture)
                .into(image!!)
        }

        tags?.text = data.contentType.firstOrNull()?.title
        viewed?.text = "${data.viewsCount}"
        // The views count is hidden whenever the progress bar is shown.
        viewed?.visibleIf(!showProgress)
    }
}
