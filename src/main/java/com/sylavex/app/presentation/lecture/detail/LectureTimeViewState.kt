/*
 * Empty Moxy view state matching LectureTimeView, which declares no commands.
 */
package com.sylavex.app.presentation.lecture.detail

import moxy.viewstate.MvpViewState

class `LectureTimeView$$State` : MvpViewState<LectureTimeView>(), LectureTimeView
