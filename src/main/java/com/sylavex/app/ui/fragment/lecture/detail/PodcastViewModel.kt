/*
 * Holds a podcast and an optional saved UI state, made of tab and scroll values, as LiveData;
 * podcast starts unset, state starts null, and creation is logged.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.Podcast

class PodcastViewModel : ViewModel() {

    val podcast = MutableLiveData<Podcast>()
    val state = MutableLiveData<State?>(null)

    init {
        Log.d(this.tag(), "init")
    }

    data class State(val tab: Int, val scroll: Int)

}
