/*
 * Holds user data for the UI: bookmarks, saved lectures and the profile are fetched through use
 * cases and republished as LiveData, while playback positions are pushed into the emitter of a use
 * case started in init. Every load first checks the stored login state. When logged out, the list
 * loads yield empty lists and the profile load yields null. The load methods return Singles, and
 * the LiveData is posted only when a caller subscribes and the Single succeeds.
 */
package com.sylavex.app

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.UserProfile
import com.sylavex.domain.model.params.LecturePlaybackPositionUpdateParams
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.model.subscription.RuStoreSubscriptionState
import com.sylavex.domain.usecase.lecture.GetSavedLectureListUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.GetBookmarksListUseCase
import com.sylavex.domain.usecase.lecture.histories.UpdateLectureHistory20UseCase
import com.sylavex.domain.usecase.profile.GetCurrentProfileUseCase
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MainViewModel(
    private val prefs: PrefsHelper,
    private val bookmarksListUseCase: GetBookmarksListUseCase,
    private val savedListUseCase: GetSavedLectureListUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val updatePlaybackPositionUseCase20: UpdateLectureHistory20UseCase,
    private val currentProfileUseCase: GetCurrentProfileUseCase
) : ViewModel() {

    private val _bookmarks = MutableLiveData<List<Bookmark>>()
    val bookmarks: LiveData<List<Bookmark>> = _bookmarks
    private val _saved = MutableLiveData<List<Lecture>>()
    val saved: LiveData<List<Lecture>> = _saved
    private val _profile = MutableLiveData<UserProfile>()
    val profile: LiveData<UserProfile> = _profile

    init {
        // Runs once per ViewModel instance. savePlaybackPosition20 depends on this use case's
        // emitter, and the safe call there means a position is dropped while the emitter is null.
        updatePlaybackPositionUseCase20.execute()
    }

    private val _state: MutableStateFlow<RuStoreSubscriptionState> = MutableStateFlow(RuStoreSubscriptionState())
    val state: StateFlow<RuStoreSubscriptionState> = _state.asStateFlow()

    /**
     * Reads the stored login flag on each call rather than caching it, so every load reflects the
     * login state at the moment it is called.
     */
    fun isAuth(): Boolean {
        return prefs.loginState.isLoggedIn
    }
    fun getAuthToken(): String {
        return prefs.tokenPref.get()
    }

    /**
     * Returns without doing anything when logged out, when seconds is null or 0 (both logged as
     * null), or when lecture is null. Otherwise the lecture and seconds are wrapped in params and
     * pushed into the update emitter.
     */
    fun savePlaybackPosition20(lecture: Lecture?, seconds: Long?) {
        if (!isAuth()) return
        if (seconds == null || seconds == 0L) {
            Log.w(tag(), "savePlaybackPosition20 seconds is null" )
            return
        }
        if (lecture != null) {
            val params = LecturePlaybackPositionUpdateParams(
                lecture,
                seconds
            )
            updatePlaybackPositionUseCase20.emitter?.onNext(params)
        }
    }

    /**
     * Requests everything as one page, with offset 0, limit 10000 and sort left null. When logged
     * out it yields an empty list, which doOnSuccess still posts, so observers see the list
     * cleared rather than stale bookmarks.
     */
    fun loadBookmarks(): Single<List<Bookmark>> {
        val loadBookmarks = if (isAuth()) {
            Log.d(tag(), "loadLectures")
            val pagingParams = LecturePagingParams2(
                offset = 0,
                limit = 10000,
                sort = null,
            )
            bookmarksListUseCase.execute(pagingParams)
                .observeOn(schedulersProvider.ui())
        } else {
            Single.just(listOf())
        }
        // postValue hands the value to the main thread, so posting works whichever scheduler
        // emits.
        return loadBookmarks.doOnSuccess { bookmarks ->
            _bookmarks.postValue(bookmarks)
        }
    }
    /**
     * Mirrors loadBookmarks for saved lectures: it uses the same single 10000-item page and gives
     * the same empty-list result when logged out.
     */
    fun loadSaved(): Single<List<Lecture>> {
        val loadSaved = if (isAuth()) {
            Log.d(tag(), "loadSaved")
            val pagingParams = LecturePagingParams2(
                offset = 0,
                limit = 10000,
                sort = null,
            )
            savedListUseCase.execute(pagingParams)
                .observeOn(schedulersProvider.ui())
        } else {
            Single.just(listOf())
        }
        return loadSaved.doOnSuccess { saved ->
            _saved.postValue(saved)
        }
    }

    /**
     * Unlike the list loaders, this returns null instead of an empty Single when logged out.
     * Callers must null-check the result, and _profile keeps its last value.
     */
    fun loadProfile(): Single<UserProfile>? {
        return if (isAuth()) {
            Log.d(tag(), "------------------ loadProfile")
            currentProfileUseCase.execute()
                .observeOn(schedulersProvider.ui())
                .doOnSuccess { profile ->
                    println(" ------------------------------------ loadProfile.profile: $profile")
                    _profile.postValue(profile)
                }
        } else {
            null
        }
    }

    /**
     * Clears only the two lists. The profile LiveData keeps whatever was last posted.
     */
    fun logout() {
        _bookmarks.postValue(listOf())
        _saved.postValue(listOf())
    }
}
