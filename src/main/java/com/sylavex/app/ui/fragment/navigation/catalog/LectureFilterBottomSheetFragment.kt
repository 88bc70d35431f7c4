/*
 * Shows a bottom sheet for filtering lectures by lecturer, venue, period, historical figure, date
 * and audio or video availability. onCreate copies the defaults that newInstance packed into the
 * arguments onto the Moxy presenter. Tapping a row opens a selector screen through the router, the
 * date row opens a date picker, and each checkbox row copies its new state to the presenter. Reset
 * and apply are handed to the presenter, and onFiltersUpdated closes the sheet.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentBottomSheetLectureFilterBinding
import com.sylavex.app.global.ui.fragment.BaseBottomSheetFragment
import com.sylavex.app.presentation.navigation.catalog.LectureFilterBottomSheetPresenter
import com.sylavex.app.presentation.navigation.catalog.LectureFilterBottomSheetView
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Venue
import moxy.presenter.InjectPresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Deprecated("20210218")
class LectureFilterBottomSheetFragment : BaseBottomSheetFragment<FragmentBottomSheetLectureFilterBinding>(), LectureFilterBottomSheetView {

    /**
     * The presenter binder assigns this, and as a lateinit any access before that throws.
     */
    @InjectPresenter
    lateinit var presenter: LectureFilterBottomSheetPresenter
    
    override val contentView = R.layout.fragment_bottom_sheet_lecture_filter

    /**
     * Bundle handed to the figure selector screen; onResume counts the "filter_lecturers" long
     * array it holds.
     */
    private val filter = Bundle()
    /**
     * Read on first use, so the picker's minimum date stays fixed at that moment for the life of
     * the fragment.
     */
    private val currentCalendar by lazy { Calendar.getInstance() }

    /**
     * Built once on the first date tap. The chosen day is stored on the presenter at 00:00:00
     * local time, with the month index zero-based as Calendar uses it.
     */
    private val filterDateDialog: DatePickerDialog by lazy {
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                presenter.datetime = Calendar.getInstance().apply {
                    set(year, month, dayOfMonth, 0, 0, 0)
                }.time
                filterDateDialog.hide()
            },
            currentCalendar.get(Calendar.YEAR),
            currentCalendar.get(Calendar.MONTH),
            currentCalendar.get(Calendar.DAY_OF_MONTH)
        ).also {
            // Days before the moment currentCalendar was created cannot be picked.
            it.datePicker.minDate = currentCalendar.timeInMillis
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys match the ones newInstance writes. Absent or null parcelables come back as
        // null, and absent booleans as false.
        presenter.lecturer = requireArguments().getParcelable<Lecturer?>(KEY_DEFAULT_LECTURER)
        presenter.venue = requireArguments().getParcelable<Venue?>(KEY_DEFAULT_VENUE)
        presenter.figure = requireArguments().getParcelable<HistoricalFigure?>(KEY_DEFAULT_FIGURE)
        presenter.period = requireArguments().getParcelable<Period?>(KEY_DEFAULT_PERIOD)
        presenter.hasAudio = requireArguments().getBoolean(KEY_DEFAULT_HAS_AUDIO)
        presenter.hasVideo = requireArguments().getBoolean(KEY_DEFAULT_HAS_VIDEO)
        // newInstance stores the date as epoch milliseconds or null. getLong yields 0 for both a
        // missing value and a null value, so 0 maps back to no date, and a date at exactly epoch 0
        // also reads as none.
        presenter.datetime = requireArguments().getLong(KEY_DEFAULT_DATETIME).let {
            if (it != 0L) Date(it) else null
        }
    }

    override fun onResume() {
        super.onResume()

        // Обновляем количество выбранных значений фильтра при возврате на экран
        binding.lectureFilterFigureField.text = (filter.getLongArray("filter_lecturers")?.size ?: 0).toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    /**
     * Each populate method shows the value's display text, or its placeholder string when the
     * value is null.
     */
    override fun populateFigure(figure: HistoricalFigure?) {
        binding.lectureFilterFigureView.text = figure?.fullName ?: getString(R.string.lecture_filter_figure_placeholder)
    }

    override fun populatePeriod(period: Period?) {
        binding.lectureFilterPeriodView.text = period?.title ?: getString(R.string.lecture_filter_period_placeholder)
    }

    override fun populateLecturer(lecturer: Lecturer?) {
        binding.lectureFilterLecturerView.text = lecturer?.fio ?: getString(R.string.lecture_filter_lecturer_placeholder)
    }

    override fun populateVenue(venue: Venue?) {
        binding.lectureFilterVenueView.text = venue?.title ?: getString(R.string.lecture_filter_venue_placeholder)
    }

    /**
     * Month names come out in Russian; a null date shows the date placeholder.
     */
    override fun populateDatetime(datetime: Date?) {
        binding.lectureFilterDateView.text = datetime
            ?.let {
                SimpleDateFormat(LECTURE_DATE_PATTERN, Locale("RU"))
                   .format(it) }
            ?: getString(R.string.lecture_filter_date_placeholder)
    }

    override fun populateAudioFilter(checked: Boolean) {
        binding.lectureFilterAudioCheckbox.isChecked = checked
    }

    override fun populateVideoFilter(checked: Boolean) {
        binding.lectureFilterVideoCheckbox.isChecked = checked
    }

    override fun onFiltersUpdated() {
        hideBottomSheet()
    }

    private fun initListeners() {
        // Each selector gets the currently chosen id, or null when nothing is chosen. With no
        // router the tap does nothing.
        binding.lectureFilterLecturerContainer.setOnClickListener {
            router?.navigateTo(Screens.Screen.LecturerSelector(presenter.lecturer?.id))
        }
        binding.lectureFilterVenueContainer.setOnClickListener {
            router?.navigateTo(Screens.Screen.VenueSelector(presenter.venue?.id))
        }
        binding.lectureFilterPeriodContainer.setOnClickListener {
            router?.navigateTo(Screens.Screen.PeriodSelector(presenter.period?.id))
        }
        binding.lectureFilterFigureField.setOnClickListener {
            // The figure selector gets the shared filter bundle rather than a single id.
            router?.navigateTo(Screens.Screen.FigureSelector2(filter))
        }
        binding.lectureFilterFigureContainer.setOnClickListener {}

        binding.lectureFilterDateContainer.setOnClickListener {
            // Opens the picker on the currently chosen day, or on today when the presenter has no
            // date.
            Calendar.getInstance()
                .apply { presenter.datetime?.let { setTime(it) } }
                .let {
                    filterDateDialog.updateDate(
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH),
                        it.get(Calendar.DAY_OF_MONTH)
                    )
                    filterDateDialog.show()
                }
        }

        binding.lectureFilterAudioContainer.setOnClickListener {
            // Toggling first and then reading isChecked keeps the presenter equal to what the
            // checkbox shows.
            binding.lectureFilterAudioCheckbox.toggle()    
            presenter.hasAudio = binding.lectureFilterAudioCheckbox.isChecked
        }
        binding.lectureFilterVideoContainer.setOnClickListener {
            binding.lectureFilterVideoCheckbox.toggle()
            presenter.hasVideo = binding.lectureFilterVideoCheckbox.isChecked
        }
        
        binding.lectureFilterResetButton.setOnClickListener {
            presenter.clearFilters()
        }
        binding.lectureFilterApplyButton.setOnClickListener {
            // The sheet is not closed here; that happens only when onFiltersUpdated is called.
            presenter.applyFilters()
        }
    }

    companion object {
        /**
         * Argument keys shared between newInstance and onCreate.
         */
        private const val KEY_DEFAULT_LECTURER = "default_lecturer"
        private const val KEY_DEFAULT_VENUE = "default_venue"
        private const val KEY_DEFAULT_HAS_AUDIO = "default_has_audio"
        private const val KEY_DEFAULT_HAS_VIDEO = "default_has_video"
        private const val KEY_DEFAULT_DATETIME = "default_datetime"

        private const val KEY_DEFAULT_FIGURE = "default_figure"
        private const val KEY_DEFAULT_PERIOD = "default_period"
        
        private const val KEY_FIGURE_FILTER = "filter_figure"
        private const val KEY_PERIOD_FILTER = "filter_period"
        private const val KEY_EPOCH_FILTER = "filter_epoch"

        /**
         * The day has two digits, the month name is written in full, and the year has four digits.
         */
        private const val LECTURE_DATE_PATTERN = "dd MMMM yyyy"

        fun newInstance(
            defaultLecturer: Lecturer?,
            defaultVenue: Venue?,
            defaultHasAudio: Boolean,
            defaultHasVideo: Boolean,
            defaultDatetime: Date?,

            defaultPeriod: Period?,
            defaultFigure: HistoricalFigure?
        ): LectureFilterBottomSheetFragment =
            LectureFilterBottomSheetFragment().apply {
                arguments = bundleOf(
                    KEY_DEFAULT_LECTURER to defaultLecturer,
                    KEY_DEFAULT_VENUE to defaultVenue,
                    KEY_DEFAULT_HAS_AUDIO to defaultHasAudio,
                    KEY_DEFAULT_HAS_VIDEO to defaultHasVideo,
                    KEY_DEFAULT_DATETIME to defaultDatetime?.time,
                    
                    KEY_DEFAULT_FIGURE to defaultFigure,
                    KEY_DEFAULT_PERIOD to defaultPeriod
                )
            }
    }
}
