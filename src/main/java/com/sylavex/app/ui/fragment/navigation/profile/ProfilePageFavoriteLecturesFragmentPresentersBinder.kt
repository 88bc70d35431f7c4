/*
 * Lets Moxy fill the fragment's presenter property. getPresenterFields lists one PresenterField
 * for the field "presenter" with a null tag. That field's providePresenter builds a new
 * ProfilePageFavoriteLecturesPresenter with no arguments, and bind assigns the presenter that Moxy
 * passes in.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import com.sylavex.app.presentation.navigation.profile.ProfilePageFavoriteLecturesPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfilePageFavoriteLecturesFragment$$PresentersBinder` :
    moxy.PresenterBinder<ProfilePageFavoriteLecturesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfilePageFavoriteLecturesFragment>> {
        val presenters =
            ArrayList<PresenterField<in ProfilePageFavoriteLecturesFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<ProfilePageFavoriteLecturesFragment>("presenter", null,
            ProfilePageFavoriteLecturesPresenter::class.java) {
        public override fun bind(target: ProfilePageFavoriteLecturesFragment,
            presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            target.presenter = presenter as ProfilePageFavoriteLecturesPresenter
        }

        public override fun providePresenter(target: ProfilePageFavoriteLecturesFragment): MvpPresenter<*> =
            ProfilePageFavoriteLecturesPresenter()

    }
}
