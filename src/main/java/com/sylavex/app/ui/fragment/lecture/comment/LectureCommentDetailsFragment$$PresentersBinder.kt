/*
 * Tells the Moxy library how to fill the fragment's one presenter field: getPresenterFields
 * returns a single field descriptor, whose providePresenter builds a fresh
 * LectureCommentDetailsPresenter and whose bind stores the presenter it is given in the fragment's
 * presenter property.
 */
package com.sylavex.app.ui.fragment.lecture.comment

import com.sylavex.app.presentation.lecture.comment.LectureCommentDetailsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LectureCommentDetailsFragment$$PresentersBinder` : moxy.PresenterBinder<LectureCommentDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LectureCommentDetailsFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<LectureCommentDetailsFragment>(
        "presenter",
        null,
        LectureCommentDetailsPresenter::class.java
    ) {
        override fun bind(target: LectureCommentDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type is passed for
            // this field.
            target.presenter = presenter as LectureCommentDetailsPresenter
        }

        override fun providePresenter(delegated: LectureCommentDetailsFragment): MvpPresenter<*> {
            return LectureCommentDetailsPresenter()
        }
    }
}
