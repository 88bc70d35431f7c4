/*
 * Shows an icon and a label picked by an integer state, which is used as an index into parallel
 * lists filled from XML attributes. A progress bar is visible only when the state equals the
 * configured progress state. setState stores the index and redraws, and updateDownloadProgress
 * feeds the bar.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf

class StatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView(context, attrs, defStyleAttr, R.layout.view_stated) {

    private var image: ImageView? = null
    private var text: TextView? = null
    private var progress: ProgressBar? = null

    private var state: Int = 0
    private var progressState: Int? = null

    /**
     * Indexed by state, so every state must be below the sizes of both lists or updateState
     * throws.
     */
    private lateinit var labels: MutableList<String>
    private lateinit var images: MutableList<Int>
    private lateinit var _imagesFav: Array<Int>
    private lateinit var _imagesSave: Array<Int>

    override fun initViews() {
        image = findViewById(R.id.imageView)
        text = findViewById(R.id.textView)
        progress = findViewById(R.id.progressBar)
    }

    override fun applyAttrs(attrs: AttributeSet?) {
        labels = ArrayList()
        images = ArrayList()
        _imagesFav = arrayOf(
            R.drawable.ic_heart_empty,
            R.drawable.ic_heart_fill
        )
        _imagesSave = arrayOf(
            R.drawable.ic_download_20,
            R.drawable.ic_close_10,
            R.drawable.ic_trash_20
        )

        // Without attrs both lists stay empty and no state is drawn.
        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatedView, 0, 0)
        // index 1: labels, 0: type, 3: state, 2: progress state
        for (v in typedArray.getTextArray(1)) labels.add(v.toString())
        when (typedArray.getInteger(0, 0)) {
            // type 2 uses the save icon set, any other the favourite one
            2 -> for (v in _imagesSave) images.add(v)
            else -> for (v in _imagesFav) images.add(v)
        }
        // Runs before progressState is read, so this redraw still sees null and hides the bar; the
        // updateState below repeats it with the configured value.
        setState(typedArray.getInt(3, 0))
        // The -1 default matches no valid list index, so the bar then stays hidden.
        progressState = typedArray.getInt(2, -1)
        typedArray.recycle()

        updateState()
    }

    private fun updateState() {
        progress?.visibleIf(progressState != null && progressState == state)
        image?.setImageResource(images[state])
        text?.setText(labels[state])
    }

    fun setState(state: Int) {
        this.state = state
        updateState()
    }

    fun updateDownloadProgress(position: Int, max: Int) {
        progress?.progress = position
        if (progress?.max != max) {
            progress?.max = max
        }
    }

    fun getState() = state
}
