/*
 * Holds the lecture filter choices for a bottom sheet and pushes each change to the view through
 * observable property delegates. Picks of lecturer, venue, period and figure arrive from the event
 * dispatcher. Listeners added on first view attach cast the payload and assign the matching
 * property, which redraws that field. The listeners are removed on destroy. applyFilters bundles
 * all seven values into a LectureFilter, sends it as event 100, then notifies the view.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.LectureFilter
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Venue
import moxy.InjectViewState
import org.koin.core.component.inject
import java.util.Date
import kotlin.properties.Delegates

@InjectViewState
class LectureFilterBottomSheetPresenter : BasePresenter<LectureFilterBottomSheetView>() {

    private val eventDispatcher: EventDispatcher by inject()

    /**
     * The unchecked cast throws if this event carries anything other than a Lecturer, including a
     * null payload; the other three listeners work the same way for their own types.
     */
    private val lecturerEventListener: (Int, Any?) -> Unit = { _, data ->
        lecturer = data as Lecturer
    }

    private val venueEventListener: (Int, Any?) -> Unit = { _, data ->
        venue = data as Venue
    }

    private val periodEventListener: (Int, Any?) -> Unit = { _, data ->
        period = data as Period
    }

    private val figureEventListener: (Int, Any?) -> Unit = { _, data ->
        figure = data as HistoricalFigure
    }

    /**
     * Nullable properties call the view on every assignment, even when the value is unchanged, so
     * clearFilters redraws all five of them.
     */
    var lecturer: Lecturer? by Delegates.observable(null) { _, _, lecturer ->
        viewState.populateLecturer(lecturer)
    }

    var venue: Venue? by Delegates.observable(null) { _, _, venue ->
        viewState.populateVenue(venue)
    }

    var datetime: Date? by Delegates.observable(null) { _, _, datetime ->
        viewState.populateDatetime(datetime)
    }

    /**
     * The two flags reach the view only when the value actually changes, so clearing an already
     * false flag sends nothing.
     */
    var hasAudio: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) viewState.populateAudioFilter(newValue)
    }

    var hasVideo: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) viewState.populateVideoFilter(newValue)
    }

    var period: Period? by Delegates.observable(null) { _, _, period ->
        viewState.populatePeriod(period)
    }

    var figure: HistoricalFigure? by Delegates.observable(null) { _, _, figure ->
        viewState.populateFigure(figure)
    }

    /**
     * Removal in onDestroy matches these same stored lambda references, which is why each listener
     * is kept in a field.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Event ids for a picked lecturer, venue, period and figure
        eventDispatcher.apply {
            addEventListener(101, lecturerEventListener)
            addEventListener(102, venueEventListener)
            addEventListener(104, periodEventListener)
            addEventListener(105, figureEventListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventDispatcher.removeEventListener(lecturerEventListener)
        eventDispatcher.removeEventListener(venueEventListener)
        eventDispatcher.removeEventListener(figureEventListener)
        eventDispatcher.removeEventListener(periodEventListener)
    }

    fun clearFilters() {
        lecturer = null
        venue = null
        datetime = null
        hasAudio = false
        hasVideo = false
        period = null
        figure = null
    }

    fun applyFilters() {
        val filter = LectureFilter(
            lecturer = lecturer,
            venue = venue,
            withAudio = hasAudio,
            withVideo = hasVideo,
            datetime = datetime,
            period = period,
            figure = figure
        )

        // Event id for an updated filter
        eventDispatcher.sendEvent(100, filter)
        viewState.onFiltersUpdated()
    }
}
