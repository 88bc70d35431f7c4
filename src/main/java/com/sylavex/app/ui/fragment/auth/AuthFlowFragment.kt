/*
 * Hosts the authentication flow and picks its starting screens from one boolean argument.
 * newInstance stores the flag in the arguments bundle, so it is kept when the fragment is
 * recreated. onViewCreated reads the flag after the base setup. It then sets a launch chain of the
 * auth and profile-init screens, or only the auth screen.
 */
package com.sylavex.app.ui.fragment.auth

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.sylavex.app.Screens
import com.sylavex.app.global.extension.setLaunchScreen
import com.sylavex.app.global.extension.setLaunchScreenChain
import com.sylavex.app.global.ui.fragment.FlowFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

class AuthFlowFragment : FlowFragment() {
    companion object {
        private const val KEY_IS_PROFILE_INIT = "is_profile_init"

        fun newInstance(isProfileInit: Boolean) = AuthFlowFragment().apply {
            arguments = bundleOf(
                KEY_IS_PROFILE_INIT to isProfileInit
            )
        }
    }

    // The launch screen is set on the navigator in onViewCreated instead
    override val launchScreen: SupportAppScreen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments. A bundle without this key reads as false.
        val isProfileInit = requireArguments().getBoolean(KEY_IS_PROFILE_INIT)
        if (isProfileInit) {
            // Auth and ProfileInit are passed in that order.
            navigator.setLaunchScreenChain(
                Screens.Screen.Auth(),
                Screens.Screen.ProfileInit()
            )
        } else {
            navigator.setLaunchScreen(
                Screens.Screen.Auth()
            )
        }
    }
}
