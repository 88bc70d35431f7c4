/*
 * Holds playback state for a lecture video. setLecture starts loading the lecture's additions.
 * updateProgress then publishes the position and the prompt whose time window covers it. Prompts
 * are found only once additions have arrived, and all updates go through postValue.
 */
package com.sylavex.app.ui.fragment.video

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.lectures.Additions
import com.sylavex.domain.model.lectures.Prompt
import com.sylavex.domain.usecase.lecture.GetLectureAdditionsUseCase
import io.reactivex.disposables.Disposable

class VideoViewModel(private val additionsUC: GetLectureAdditionsUseCase) : ViewModel() {

    private val tag: String = this.tag()

    private lateinit var lecture: Lecture

    private var additionsDisposable: Disposable? = null

    /**
     * Stays at -1 until updateProgress posts a position after a lecture has been set.
     */
    private val _progressEventState = MutableLiveData(-1L)
    val progressEventState: LiveData<Long> get() = _progressEventState

    private val _additions = MutableLiveData<Additions?>(null)
    val additions: LiveData<Additions?> get() = _additions

    private val _prompt = MutableLiveData<Prompt?>(Prompt.hidden)
    val prompt: LiveData<Prompt?> get() = _prompt

    fun setLecture(lecture: Lecture) {

        this.lecture = lecture
        // The previous load is disposed first, so an earlier lecture's additions cannot overwrite
        // the new one.
        additionsDisposable?.dispose()
        additionsDisposable = loadAdditions()
    }

    fun updateProgress(ms: Long) {

        if (::lecture.isInitialized) _progressEventState.postValue(ms)

        val currentPrompt = prompt.value ?: Prompt.hidden
        val prompt = findPrompt(ms)

        if (currentPrompt != prompt) {

            _prompt.postValue(prompt)

        }

        // A null match is replaced by Prompt.hidden. postValue keeps only the latest pending
        // value, so observers receive hidden rather than null.
        if (prompt == null) _prompt.postValue(Prompt.hidden)

    }

    /**
     * Returns null when no lecture is set. Errors are only logged, so the previous additions
     * remain.
     */
    private fun loadAdditions() = if (::lecture.isInitialized) additionsUC.execute(lecture.id).subscribe(
        _additions::postValue,
        { Log.w(tag, it.message, it) }
    ) else null

    private fun findPrompt(ms: Long): Prompt? = additions.value?.let {

        // Both bounds are inclusive: a prompt with start 1000 and due 5000 matches ms 5000. The
        // first match in list order wins.
        it.prompts?.find { prompt -> prompt.start <= ms && prompt.due >= ms }
    }

    override fun onCleared() {
        additionsDisposable?.dispose()
        super.onCleared()
    }
}
