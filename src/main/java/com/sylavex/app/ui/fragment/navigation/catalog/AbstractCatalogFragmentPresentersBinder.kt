/*
 * Lets Moxy create the CatalogPresenter for AbstractCatalogFragment and put it into the fragment's
 * presenter field. PresenterBinder names that field, builds a new presenter and stores it on bind,
 * and getPresenterFields returns this one binder.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import com.sylavex.app.presentation.navigation.catalog.CatalogPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AbstractCatalogFragment$$PresentersBinder` : moxy.PresenterBinder<AbstractCatalogFragment<*, *>>() {
    inner class PresenterBinder : PresenterField<AbstractCatalogFragment<*, *>>(
      "presenter",
      null,
      CatalogPresenter::class.java
    ) {
        public override fun bind(target: AbstractCatalogFragment<*, *>, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as CatalogPresenter
        }

        /**
         * Builds a new CatalogPresenter with no arguments.
         */
        public override fun providePresenter(target: AbstractCatalogFragment<*, *>): MvpPresenter<*> = CatalogPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in AbstractCatalogFragment<*, *>>> {
      val presenterFields: MutableList<PresenterField<in AbstractCatalogFragment<*, *>>> = ArrayList(1)
      presenterFields.add(PresenterBinder())
      return presenterFields
    }
}
