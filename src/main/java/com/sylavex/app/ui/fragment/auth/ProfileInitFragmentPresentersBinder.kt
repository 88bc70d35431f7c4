/*
 * Moxy presenter binder for ProfileInitFragment: getPresenterFields exposes a single field, for
 * the presenter property. Moxy calls providePresenter to build a ProfileInitPresenter, then bind
 * writes it into the fragment's lateinit field.
 */
package com.sylavex.app.ui.fragment.auth

import com.sylavex.app.presentation.auth.ProfileInitPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

/**
 * Binds presenters to a fragment.
 */
class `ProfileInitFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileInitFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ProfileInitFragment>> =
            ArrayList<PresenterField<in ProfileInitFragment>>(1).apply {
                add(PresenterBinder())
            }

    inner class PresenterBinder :
            PresenterField<ProfileInitFragment>("presenter", null, ProfileInitPresenter::class.java) {

        override fun bind(target: ProfileInitFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever creates a ProfileInitPresenter.
            target.presenter = presenter as ProfileInitPresenter
        }

        override fun providePresenter(delegateTag: ProfileInitFragment): MvpPresenter<*> {
            return ProfileInitPresenter()
        }
    }
}
