/*
 * Tells Moxy about the one presenter field of VideoFragment. bind assigns the presenter Moxy
 * supplies to target.presenter, and providePresenter creates a fresh VideoPresenter when Moxy
 * needs a new one.
 */
package com.sylavex.app.ui.fragment.video

import com.sylavex.app.presentation.video.VideoPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `VideoFragment$$PresentersBinder` : moxy.PresenterBinder<VideoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in VideoFragment>> {
        val fields = ArrayList<PresenterField<in VideoFragment>>(1)

        fields.add(PresenterBinder())

        return fields
    }


    inner class PresenterBinder : PresenterField<VideoFragment>("presenter", null, VideoPresenter::class.java) {

        override fun bind(target: VideoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as VideoPresenter
        }


        override fun providePresenter(delegateTag: VideoFragment): MvpPresenter<*> {
            return VideoPresenter()
        }

    }


}
