/*
 * Connects LectureTimePresenter to LectureTimeBottomSheetFragment for Moxy: getPresenterFields
 * returns one field description, whose providePresenter creates a new presenter and whose bind
 * assigns it to the fragment's presenter property.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import com.sylavex.app.presentation.lecture.detail.LectureTimePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LectureTimeBottomSheetFragment$$PresentersBinder` : moxy.PresenterBinder<LectureTimeBottomSheetFragment>() {
    inner class PresenterBinder : PresenterField<LectureTimeBottomSheetFragment>(
            "presenter",
            null,
            LectureTimePresenter::class.java
    ) {
        override fun bind(target: LectureTimeBottomSheetFragment, presenter: MvpPresenter<*>) {
            // The cast matches the type that providePresenter creates.
            target.presenter = presenter as LectureTimePresenter
        }

        override fun providePresenter(target: LectureTimeBottomSheetFragment): MvpPresenter<*> {
           return LectureTimePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in LectureTimeBottomSheetFragment>> {
        return arrayListOf<PresenterField<in LectureTimeBottomSheetFragment>>(PresenterBinder())
    }
}
