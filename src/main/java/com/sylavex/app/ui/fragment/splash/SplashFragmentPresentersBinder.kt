/*
 * Binds the presenter field of SplashFragment for Moxy. The single PresenterField, named
 * "presenter", creates a new SplashPresenter and assigns it to the fragment's lateinit field
 * through bind.
 */
package com.sylavex.app.ui.fragment.splash

import com.sylavex.app.presentation.splash.SplashPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `SplashFragment$$PresentersBinder` : moxy.PresenterBinder<SplashFragment>() {

    inner class PresenterBinder : PresenterField<SplashFragment>(
        "presenter",
        null,
        SplashPresenter::class.java
    ) {

        override fun bind(target: SplashFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed in.
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(delegated: SplashFragment): MvpPresenter<*> = SplashPresenter()
    }

    /**
     * Builds a new one-element list each time it is called.
     */
    override fun getPresenterFields(): List<PresenterField<in SplashFragment>> =
        ArrayList<PresenterField<in SplashFragment>>(1).apply { add(PresenterBinder()) }
}
