/*
 * Shows a seek bar between two labels: the elapsed seconds and the remaining seconds, prefixed
 * with a minus. The init block inflates the layout, looks up the three views, sets start values
 * from styled attributes, registers the view as the bar's listener and fills the labels once.
 * After that, drags, setProgress and setMax all end in update, which formats both labels with
 * secondsToString.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import com.sylavex.app.R
import java.util.concurrent.TimeUnit

class TimeSeekerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnSeekBarChangeListener {


    companion object {
        private val layout: Int = R.layout.view_time_seeker

    }

    lateinit var seekBar: SeekBar
    private lateinit var elapsed: TextView
    private lateinit var left: TextView

    // Formats seconds as [hh:]mm:ss with the leading zero removed
    private val secondsToString: (Long) -> String = { secondsLong: Long ->
        val seconds = secondsLong.coerceAtLeast(0)
        listOfNotNull(
            TimeUnit.SECONDS.toHours(seconds).takeIf { it != 0L },
            TimeUnit.SECONDS.toMinutes(seconds) % 60,
            TimeUnit.SECONDS.toSeconds(seconds) % 60
        ).joinToString(":") { "%02d".format(it) }
            .removePrefix("0")
    }

    init {

        buildUI(attrs)
    }

    private fun buildUI(attrs: AttributeSet?) {
        val rootView = inflate(context, R.layout.view_time_seeker, this)
        // Get the views from the layout
        left = rootView.findViewById(R.id.left)
        elapsed = rootView.findViewById(R.id.elapsed)
        seekBar = rootView.findViewById(R.id.seekBar)

        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TimeSeekerView, 0, 0)
        val max: Int = 4000
        // Max is set before progress because the bar clamps progress to its max; with no attribute
        // in the layout the bar starts at max 4000 and progress 635.
        seekBar.max = a.getInt(1, max)
        seekBar.progress = a.getInt(1, 635)
        a.recycle()

        // The listener is registered only after the start values are set, so those assignments do
        // not reach it, and update is called explicitly instead.
        seekBar.setOnSeekBarChangeListener(this)
        update()
    }

    private fun update() {
        val progress = seekBar.progress
        val max = seekBar.max
        // Elapsed shows progress and the other label shows max minus progress; e.g. max 4000 and
        // progress 635 give 10:35 and -56:05, since secondsToString drops a zero hour field, pads
        // minutes and seconds to two digits and strips one leading zero.
        elapsed.text = secondsToString(progress.toLong())
        left.text = "-" + secondsToString((max - progress).toLong())
    }

    fun setProgress(progress: Int) {
        seekBar.progress = progress
        // Refreshes the labels here rather than depending on whether the bar calls the listener.
        update()
    }

    fun setMax(max: Int) {
        seekBar.max = max
        // A new max changes the remaining time even when progress stays the same, so the labels
        // are rebuilt here.
        update()
    }

    private fun secondsToTime(secondsTotal: Int, isNegative: Boolean): String {
        val seconds = secondsTotal % 60
        val minutesTotal = (secondsTotal - seconds) / 60
        val hours = minutesTotal / 60
        val minutes = minutesTotal % 60

        val prefix = if (isNegative) "-" else ""
        return buildString {
            append(prefix)
            if (hours != 0) {
                append(hours.toString().padStart(2, '0'))
                append(":")
            }
            append(minutes.toString().padStart(2, '0'))
            append(":")
            append(seconds.toString().padStart(2, '0'))
        }
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Runs for user drags and programmatic changes alike, so both labels follow the thumb.
        update()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }


}
