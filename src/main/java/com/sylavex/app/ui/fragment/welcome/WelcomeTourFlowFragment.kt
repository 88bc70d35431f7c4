/*
 * Hosts the welcome tour as a flow: newInstance attaches an empty argument bundle, and the base
 * flow fragment opens the WelcomeTour screen as its launch screen.
 */
package com.sylavex.app.ui.fragment.welcome

import androidx.core.os.bundleOf
import com.sylavex.app.Screens
import com.sylavex.app.global.ui.fragment.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class WelcomeTourFlowFragment : FlowFragment() {

    companion object {
        fun newInstance() = WelcomeTourFlowFragment().apply {
            arguments = bundleOf()
        }
    }

    override val launchScreen: SupportAppScreen = Screens.Screen.WelcomeTour()
}
