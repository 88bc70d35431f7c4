/*
 * Shows one lecture's details in a custom FrameLayout built from a layout resource: image, title,
 * description, related people, period, event and course, media buttons, download and favorite
 * state, a book list and a subscription banner. Every constructor runs buildUI, which finds the
 * child views and wires their clicks so they all report to the single `listener`. Screen actions
 * arrive as Actions values through onAction1, player-control actions through onAction2, and
 * seek-bar moves through onProgressChanged. The host calls setData with a Lecture, then calls
 * setMax/setProgress, enableAudioControls, updateDownloadState/updateDownloadProgress,
 * updateFavoriteState and setHasSubscription as playback, downloads and account state change. The
 * lecture last given to setData is kept so that download state can check for a locally cached
 * file.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.Glide
import com.sylavex.app.R
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.prettyHtml
import com.sylavex.app.ui.view.LectureView.Actions.*
import com.sylavex.app.ui.view.compose.LectureNoSubscriptionView
import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.global.asFormattedDate
import com.sylavex.domain.model.Book
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.RemoteFile
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Each of the three constructors calls buildUI, so the view is set up the same way whether it is
 * created in code or inflated from XML.
 */
class LectureView : FrameLayout {

    constructor(context: Context) : super(context) { buildUI(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { buildUI(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { buildUI(attrs) }

    /**
     * Click handlers in this view send these values through listener.onAction1, and the Compose
     * subscription banner sends SUBSCRIPTION.
     */
    enum class Actions {
        DOWNLOAD, DOWNLOAD_VIDEO, LECTURER, AUDIO, VIDEO, COURSE, LECTURER_ALL, PERIOD, EVENT, PERSON, FAVORITES, SUBSCRIPTION
    }

    /**
     * One listener receives both action types and seek-bar progress. The empty touch callbacks
     * mean an implementer only has to write onProgressChanged.
     */
    interface Listeners : IAction2<Actions, PlayerControlView.Actions>, SeekBar.OnSeekBarChangeListener {

        override fun onStartTrackingTouch(seekBar: SeekBar) { }

        override fun onStopTrackingTouch(seekBar: SeekBar) { }

    }

    /**
     * Clicks that happen while this is null are dropped silently through the safe calls.
     */
    var listener: Listeners? = null
    private var image: ImageView? = null
    var playControl: PlayerControlView? = null
    private var progress: SeekBar? = null
    private var name: TextView? = null
    private var description: TextView? = null
    private var tags: TextView? = null
    private var download: ImageView? = null
    private var viewed: ImageView? = null
    private var lecturer: LecturerView? = null
    private var course: LecturerView? = null
    private var time: TextView? = null
    private var left: TextView? = null
    private var lecturerContainer: ViewGroup? = null
    private var courseContainer: ViewGroup? = null
    private var cbFav: CheckBox? = null
    private var svDownload: StatedView? = null

    /**
     * Inflates view_lecture with this view as the parent and caches each child once, so later
     * updates do not repeat findViewById lookups. Any id missing from the layout leaves its field
     * null, and every use of it is skipped.
     */
    private fun buildUI(attrs: AttributeSet?) {
        val container = inflate(context, R.layout.view_lecture, this)

        image = container.findViewById(R.id.image)
        playControl = container.findViewById(R.id.playControl)
        progress = container.findViewById(R.id.progress)
        name = container.findViewById(R.id.name)
        tags = container.findViewById(R.id.tags)
        download = container.findViewById(R.id.download)
        viewed = container.findViewById(R.id.viewed)
        description = container.findViewById(R.id.description)
        lecturer = container.findViewById(R.id.lecturer)
        time = container.findViewById(R.id.time)
        left = container.findViewById(R.id.left)
        lecturerContainer = container.findViewById(R.id.containerLecturer)
        cbFav = container.findViewById(R.id.cbFav)
        svDownload = container.findViewById(R.id.svDownload)
        svDownloadVideo = container.findViewById(R.id.svDownloadVideo)

        cbFav?.setOnClickListener { listener?.onAction1(FAVORITES) }
        svFav?.setOnClickListener { listener?.onAction1(FAVORITES) }

        svDownload?.setOnClickListener { listener?.onAction1(DOWNLOAD) }
        svDownloadVideo?.setOnClickListener { listener?.onAction1(DOWNLOAD_VIDEO) }
        playControl?.listener = PlayerListener()
        download?.setOnClickListener { listener?.onAction1(DOWNLOAD) }
        lecturer?.setOnClickListener { (listener?.onAction1(LECTURER)) }
        lecturer?.allLecturesClick = { listener?.onAction1(LECTURER_ALL) }
        course?.setOnClickListener { (listener?.onAction1(COURSE)) }

        // Only progress changes are passed on, together with the fromUser flag, so the host can
        // tell a user drag from a setProgress update. Touch start and stop are ignored here.
        progress?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.onProgressChanged(seekBar, progress, fromUser)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })

        buttonsLayout = container.findViewById(R.id.buttonsLayout2)
        actionDivider1 = container.findViewById(R.id.actionDivider1)
        btnVideo = container.findViewById(R.id.btnVideo)
        btnAudio = container.findViewById(R.id.btnAudio)
        btnDivider = container.findViewById(R.id.btnDivider)
        tvPerson = container.findViewById(R.id.tvPerson)
        tvPeriod = container.findViewById(R.id.tvPeriod)
        tvEvent = container.findViewById(R.id.tvEvent)
        periodContainer = container.findViewById(R.id.periodContainer)
        figureContainer = container.findViewById(R.id.figureContainer)
        eventContainer = container.findViewById(R.id.eventContainer)
        descriptionMore = container.findViewById(R.id.descriptionMore)
        tvDate = container.findViewById(R.id.tvDate)
        tvViewCount = container.findViewById(R.id.tvViewCount)
        tvTime = container.findViewById(R.id.tvTime)
        tvCourse = container.findViewById(R.id.tvCourse)

        bannerNoSubscriptionView = container.findViewById(R.id.compose_no_subscription)

        descriptionMore?.apply {
            gone()
        }
        // The description is never truncated, which is why the "more" link is hidden just above.
        description?.maxLines = Int.MAX_VALUE

        tvPeriod?.setOnClickListener { listener?.onAction1(PERIOD) }
        tvPerson?.setOnClickListener { listener?.onAction1(PERSON) }
        tvEvent?.setOnClickListener { listener?.onAction1(EVENT) }

        // The subscription banner content is set only while the review status is not "1"
        if (prefsHelper?.reviewStatus?.get() != "1") {
            setSubscriptionBannerContent()
        }

        containerBooks = container.findViewById(R.id.containerBooks)
        listBooks = container.findViewById(R.id.listBooks)

    }

    /**
     * Forwards every player-control action unchanged as the listener's second action type.
     */
    private inner class PlayerListener : IAction<PlayerControlView.Actions> {
        override fun onAction(action: PlayerControlView.Actions) {
            listener?.onAction2(action)
        }
    }

    private var btnVideo: Button? = null
    private var btnAudio: Button? = null
    private var btnDivider: View? = null
    private var buttonsLayout: View? = null
    private var actionDivider1: View? = null
    private var tvPerson: TextView? = null
    private var tvPeriod: TextView? = null
    private var tvEvent: TextView? = null
    private var periodContainer: ViewGroup? = null
    private var figureContainer: ViewGroup? = null
    private var eventContainer: ViewGroup? = null
    private var descriptionMore: TextView? = null
    private var tvDate: TextView? = null
    private var tvViewCount: TextView? = null
    private var tvTime: TextView? = null
    private var tvCourse: TextView? = null

    private var bannerNoSubscriptionView: ComposeView? = null

    private var containerBooks: LinearLayout? = null
    private var listBooks: LinearLayoutWithAdapter? = null

    /**
     * Call this before setProgress, because the remaining time shown there is computed from the
     * current max.
     */
    fun setMax(max: Int) {
        progress?.max = max
    }

    /**
     * Shows the elapsed time and the remaining time with a minus sign. For example, with max 300
     * and progress 65, the labels read "1:05" and "-3:55".
     */
    fun setProgress(progress: Int) {
        this.progress?.let {
            it.progress = progress
            val max = it.max

            time?.apply {
                text = secondsToString(progress.toLong())
            }?.visible()

            left?.apply {
                text = "-" + secondsToString((max - progress).toLong())
            }?.visible()
        }
    }

    /**
     * Turns a duration into Russian words, giving hours only when there is at least one. For
     * example, 3725 s gives hours 1 and minutes 2, so the result is "1 час 2 минуты", while 300 s
     * gives "5 минут". Negative input is clamped to zero, so numerical never receives a negative
     * count from here.
     */
    private val secondsToString2: (Long) -> String = { t: Long ->
        val seconds = t.coerceAtLeast(0)
        val hours = if (TimeUnit.SECONDS.toHours(seconds) == 0L) null else TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
        val names1 = listOf("час", "часа", "часов")
        val names2 = listOf("минута", "минуты", "минут")
        hours?.let { numerical(it.toInt(), names1) + " " + numerical(minutes.toInt(), names2) }
            ?: numerical(minutes.toInt(), names2)
    }

    /**
     * Builds a clock string by padding each part to two digits and dropping one leading zero. For
     * example, 65 s becomes "01:05" and then "1:05", 3725 s becomes "1:02:05", and 0 becomes
     * "0:00". The hour part is left out when it is zero.
     */
    private val secondsToString: (Long) -> String = { t: Long ->
        val seconds = t.coerceAtLeast(0)
        val hours = if (TimeUnit.SECONDS.toHours(seconds) == 0L) null else TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
        val seconds1 = TimeUnit.SECONDS.toSeconds(seconds) % 60

        val list = listOfNotNull(
            hours,
            minutes,
            seconds1
        )

        list.joinToString(":") { String.format("%02d", it) }.removePrefix("0")
    }

    /**
     * Only shows the video button and makes it report VIDEO. The file itself is handled by whoever
     * handles that action.
     */
    private fun populateVideo(video: RemoteFile, defaultThumbnail: RemoteFile?) {
        btnVideo?.apply {
            visible()
        }
        btnVideo?.setOnClickListener {
            listener?.onAction1(VIDEO)
        }
    }

    /**
     * setData hides these controls, so the host must call this after setData to show audio
     * playback.
     */
    fun enableAudioControls(enable: Boolean) {
        Log.d(tag(), "enableAudioControls: $enable")

        if (enable) {
            playControl?.visible()
            progress?.visible()
        } else {
            playControl?.gone()
            progress?.gone()
        }
    }

    /**
     * Shows the audio button and makes it report AUDIO, in the same way as populateVideo.
     */
    private fun populateAudio(audio: RemoteFile, audioTitle: String?) {
        btnAudio?.apply {
            visible()
        }
        btnAudio?.setOnClickListener {
            listener?.onAction1(AUDIO)
        }
    }

    private fun populateHistoricalPeriod(period: Period): String {
        return period.let { period ->
            period.startDate?.let { startDate ->
                period.endDate?.let {
                    context.getString(
                        R.string.history_date_multi,
                        startDate.year,
                        it.year
                    )
                } ?: context.getString(R.string.history_date_single, startDate.year)
            }
        } ?: ""
    }

    private var lecture: Lecture? = null

    /**
     * Rebuilds the whole view from one lecture. Because the view can be given a different lecture
     * later, each optional part is first hidden or shown and then set again.
     */
    fun setData(data: Lecture) {
        lecture = data
        // These are reset first, because the populate calls below only ever make buttons visible
        // and never hide them.
        btnVideo?.gone()
        btnDivider?.gone()
        btnAudio?.gone()
        buttonsLayout?.gone()

        playControl?.gone()
        progress?.gone()

        // The placeholder is shown while the image loads and also when the URL is null or the load
        // fails. Binding Glide to this view ties the request to the view's lifecycle.
        image?.let {
            Glide
                .with(this)
                .load(data.photo?.url)
                .placeholder(R.drawable.img_placeholder_lecture)
                .error(R.drawable.img_placeholder_lecture)
                .into(it)
        }

        name?.text = data.title
        description?.text = data.description?.prettyHtml()
        description?.visibleIf(!data.description.isNullOrBlank())

        data.video?.also { populateVideo(it, data.photo) }
        data.audio?.also { populateAudio(it, data.title) }

        // Media buttons are shown only for ids below 100000 that have audio or video
        buttonsLayout?.visibleIf(data.id < 100000 && (data.audio != null || data.video != null))

        // svDownload's visibility is set just before actionDivider1 reads it, so the order of
        // these lines matters.
        svDownload?.visibleIf(data.audio != null)
        svDownloadVideo?.visibleIf(data.video != null)
        actionDivider1?.visibleIf(svDownload?.visibility == VISIBLE)

        // All containers are shown first, and each one whose data is null is then hidden by the
        // elvis branch on the following lines.
        periodContainer?.visible()
        lecturerContainer?.visible()
        figureContainer?.visible()
        courseContainer?.visible()
        eventContainer?.visible()
        tvCourse?.visible()
        data.historicalPeriod?.let { tvPeriod?.text = it.title } ?: periodContainer?.gone()
        // Expects at least one content type, because first() throws on an empty list.
        tags?.text = data.contentType.first().title
        data.lecturer?.also { lecturer?.setData(it) } ?: lecturerContainer?.gone()
        data.historicalFigure?.let { tvPerson?.text = it.fullName } ?: figureContainer?.gone()
        data.place?.also { course?.setData(it) } ?: courseContainer?.gone()
        data.historicalEvents?.firstOrNull()?.let { tvEvent?.text = it.title } ?: eventContainer?.gone()

        data.course?.apply {
            // The title is escaped before it is interpolated into the markup.
            tvCourse?.text = Html.fromHtml("курс: <font color=\"#D7282C\">${Html.escapeHtml(title)}</font>")
            tvCourse?.setOnClickListener { listener?.onAction1(COURSE) }
        }?: tvCourse?.gone()

        // The divider appears only when both media buttons are visible, which is decided by the
        // populate calls above.
        btnDivider?.visibleIf(btnAudio?.visibility == VISIBLE && btnVideo?.visibility == VISIBLE)

        viewed?.visibleIf(data.isViewed)

        tvViewCount?.text = data.viewsCount.toString()
        tvDate?.text = data.date?.asFormattedDate()
        val time = data.duration
        // Duration is in seconds. A zero duration hides the label instead of showing "0 минут".
        tvTime?.text = secondsToString2(time)
        tvTime?.visibleIf(time != 0L)

        containerBooks?.visibleIf(data.books.isNotEmpty())

        // The adapter reads data.books directly and builds a new BookView for each position it is
        // asked for.
        if (data.books.isNotEmpty()) {
            listBooks?.setAdapter(object : BaseAdapter() {
                override fun getCount(): Int {
                    return data.books.count()
                }

                override fun getItem(position: Int): Book {
                    return data.books[position]
                }

                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val ut = BookView(parent.context)

                    ut.setData(getItem(position))

                    return ut
                }

            })

            // Requests a new layout so the container measures itself again with the new rows.
            listBooks?.requestLayout()
        }

    }

    /**
     * The log tag is the runtime class name.
     */
    fun tag(): String = this::class.java.toString()

    /**
     * Resolved on first use. In the layout editor there is no Koin, so it gives null there, the
     * review-status check in buildUI then fails, and the banner content is set.
     */
    private val prefsHelper: PrefsHelper? by lazy {
        if (isInEditMode) {
            null
        } else {
            (object : KoinComponent {
                val ps: PrefsHelper by inject()
            }).ps
        }
    }

    /**
     * Picks one of three noun forms from the last digits. For example, 1 and 21 use titles[0], 3
     * and 24 use titles[1], and 0, 7, 11 and 112 use titles[2], because a remainder of 5..19 mod
     * 100 always takes the third form. A negative number would produce a negative index.
     */
    internal fun numerical(number: Int, titles: List<String>): String {
        val cases = intArrayOf(2, 0, 1, 1, 1, 2)
        return "$number ${titles[if (number % 100 in 5..19) 2 else cases[min(number % 10, 5)]]}"
    }

    private var svFav: StatedView? = null

    /**
     * Keeps both favorite widgets in step, using state 1 for a favorite and 0 otherwise.
     */
    fun updateFavoriteState(isFavorite: Boolean) {
        svFav?.setState(if (isFavorite) 1 else 0)
        cbFav?.isChecked = isFavorite
    }

    /**
     * Exposes the StatedView state, 0 when the view is missing, so the host can decide what a
     * download tap should do.
     */
    val downloadStateAudio: Int get() = svDownload?.getState() ?: 0
    val downloadStateVideo: Int get() = svDownloadVideo?.getState() ?: 0
    private var svDownloadVideo: StatedView? = null

    /**
     * Sets state 1 while a download runs, 2 when the matching file of the current lecture has a
     * cached local file, and 0 otherwise. Before setData has run, lecture is null, so the state is
     * 0 unless a download is in progress.
     */
    fun updateDownloadState(inProgress: Boolean, isVideo: Boolean) {
        val statedView = if (isVideo) svDownloadVideo else svDownload
        val isDownloaded = (if (isVideo) lecture?.video else lecture?.audio)?.cache?.localFile != null
        statedView?.setState(if (inProgress) 1 else if (isDownloaded) 2 else 0)
    }

    /**
     * The download is treated as audio unless isVideo is passed.
     */
    fun updateDownloadProgress(position: Int, max: Int, isVideo: Boolean = false) {
        val statedView = if (isVideo) svDownloadVideo else svDownload
        statedView?.updateDownloadProgress(position, max)
    }

    /**
     * The Compose content is set once. The banner's button sends SUBSCRIPTION through the same
     * listener as the other actions.
     */
    private fun setSubscriptionBannerContent() {
        bannerNoSubscriptionView?.setContent {
            LectureNoSubscriptionView(
                modifier = Modifier
                    .fillMaxWidth(),
                onSubscribeClick = { listener?.onAction1(SUBSCRIPTION) },
            )
        }
    }

    /**
     * Only changes visibility, so the content set in buildUI stays the same between calls.
     */
    fun setHasSubscription(hasSubscription: Boolean) {
        bannerNoSubscriptionView?.visibleIf(!hasSubscription)
    }

}
