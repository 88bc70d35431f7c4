/*
 * Splash screen view that owns a SplashPresenter and turns the presenter's routing calls into root
 * flow changes. Each open method replaces the navigation stack with a single flow: the welcome
 * tour, Auth with false, Auth with true, or the Navigation flow.
 */
package com.sylavex.app.ui.fragment.splash

import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentSplashBinding
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.splash.SplashPresenter
import com.sylavex.app.presentation.splash.SplashView
import moxy.presenter.InjectPresenter

class SplashFragment : InsetsFragment<FragmentSplashBinding>(), SplashView {

    @InjectPresenter lateinit var presenter: SplashPresenter

    override val contentView: Int = R.layout.fragment_splash

    /**
     * router is nullable, so when it is absent these calls do nothing.
     */
    override fun openWelcomeTour() {
        router?.newRootFlow(Screens.Flow.WelcomeTour())
    }

    override fun openAuth() {
        router?.newRootFlow(Screens.Flow.Auth(false))
    }

    /**
     * Same Auth flow as openAuth, but built with true instead of false.
     */
    override fun openProfileInit() {
        router?.newRootFlow(Screens.Flow.Auth(true))
    }

    override fun openMain() {
        router?.newRootFlow(Screens.Flow.Navigation())
    }

    companion object {

        fun newInstance(): SplashFragment = SplashFragment().apply {
            arguments = bundleOf()
        }
    }
}
