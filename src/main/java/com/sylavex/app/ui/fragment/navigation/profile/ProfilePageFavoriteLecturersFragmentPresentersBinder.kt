/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a list with
 * one PresenterBinder. Moxy calls its providePresenter to create a new presenter, then calls bind
 * to assign it to target.presenter.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import com.sylavex.app.presentation.navigation.profile.ProfilePageFavoriteLecturersPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `ProfilePageFavoriteLecturersFragment$$PresentersBinder` :
    moxy.PresenterBinder<ProfilePageFavoriteLecturersFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfilePageFavoriteLecturersFragment>> {
        // The capacity of 1 matches the single presenter field in the fragment.
        val presenterBinders = ArrayList<PresenterField<in ProfilePageFavoriteLecturersFragment>>(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<ProfilePageFavoriteLecturersFragment>(
        "presenter", 
        null,
        ProfilePageFavoriteLecturersPresenter::class.java
    ) {
        override fun bind(target: ProfilePageFavoriteLecturersFragment, presenter: MvpPresenter<*>) {
            // The cast holds when Moxy passes back the instance that providePresenter created. Any
            // other presenter type would throw ClassCastException.
            target.presenter = presenter as ProfilePageFavoriteLecturersPresenter
        }

        override fun providePresenter(target: ProfilePageFavoriteLecturersFragment): MvpPresenter<*> {
            return ProfilePageFavoriteLecturersPresenter()
        }
    }
}
