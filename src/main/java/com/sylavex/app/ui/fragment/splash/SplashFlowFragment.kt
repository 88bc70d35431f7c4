/*
 * Flow container whose launch screen is the Splash screen; newInstance creates it with an empty
 * argument bundle.
 */
package com.sylavex.app.ui.fragment.splash

import androidx.core.os.bundleOf
import com.sylavex.app.Screens
import com.sylavex.app.global.ui.fragment.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SplashFlowFragment : FlowFragment() {

    override val launchScreen: SupportAppScreen = Screens.Screen.Splash()

    companion object {

        fun newInstance(): SplashFlowFragment = SplashFlowFragment().apply {
            arguments = bundleOf()
        }
    }
}
