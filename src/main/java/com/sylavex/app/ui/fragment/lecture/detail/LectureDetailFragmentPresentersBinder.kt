/*
 * Moxy binder for LectureDetailFragment that declares one presenter field, "presenter", with a
 * null tag. providePresenter creates a LectureDetailPresenter with no arguments, and bind assigns
 * the given presenter to the fragment's lateinit presenter property.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import com.sylavex.app.presentation.lecture.detail.LectureDetailPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LectureDetailFragment$$PresentersBinder` : moxy.PresenterBinder<LectureDetailFragment>() {
    inner class PresenterBinder : PresenterField<LectureDetailFragment>(
            "presenter", null,
            LectureDetailPresenter::class.java) {

        override fun bind (target: LectureDetailFragment, presenter: MvpPresenter<*>) {
            target.presenter = (presenter as LectureDetailPresenter)
        }

        override fun providePresenter (target: LectureDetailFragment): MvpPresenter<*> {
            return LectureDetailPresenter()
        }
    }

    override fun getPresenterFields() : MutableList<PresenterField<in LectureDetailFragment>> = mutableListOf(PresenterBinder())
}
