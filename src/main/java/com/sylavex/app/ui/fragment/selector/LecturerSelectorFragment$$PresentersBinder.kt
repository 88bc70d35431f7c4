/*
 * Supplies Moxy with the fragment's single presenter field: getPresenterFields returns one
 * PresenterField that creates a fresh LecturerSelectorPresenter when Moxy needs one and assigns it
 * to the fragment's presenter property on binding.
 */
package com.sylavex.app.ui.fragment.selector

import com.sylavex.app.presentation.selector.LecturerSelectorPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LecturerSelectorFragment$$PresentersBinder` : moxy.PresenterBinder<LecturerSelectorFragment>() {

    override fun getPresenterFields(): List<PresenterField<in LecturerSelectorFragment>> {
        val presenters: MutableList<PresenterField<LecturerSelectorFragment>> =
            ArrayList(1)
        val presenter = PresenterBinder()
        presenters.add(presenter)
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<LecturerSelectorFragment>(
            "presenter",
            null,
            LecturerSelectorPresenter::class.java
        ) {

        override fun bind(target: LecturerSelectorFragment, presenter: MvpPresenter<*>) {
            // The cast relies on this field being registered for LecturerSelectorPresenter, the
            // type providePresenter creates.
            target.presenter = presenter as LecturerSelectorPresenter
        }

        override fun providePresenter(delegateTarget: LecturerSelectorFragment): MvpPresenter<*> {
            return LecturerSelectorPresenter()
        }
    }
}
