/*
 * Connects LecturerDetailFragment to its presenter for Moxy. getPresenterFields returns a
 * one-entry list describing the fragment field named presenter. That entry creates a new
 * LecturerDetailPresenter when one is needed and assigns it to the fragment's lateinit field.
 */
package com.sylavex.app.ui.fragment.lecture

import com.sylavex.app.presentation.lecture.LecturerDetailPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LecturerDetailFragment$$PresentersBinder` : moxy.PresenterBinder<LecturerDetailFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in LecturerDetailFragment>> {
		val list = ArrayList<PresenterField<in LecturerDetailFragment>>(1)
		list.add(PresenterBinder())
		return list
	}

	inner class PresenterBinder : PresenterField<LecturerDetailFragment>(
		"presenter",
		null,
		LecturerDetailPresenter::class.java
	) {

		override fun bind(target: LecturerDetailFragment, presenter: MvpPresenter<*>) {
			// The cast holds because providePresenter creates exactly this type. This assignment
			// is what makes presenter usable in the fragment's onCreate.
			target.presenter = presenter as LecturerDetailPresenter
		}

		override fun providePresenter(delegateTarget: LecturerDetailFragment): MvpPresenter<*> {
			return LecturerDetailPresenter()
		}
	}
}
