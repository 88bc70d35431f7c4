/*
 * Declares a plain frame layout whose only member is an enum of action kinds.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.widget.FrameLayout

class PlayerMiniView(context: Context) : FrameLayout(context) {

    enum class Actions {
        PLAY,
        REWIND,
        CLOSE,
        NEXT
    }

}
