/*
 * Loads one event's detail and then a list of similar review events, and exposes both to the UI as
 * state flows while failures go to a separate error flow. loadData chains the two use cases. The
 * detail is written to eventDetail before the list request starts, so the detail can still show if
 * the list request later fails. The subscription is held in a composite disposable that onCleared
 * disposes.
 */
package com.sylavex.app.ui.viewModel

import androidx.lifecycle.ViewModel
import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.DetailEvent
import com.sylavex.domain.model.ReviewEvent
import com.sylavex.domain.usecase.lecture.GetEventDetailUseCase
import com.sylavex.domain.usecase.lecture.GetReviewEventsListUseCase
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class EventDetailViewModel(
    private val getEventByIdUseCase: GetEventDetailUseCase,
    private val getEventsUseCase: GetReviewEventsListUseCase,
    private val prefsHelper: PrefsHelper,
    private val schedulersProvider: SchedulersProvider
) : ViewModel() {

    /**
     * Null means not loaded yet, and it stays null if the detail request fails.
     */
    private val _eventDetail = MutableStateFlow<DetailEvent?>(null)
    val eventDetail: StateFlow<DetailEvent?> = _eventDetail.asStateFlow()

    private val _similarEvents = MutableStateFlow<List<ReviewEvent>?>(null)
    val similarEvents: StateFlow<List<ReviewEvent>?> = _similarEvents.asStateFlow()

    private val compositeDisposable = CompositeDisposable()

    /**
     * The one-slot buffer lets tryEmit from the Rx callback succeed without suspending; with no
     * replay, errors emitted while nothing collects are not kept.
     */
    private val _error = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val error: SharedFlow<Throwable> = _error.asSharedFlow()

    fun getReviewStatus(): Boolean {
        // True unless the stored value is exactly "1".
        return prefsHelper.reviewStatus.get() != "1"
    }

    fun loadData(id: Long) {
        // The first observeOn makes the StateFlow write inside flatMap run on the UI scheduler.
        // The second is needed because the list Single may emit on another scheduler. Each call
        // adds a new chain, and earlier ones are not cancelled.
        val similarEventsSingle = getEventByIdUseCase.execute(id)
            .observeOn(schedulersProvider.ui())
            .flatMap { detailEvent ->
                _eventDetail.value = detailEvent
                getEventsUseCase.execute(GetReviewEventsListUseCase.defaultLectureParam)
            }
            .observeOn(schedulersProvider.ui())
        compositeDisposable.add(
            similarEventsSingle.subscribe(
                { events ->
                    _similarEvents.value = events
                },
                { error ->
                    _error.tryEmit(error)
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending callbacks, so no flow is written after the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
