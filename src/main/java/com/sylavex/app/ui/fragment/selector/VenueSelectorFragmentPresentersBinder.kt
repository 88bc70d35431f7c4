/*
 * Hands Moxy a single binder for the fragment's presenter field, which creates a new
 * VenueSelectorPresenter and assigns it to that field.
 */
package com.sylavex.app.ui.fragment.selector

import com.sylavex.app.presentation.selector.VenueSelectorPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Binds the injected presenter field of VenueSelectorFragment
class `VenueSelectorFragment$$PresentersBinder` : moxy.PresenterBinder<VenueSelectorFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in VenueSelectorFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<VenueSelectorFragment>("presenter", null, VenueSelectorPresenter::class.java) {
        override fun bind(target: VenueSelectorFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below creates this type.
            target.presenter = presenter as VenueSelectorPresenter
        }

        // Every presenter is built with no arguments. The fragment passes the venue id in
        // afterwards, in onCreate.
        override fun providePresenter(target: VenueSelectorFragment): VenueSelectorPresenter = VenueSelectorPresenter()
    }
}
