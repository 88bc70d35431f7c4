/*
 * Moxy binder that supplies FigureSelectorFragment's presenter. Its single field entry names the
 * "presenter" property, creates a FigureSelectorPresenter when Moxy asks for one, and assigns it
 * back to the fragment with a cast.
 */
package com.sylavex.app.ui.fragment.selector

import com.sylavex.app.presentation.selector.FigureSelectorPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FigureSelectorFragment$$PresentersBinder` : moxy.PresenterBinder<FigureSelectorFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FigureSelectorFragment>> = mutableListOf<PresenterField<in FigureSelectorFragment>>().apply {
        add(PresenterBinder())
    }


    inner class PresenterBinder : PresenterField<FigureSelectorFragment>(
            "presenter",
            null,
            FigureSelectorPresenter::class.java
    ) {
        override fun bind(target: FigureSelectorFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FigureSelectorPresenter
        }

        /**
         * Ignores the fragment argument and builds a fresh instance on each call.
         */
        override fun providePresenter(delegateProvidedPresenter: FigureSelectorFragment): MvpPresenter<*> {
            return FigureSelectorPresenter()
        }
    }
}
