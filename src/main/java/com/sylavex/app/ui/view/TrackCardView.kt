/*
 * Renders one podcast track as a card with a play button, a title, a duration text and a progress
 * bar of how far it was played. Views are bound through the layout delegate, so initViews and
 * applyAttrs do nothing. setData fills every view on each bind and hands the play click back with
 * the bound track.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.sylavex.app.Numerical
import com.sylavex.app.R
import com.sylavex.app.minutes
import com.sylavex.app.numerical
import com.sylavex.domain.model.PodcastTrack

class TrackCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView(context, attrs, defStyleAttr, R.layout.view_podcast_track) {

    private val card by layout<CardView>(R.id.cardView)
    private val play by layout<ImageView>(R.id.play)
    private val title by layout<TextView>(R.id.title)
    private val durationView by layout<TextView>(R.id.duration)
    private val menu by layout<ImageView>(R.id.menu)
    private val progressBar by layout<ProgressBar>(R.id.progress)

    private var track: PodcastTrack? = null

    override fun initViews() = Unit

    override fun applyAttrs(attrs: AttributeSet?) = Unit

    fun setData(
        track: PodcastTrack,
        isActive: Boolean,
        isPlay: Boolean,
        playListener: (PodcastTrack) -> Unit
    ) {
        this.track = track
        title.text = track.title
        // A null audio or duration counts as 0 minutes, which sends the text to the fallback
        // branches below.
        val minutes = track.audio?.duration?.let { it.toInt().minutes() } ?: 0
        durationView.text = if (track.isListened) {
            "Прослушано"
        } else {
            // Non-zero minutes show the breakpoint against the duration via Numerical.duration. If
            // minutes() yields 0 but the raw duration is positive, the raw value is shown with
            // Numerical.SECONDS. Otherwise Numerical.duration gets 0 minutes.
            if (minutes != 0) Numerical.duration(track.breakpoint.minutes(), minutes)
            else if ((track.audio?.duration?.toInt() ?: 0) > 0)
                (track.audio?.duration?.toInt() ?: 0).numerical(Numerical.SECONDS)
            else Numerical.duration(track.breakpoint.minutes(), minutes)
        }
        // Max is the raw duration and progress is the breakpoint, so both must use one unit;
        // without audio, max is 0.
        progressBar.max = track.audio?.duration?.toInt() ?: 0
        progressBar.progress = track.breakpoint
        play.setOnClickListener { playListener(track) }
        // Pause shows only when the card is both active and playing; an active but paused track
        // shows play.
        play.setImageResource(if (isPlay && isActive) R.drawable.button_pause else R.drawable.button_play)
        // Active cards get grey_15 and the active progress drawable; the others get blue_bg and
        // the plain drawable.
        card.setCardBackgroundColor(resources.getColor(if (isActive) R.color.grey_15 else R.color.blue_bg))
        progressBar.progressDrawable = ResourcesCompat.getDrawable(
            resources,
            if (isActive) R.drawable.progress_player_track_active else R.drawable.progress_player_track,
            null
        )
    }
}
