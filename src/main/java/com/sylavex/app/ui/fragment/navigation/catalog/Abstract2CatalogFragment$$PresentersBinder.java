/*
 * Lets the Moxy presenter machinery create and attach the fragment's presenter. getPresenterFields
 * returns a single field descriptor, tagged "presenter", which obtains an instance by calling the
 * fragment's presenter() factory and then writes that instance into the fragment's presenter
 * property.
 */
package com.sylavex.app.ui.fragment.navigation.catalog;

import com.sylavex.app.presentation.navigation.catalog.AbstractCatalogPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class Abstract2CatalogFragment$$PresentersBinder extends moxy.PresenterBinder<Abstract2CatalogFragment> {

    @Override
    public List<PresenterField<? super Abstract2CatalogFragment>> getPresenterFields() {
        List<PresenterField<? super Abstract2CatalogFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<Abstract2CatalogFragment> {
        public PresenterBinder() {
            super("presenter", null, AbstractCatalogPresenter.class);
        }

        @Override
        public void bind(Abstract2CatalogFragment delegated, MvpPresenter presenter) {
            // The cast holds because Moxy hands back the instance that providePresenter built for
            // this same field.
            delegated.presenter = (AbstractCatalogPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Abstract2CatalogFragment delegated) {
            return delegated.presenter();
        }
    }
}
