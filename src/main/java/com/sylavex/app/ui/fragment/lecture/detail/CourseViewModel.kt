/*
 * Holds a nullable tab-and-scroll State and an optional Course as observable LiveData, both
 * starting empty.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylavex.domain.model.Course

class CourseViewModel : ViewModel() {

    val state = MutableLiveData<State?>(null)
    val course = MutableLiveData<Course?>()

    data class State(
        val tab: Int,
        val scroll: Int
    )

}
