/*
 * Lets the user build a lecture filter stored in a Bundle. The filter passed to newInstance is the
 * applied state, and a working copy collects edits from the tag and type heading lists. Each
 * selector screen opened from the fields is handed that working copy. onResume shows how many ids
 * sit under each key. Applying copies the working copy into the applied filter and broadcasts it
 * with event code 100 and an analytics event; reset empties both bundles and broadcasts the empty
 * filter.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.view.View

import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.databinding.FragmentLecturesFilterBinding
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.ui.view.HeadingsView
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import com.sylavex.domain.usecase.lecture.GetTagsListUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class LecturesFilterFragment : BaseFragment<FragmentLecturesFilterBinding>(), KoinComponent {

    override val contentView = R.layout.fragment_lectures_filter
    private val tags: GetTagsListUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val eventDispatcher: EventDispatcher by inject()
    /**
     * Applied filter, changed in place by applyFilter and resetFilter, so it is the same Bundle
     * object that gets broadcast.
     */
    protected var filter: Bundle = Bundle()
    /**
     * Working copy: the heading listeners write to it and the selector screens receive it, and
     * update() reads its state.
     */
    private var notAppliedFilter: Bundle = Bundle()

    companion object {
        fun newInstance(params: Bundle) = LecturesFilterFragment().apply {
            filter = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selector screens edit a copy, so the filter passed to newInstance changes only
        // when the selection is applied.
        notAppliedFilter = Bundle(filter)
    }

    private fun update() {
        // Each field shows the count of ids under its key, and a missing key counts as 0: three
        // figure ids show "3", none show "0". Runs from onResume, so the counts refresh on
        // returning from a selector screen.
        binding.figureField.text = ((notAppliedFilter.getLongArray("filter_figures") ?: longArrayOf()).size).toString()
        binding.epochField.text = (notAppliedFilter.getLongArray("filter_period") ?: longArrayOf()).size.toString()
        binding.eventField.text = (notAppliedFilter.getLongArray("filter_events") ?: longArrayOf()).size.toString()
        binding.durationField.text = (notAppliedFilter.getLongArray("filter_duration") ?: longArrayOf()).size.toString()
        binding.filterTags.adapter.setCheckedIds(BundledLectureFilter(notAppliedFilter).content())
        binding.filterType.adapter.setCheckedIds(BundledLectureFilter(notAppliedFilter).type())
    }

    override fun onResume() {
        super.onResume()
        update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar
        binding.filterTags.singleChoice = true
        // On each change the list's checked ids go to BundledLectureFilter wrapped around the
        // working copy, so the applied filter is untouched until apply.
        binding.filterTags.listener = { BundledLectureFilter(notAppliedFilter).content(binding.filterTags.adapter.getCheckedIds().toLongArray()) }
        loadTags()
        binding.filterType.adapter.setData(
            listOf(
                HeadingsView.Heading(1L, "Видео"),
                HeadingsView.Heading(2L, "Аудио")
            )
        )
        // Checked tags come from the applied filter here, while update() later uses the working
        // copy; both match until the first edit.
        binding.filterTags.adapter.setCheckedIds(BundledLectureFilter(filter).content())
        binding.filterType.listener = { BundledLectureFilter(notAppliedFilter).type(binding.filterType.adapter.getCheckedIds().toLongArray()) }
        initListeners()
    }

    private fun loadTags() {
        // Results are observed on the UI scheduler because the handler touches the binding, and
        // the subscription ends on destroy. On failure the tag list simply stays as it was.
        tags.execute()
            .observeOn(schedulersProvider.ui())
            .map { it.map { item -> HeadingsView.Heading(item.id, item.title) } }
            .subscribe({
                binding.filterTags.adapter.setData(it)
                // Checks are set again after setData so the tags that just arrived show the
                // applied selection.
                binding.filterTags.adapter.setCheckedIds(BundledLectureFilter(filter).content())
            }, {
                // errors are ignored
            }).unsubscribeOnDestroy()
    }

    private fun resetFilter() {
        filter.clear()
        notAppliedFilter.clear()
        // Unlike apply, reset broadcasts at once but leaves the screen open, and update() then
        // shows all counts as 0.
        eventDispatcher.sendEvent(100, filter)
        update()
    }

    private fun applyFilter() {
        // Clearing first drops keys that were removed from the working copy; putAll alone would
        // keep them.
        filter.clear()
        filter.putAll(notAppliedFilter)
        eventDispatcher.sendEvent(100, filter)
        Events.send(requireContext(), Events.APPLY_LECTURE_FILTER, filter)
    }

    private fun initListeners() {
        binding.figureField.setOnClickListener {
            router?.navigateTo(Screens.Screen.FigureSelector2(notAppliedFilter))
        }
        binding.epochField.setOnClickListener {
            router?.navigateTo(Screens.Screen.PeriodSelector2(notAppliedFilter))
        }
        binding.eventField.setOnClickListener {
            router?.navigateTo(Screens.Screen.EventsSelector2(notAppliedFilter))
        }
        binding.durationField.setOnClickListener {
            router?.navigateTo(Screens.Screen.DurationSelector(notAppliedFilter))
        }
        binding.apply.setOnClickListener {
            applyFilter()
            onBackPressed()
        }
        binding.btnClose.setOnClickListener {
            // Closing applies the pending edits just like the apply button, and does not discard
            // them.
            applyFilter()
            onBackPressed()
        }
        binding.btnReset.setOnClickListener {
            resetFilter()
        }
    }
}
