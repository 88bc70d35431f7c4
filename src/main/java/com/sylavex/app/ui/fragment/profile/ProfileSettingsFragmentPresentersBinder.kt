/*
 * Wires the presenter field of ProfileSettingsFragment for Moxy: it reports one presenter field,
 * creates a new ProfileSettingsPresenter for it, and assigns that presenter to the fragment.
 */
package com.sylavex.app.ui.fragment.profile

import com.sylavex.app.presentation.profile.ProfileSettingsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfileSettingsFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileSettingsFragment>> {
        val list = ArrayList<PresenterField<in ProfileSettingsFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    /**
     * The field is named presenter and has a null tag. bind casts to ProfileSettingsPresenter, so
     * any other presenter type would throw ClassCastException.
     */
    inner class PresenterBinder : PresenterField<ProfileSettingsFragment>("presenter", null, ProfileSettingsPresenter::class.java) {

        override fun bind(target: ProfileSettingsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfileSettingsPresenter
        }

        override fun providePresenter(delegateProvider: ProfileSettingsFragment): MvpPresenter<*> {
            return ProfileSettingsPresenter()
        }
    }
}
