/*
 * Binds WelcomeTourFragment to Moxy: its single presenter field, named presenter with no tag, is
 * filled with a newly created WelcomeTourPresenter.
 */
package com.sylavex.app.ui.fragment.welcome

import com.sylavex.app.presentation.welcome.WelcomeTourPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WelcomeTourFragment$$PresentersBinder` : moxy.PresenterBinder<WelcomeTourFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WelcomeTourFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<WelcomeTourFragment>("presenter", null, WelcomeTourPresenter::class.java) {
        override fun bind(fragment: WelcomeTourFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever creates WelcomeTourPresenter
            // instances.
            fragment.presenter = presenter as WelcomeTourPresenter
        }

        override fun providePresenter(fragment: WelcomeTourFragment): MvpPresenter<*> {
            return WelcomeTourPresenter()
        }
    }

}
