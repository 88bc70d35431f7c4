/*
 * Tells Moxy how to fill the fragment's presenter field. It registers one PresenterField named
 * "presenter" with no tag. Its providePresenter builds a new LectureFilterBottomSheetPresenter,
 * and its bind casts that presenter and assigns it to the fragment.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import com.sylavex.app.presentation.navigation.catalog.LectureFilterBottomSheetPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LectureFilterBottomSheetFragment$$PresentersBinder` : 
    moxy.PresenterBinder<LectureFilterBottomSheetFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LectureFilterBottomSheetFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : 
        PresenterField<LectureFilterBottomSheetFragment>("presenter", null, LectureFilterBottomSheetPresenter::class.java) {

        // The cast throws if a presenter of any other type is passed in.
        override fun bind(target: LectureFilterBottomSheetFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LectureFilterBottomSheetPresenter
        }
        override fun providePresenter(delegate: LectureFilterBottomSheetFragment): MvpPresenter<*> =
            LectureFilterBottomSheetPresenter()
    }
}
