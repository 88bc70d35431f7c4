/*
 * Playback control bar that inflates either a full or a short layout, chosen once by a styled
 * boolean. Taps on play, rewind, forward and speed reach listener as Actions values, and this view
 * never emits CLOSE. The view does not change its own state on a tap. Callers switch the play icon
 * with play and stop, and set the speed label with setSpeedText, for example with a Speed entry's
 * title.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

import com.sylavex.app.R

class PlayerControlView : FrameLayout {

    enum class Actions {
        PLAY,
        REWIND,
        FORWARD,
        SPEED,
        CLOSE
    }

    /**
     * Each entry pairs a playback multiplier with the string resource for its label; for example,
     * X_1_5 carries 1.5f.
     */
    enum class Speed(val speed: Float, val title: Int) {
        X_1(1f, R.string.playback_speed_1x),
        X_1_25(1.25f, R.string.playback_speed_125x),
        X_1_5(1.5f, R.string.playback_speed_15x),
        X_1_75(1.75f, R.string.playback_speed_175x),
        X_2(2f, R.string.playback_speed_2x)
    }

    companion object {
        private val layout = R.layout.view_player_control
        private val layoutShort = R.layout.view_player_control_short
    }

    private var play: ImageView? = null
    private var rewind: ImageView? = null
    private var forward: ImageView? = null
    private var speed: TextView? = null

    /**
     * This is only read inside buildUI, so changing it after construction does not swap the
     * layout.
     */
    var isShort: Boolean = false
    /**
     * Read at click time; while it is null, taps are ignored.
     */
    var listener: IAction<Actions>? = null

    constructor(context: Context) : super(context) {
        buildUI(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        buildUI(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        buildUI(attrs)
    }

    private fun buildUI(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.PlayerControlView, 0, 0)
            .let {
                // Index 0 of the styleable array, falling back to the current false value when the
                // attribute is absent.
                isShort = it.getBoolean(0, isShort)
                it.recycle()
            }

        val currentLayout = when (isShort) {
            true -> layoutShort
            else -> layout
        }

        inflate(context, currentLayout, this)
            .apply {
                play = this.findViewById(R.id.play)
                rewind = this.findViewById(R.id.rewind)
                forward = this.findViewById(R.id.forward)
                // The label starts at the 1x title whatever the player's real speed is, until
                // setSpeedText is called.
                speed = this.findViewById<TextView>(R.id.speed)
                    ?.apply { text = this@PlayerControlView.context.getString(Speed.X_1.title) }

                play?.setOnClickListener { listener?.onAction(Actions.PLAY) }
                rewind?.setOnClickListener { listener?.onAction(Actions.REWIND) }
                forward?.setOnClickListener { listener?.onAction(Actions.FORWARD) }
                speed?.setOnClickListener { listener?.onAction(Actions.SPEED) }
            }
    }

    fun play() {
        // While playing, the button shows the pause icon; stop restores the play icon.
        play?.setImageResource(R.drawable.ic_pause_72)
    }

    fun stop() {
        play?.setImageResource(R.drawable.ic_play_72)
    }

    fun setSpeedText(@StringRes title: Int) {
        speed?.text = context.getString(title)
    }

}
