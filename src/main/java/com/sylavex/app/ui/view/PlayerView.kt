/*
 * Shows the now-playing screen for one Item: its artwork, title, lecturer name, download marker,
 * play control and seek timer. setData fills the views and sends play-control actions and seek-bar
 * changes to listener, while taps on close reach listener as Actions.CLOSE. subscribeToAudioEvents
 * keeps the play control and timer in step with player events, delivered on the main thread. That
 * subscription is disposed when the view is detached from its window. updateProgress, setProgress
 * and setMax write straight to the timer.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.ui.view.compose.Item
import com.sylavex.app.ui.view.compose.PlayerVM
import com.sylavex.device.model.PlayFinishedEvent
import com.sylavex.device.model.PlayMetadataEvent
import com.sylavex.device.model.PlayProgressEvent
import com.sylavex.device.model.PlayStateEvent
import com.sylavex.device.model.PlayerEvent
import com.sylavex.domain.global.tag

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PlayerView : CustomView {
    private val image by layout<ImageView>(R.id.image)
    private val close by layout<View>(R.id.ivClose)
    val playControl by layout<PlayerControlView>(R.id.playControl)
    private val timer by layout<TimeSeekerView>(R.id.timer)
    private val title by layout<TextView>(R.id.title)
    private val name by layout<TextView>(R.id.name)
    private val download by layout<View>(R.id.download)
    /**
     * Holds the subscription made in subscribeToAudioEvents so that onDetachedFromWindow can end
     * it.
     */
    private var audioEventsDisposable: Disposable? = null
    /**
     * Called with every PlayStateEvent, before the play control is switched to match it.
     */
    private var playStateListener: ((PlayStateEvent) -> Unit)? = null
    /**
     * Receives close taps, play-control actions and seek changes; while it is null these are
     * dropped.
     */
    var listener: Listeners? = null

    enum class Actions {
        CLOSE
    }

    constructor(ctx: Context) : this(ctx, null, 0)

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr,
        R.layout.view_player
    )

    override fun initViews() {}

    override fun initListeners() {
        close.setOnClickListener { listener?.onAction1(Actions.CLOSE) }
    }

    override fun applyAttrs(attrs: AttributeSet?) {}


    /**
     * Both values go through toInt before reaching the timer, and a negative max becomes 0 in
     * setMax.
     */
    fun updateProgress(progress: PlayerVM.Progress) {
        Log.d(tag(), "p ${progress.progress}, m ${progress.max}")
        setProgress(progress.progress.toInt())
        setMax(progress.max.toInt())
    }

    fun setData(data: Item) {
        // The marker shows only when the audio has a cached local file; a null audio, cache or
        // localFile hides it.
        download.visibleIf(data.audio()?.cache?.localFile != null)
        // Uses photo_player when it is non-null and photo otherwise; the lecture placeholder shows
        // while loading and on error.
        Glide.with(this)
            .load(data.photo_player() ?: data.photo())
            .placeholder(R.drawable.img_placeholder_lecture)
            .error(R.drawable.img_placeholder_lecture)
            .into(image)
        title.text = data.title()
        name.visibleIf(data.lecturer() != null)
        // The text is replaced only when a lecturer exists, so with none the hidden view keeps its
        // earlier text.
        data.lecturer()?.let { name.text = it }
        // Replaced on every setData call; listener is read at tap time, so a listener set later
        // still gets onAction2.
        playControl.listener = object : IAction<PlayerControlView.Actions> {
            override fun onAction(action: PlayerControlView.Actions) {
                listener?.onAction2(action)
            }
        }
        // Only onProgressChanged is forwarded, and fromUser is passed on so the receiver can tell
        // drags from programmatic changes.
        timer.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    fun setProgress(progress: Int) {
        timer.setProgress(progress)

    }

    fun setMax(max: Int) {
        // Clamps a negative max to 0, so -5 becomes 0.
        timer.setMax(if (max < 0) 0 else max)
    }

    fun subscribeToAudioEvents(
        audioEventBus: Observable<PlayerEvent>,
        listener: (PlayStateEvent) -> Unit
    ) {
        playStateListener = listener
        // Observing on the main thread is needed because onPlayerEvent changes views.
        audioEventsDisposable = audioEventBus.observeOn(AndroidSchedulers.mainThread())
            .subscribe { onPlayerEvent(it) }
    }

    private fun onPlayerEvent(event: PlayerEvent) {
        Log.d(this.javaClass.toString(), "PlayerEvent is ${event.javaClass}")
        when (event) {
            is PlayMetadataEvent -> {
                // metadata events are ignored
            }
            is PlayStateEvent -> {
                Log.d(javaClass.toString(), "PlayStateEvent is playing ${event.isPlaying}")
                playStateListener?.invoke(event)
                if (event.isPlaying) {
                    playControl.play()
                } else {
                    playControl.stop()
                }
            }

            is PlayProgressEvent -> {
                // Any progress event also puts the control in its playing state, even if no
                // PlayStateEvent arrived first.
                playControl.play()
                setProgress(event.seconds.toInt())
            }

            is PlayFinishedEvent -> {
                playControl.stop()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Ends event delivery so the detached view stops receiving player updates.
        audioEventsDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * The tracking callbacks default to no-ops, so implementers supply only onProgressChanged and
     * the IAction2 callbacks.
     */
    interface Listeners : IAction2<Actions, PlayerControlView.Actions>,
        SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
