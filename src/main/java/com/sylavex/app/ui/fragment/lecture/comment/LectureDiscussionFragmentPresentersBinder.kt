/*
 * Connects the fragment's presenter field to Moxy through one PresenterField. Moxy asks it for a
 * presenter and then hands that instance back through bind, which stores it in the fragment.
 */
package com.sylavex.app.ui.fragment.lecture.comment

import com.sylavex.app.presentation.lecture.comment.LectureDiscussionPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LectureDiscussionFragment$$PresentersBinder` : moxy.PresenterBinder<LectureDiscussionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LectureDiscussionFragment>> {
        val list = ArrayList<PresenterField<in LectureDiscussionFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<LectureDiscussionFragment>(
        "presenter", null,
        LectureDiscussionPresenter::class.java
    ) {
        override fun bind(target: LectureDiscussionFragment, presenter: MvpPresenter<*>) {
            target.presenter = (presenter as LectureDiscussionPresenter)
        }

        override fun providePresenter(target: LectureDiscussionFragment): MvpPresenter<*> {
            // Builds a fresh presenter with no arguments; the fragment supplies the lecture id
            // afterwards in onCreate.
            return LectureDiscussionPresenter()
        }
    }
}
