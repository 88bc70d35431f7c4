/*
 * Moxy view with no callbacks, used as the view type of LectureTimePresenter.
 */
package com.sylavex.app.presentation.lecture.detail

import moxy.MvpView

interface LectureTimeView : MvpView
