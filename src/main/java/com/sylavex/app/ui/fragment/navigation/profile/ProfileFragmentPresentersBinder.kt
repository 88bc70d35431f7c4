/*
 * Lets Moxy fill ProfileFragment's @InjectPresenter field. getPresenterFields returns one
 * descriptor for the field named presenter. Moxy calls providePresenter to create an
 * AnonymousProfilePresenter, then calls bind to assign it.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import com.sylavex.app.presentation.navigation.profile.AnonymousProfilePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `ProfileFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileFragment>> {
        val fields = ArrayList<PresenterField<in ProfileFragment>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    inner class PresenterBinder : PresenterField<ProfileFragment>(
        "presenter",
        null,
        AnonymousProfilePresenter::class.java
    ) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always creates this type.
            target.presenter = presenter as AnonymousProfilePresenter
        }

        override fun providePresenter(target: ProfileFragment): MvpPresenter<*> {
            return AnonymousProfilePresenter()
        }
    }
}
