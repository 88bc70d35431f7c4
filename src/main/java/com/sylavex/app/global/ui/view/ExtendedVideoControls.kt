/*
 * Customizes the ExoMedia default video controls with its own layout, rewind and fast-forward
 * buttons, a quality button and a tap area that reveals the controls. retrieveViews looks up the
 * views and registerListeners sets their click handlers. The lateinit fields throw if they are
 * read before retrieveViews has run. Quality clicks are reported through listener as
 * Action.QUALITY, while seek clicks are first offered to the buttons listener.
 */
package com.sylavex.app.global.ui.view

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf
import java.util.LinkedList

class ExtendedVideoControls : DefaultVideoControls {

    /**
     * Receives the actions raised by these controls; only the quality button raises one, and
     * nothing is sent while this is null.
     */
    var listener: ((Action) -> Unit)? = null

    private var qualityButton: ImageButton? = null


    private lateinit var extraViewsContainer: LinearLayout
    private lateinit var container: ViewGroup
    private lateinit var frameShowOnClick: View

    private var rewindButton: ImageButton? = null
    private var fastForwardButton: ImageButton? = null


    constructor(context: Context) : super(context) {}

    /**
     * Returns the extra container's children in order, and falls back to the parent's list when
     * the container is empty.
     */
    override val extraViews: List<View> get() {
        val extrasCount = extraViewsContainer.childCount
        if (extrasCount <= 0) {
            return super.extraViews
        }

        val list: MutableList<View> = LinkedList()
        for (i in 0 until extrasCount) {
            list.add(extraViewsContainer.getChildAt(i))
        }
        return list
    }


    override fun retrieveViews() {
        super.retrieveViews()

        extraViewsContainer = findViewById(R.id.exomedia_controls_extra_container)
        container = findViewById(R.id.exomedia_controls_container)
        frameShowOnClick = findViewById(R.id.frameShowOnClick)
        rewindButton = findViewById(R.id.exomedia_controls_rewind_btn)
        fastForwardButton = findViewById(R.id.exomedia_controls_forward_btn)
        qualityButton = findViewById(R.id.exomedia_controls_quality_btn)

        // Tapping this frame only shows the controls container; hiding it is left to
        // animateVisibility.
        frameShowOnClick.setOnClickListener {
            container.visibility = VISIBLE
        }

    }

    /**
     * When the layout has no rewind button this does nothing, so enabledViews is updated only for
     * a button that exists.
     */
    override fun setRewindButtonEnabled(enabled: Boolean) {
        rewindButton?.let {
            it.isEnabled = enabled
            enabledViews.put(R.id.exomedia_controls_rewind_btn, enabled)
        }
    }

    override fun setFastForwardButtonEnabled(enabled: Boolean) {
        fastForwardButton?.let {
            it.isEnabled = enabled
            enabledViews.put(R.id.exomedia_controls_forward_btn, enabled)
        }
    }

    /**
     * GONE rather than INVISIBLE, so a removed button gives up its space.
     */
    override fun setRewindButtonRemoved(removed: Boolean) {
        rewindButton?.visibility = if (removed) View.GONE else View.VISIBLE
    }

    override fun setFastForwardButtonRemoved(removed: Boolean) {
        fastForwardButton?.visibility = if (removed) View.GONE else View.VISIBLE
    }

    override val layoutResource: Int get() {
        return R.layout.layout_video_controls
    }

    /**
     * Switches the container between VISIBLE and GONE at once, with no animation.
     */
    override fun animateVisibility(toVisible: Boolean) {
        Log.d("ExtendedVideoControls","animateVisibility toVisible: $toVisible")
        container.visibility = if (toVisible) View.VISIBLE else View.GONE
    }

    override fun registerListeners() {
        super.registerListeners()

        rewindButton?.setOnClickListener {
            onRewindClick()
        }

        fastForwardButton?.setOnClickListener {
            onFastForwardClick()
        }
    }

    /**
     * A buttons listener that returns true consumes the click; otherwise, or when there is no
     * listener, the internal listener handles the rewind.
     */
    private fun onRewindClick() {
        if (buttonsListener != null && buttonsListener!!.onRewindClicked()) {
            return
        }

        internalListener.onRewindClicked()
    }

    /**
     * The click handler and the enabled flag are set on every call; only the visibility follows
     * enable.
     */
    fun enableHls(enable: Boolean) {
        qualityButton?.visibleIf(enable)
        qualityButton?.setOnClickListener {
            listener?.invoke(Action.QUALITY)
        }
        qualityButton?.isEnabled = true
    }


    private fun onFastForwardClick() {
        if (buttonsListener != null && buttonsListener!!.onFastForwardClicked()) {
            return
        }

        internalListener.onFastForwardClicked()
    }

    enum class Action {
        QUALITY
    }
}
