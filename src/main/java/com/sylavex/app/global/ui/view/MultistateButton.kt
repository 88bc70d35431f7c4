/*
 * A button that steps through a list of states, each setting its text, background and text color.
 * Every index change goes through the currentStateIndex setter. The setter clamps or wraps the
 * index, asks the optional listener for approval, and only then stores the index and applies the
 * state in onStateChanged. Clicks advance the state when cycleOnClick is set.
 */
package com.sylavex.app.global.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

open class MultistateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatButton(context, attrs, defStyleAttr) {

    private var stateChangeListener: ((View, MultistateButtonState, Int) -> Boolean)? = null

    private var stateList: List<MultistateButtonState> = emptyList()

    val currentState
        get() = stateList.getOrNull(currentStateIndex)

    // update this internally where possible to ensure validity
    var currentStateIndex: Int = 0
        set(value) {
            // Clamps into 0..size. With 3 states, cycle() from 2 gives 3, which becomes 0 when
            // cycleStates is true and 2 otherwise. cycleBack() from 0 gives -1, which clamps to 0,
            // so stepping back never wraps.
            var validIndex = value.coerceIn(0, stateList.size)

            // try it and see if it exceeded the thresholds
            if (validIndex == stateList.size) {
                validIndex = when {
                    cycleStates -> 0
                    else -> stateList.lastIndex
                }
            }

            // correct the index
            stateList.getOrNull(validIndex)?.let { state ->
                if (stateChangeListener?.invoke(this, state, validIndex) != false) {
                    // A null listener counts as approval, while a listener returning false leaves
                    // the index and the looks unchanged; with an empty list nothing is stored.
                    field = validIndex
                    onStateChanged(validIndex)
                }
            }
        }

    // if true, will cycle back to start when exceeding threshold
    var cycleStates: Boolean = true

    // if true, will auto-cycle upon click
    var cycleOnClick: Boolean = false

    /**
     * Cycles before super.performClick, so click listeners already see the new state.
     */
    override fun performClick(): Boolean {
        if (cycleOnClick) cycle()
        return super.performClick()
    }

    fun setStateChangeListener(listener: (View, MultistateButtonState, Int) -> Boolean) {
        stateChangeListener = listener
    }

    fun cycle() = ++currentStateIndex

    fun cycleBack() = --currentStateIndex

    /**
     * An unknown tag gives -1, which the setter clamps to the first state.
     */
    fun setCurrentState(tag: String) {
        currentStateIndex = stateList.indexOfFirst { it.tag == tag }
    }

    fun setCurrentState(state: MultistateButtonState) {
        currentStateIndex = stateList.indexOf(state)
    }

    /**
     * Resetting to 0 re-applies the first state and calls the state change listener, even when the
     * index was already 0.
     */
    open fun setStateList(stateList: List<MultistateButtonState>) {
        this.stateList = stateList
        currentStateIndex = 0
    }

    protected open fun onStateChanged(stateIndex: Int) {
        // The resource type of backgroundRes picks the path: a color becomes a background tint, a
        // drawable replaces the background, and any other type leaves the background alone.
        stateList.getOrNull(stateIndex)?.let { state ->
            when (resources.getResourceTypeName(state.backgroundRes)) {
                "color" -> backgroundTintList = ContextCompat.getColorStateList(context, state.backgroundRes)
                "drawable" -> setBackgroundResource(state.backgroundRes)
            }
            setText(state.stringRes)
            setTextColor(ContextCompat.getColorStateList(context, state.textColorRes))
        }
    }
}
