/*
 * Lets Moxy create and inject the presenter of PeriodSelectorFragment. getPresenterFields reports
 * one field named presenter with a null tag, providePresenter builds a fresh
 * PeriodSelectorPresenter, and bind stores that instance in the fragment's lateinit field.
 */
package com.sylavex.app.ui.fragment.selector

import com.sylavex.app.presentation.selector.PeriodSelectorPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PeriodSelectorFragment$$PresentersBinder` : moxy.PresenterBinder<PeriodSelectorFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PeriodSelectorFragment>> =
        ArrayList<PresenterField<in PeriodSelectorFragment>>(1).apply { add(PresenterBinder()) }

    inner class PresenterBinder :
        PresenterField<PeriodSelectorFragment>(
            "presenter",
            null,
            PeriodSelectorPresenter::class.java
        ) {
        override fun bind(target: PeriodSelectorFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns only this type.
            target.presenter = presenter as PeriodSelectorPresenter
        }

        override fun providePresenter(delegateTag: PeriodSelectorFragment): MvpPresenter<*> {
            return PeriodSelectorPresenter()
        }
    }

}
