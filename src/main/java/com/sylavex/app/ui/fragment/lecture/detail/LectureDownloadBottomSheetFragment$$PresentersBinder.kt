/*
 * Tells Moxy how to inject the fragment's single presenter. getPresenterFields returns one field
 * entry for the "presenter" property. providePresenter creates a fresh LectureDownloadPresenter,
 * and bind stores the instance it is given into the fragment's presenter field.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import com.sylavex.app.presentation.lecture.detail.LectureDownloadPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LectureDownloadBottomSheetFragment$$PresentersBinder` :
    moxy.PresenterBinder<LectureDownloadBottomSheetFragment>() {

    override fun getPresenterFields()
            : List<PresenterField<in LectureDownloadBottomSheetFragment>>
        = listOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<LectureDownloadBottomSheetFragment>(
            "presenter", null, LectureDownloadPresenter::class.java
        ) {
        override fun bind(
            fragment: LectureDownloadBottomSheetFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast assumes Moxy hands back the instance made by providePresenter below; any
            // other presenter type would throw ClassCastException.
            fragment.presenter = presenter as LectureDownloadPresenter
        }
        override fun providePresenter(fragment: LectureDownloadBottomSheetFragment): MvpPresenter<*>
            = LectureDownloadPresenter()
    }
}
