/*
 * Implements the sheet's view contract as a Moxy view state that records each call as a command
 * and forwards it to every attached view. Each override builds a command object, lets the command
 * queue apply its strategy, calls the same method on all views, then lets the queue finish the
 * command. The inner command classes hold the arguments so the queue can replay them on views that
 * attach later; each is tagged with its method name and the strategy the interface declares.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Venue
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import java.util.Date

// Moxy resolves the view state by its generated class name.
class `LectureFilterBottomSheetView$$State` :
    MvpViewState<LectureFilterBottomSheetView>(), LectureFilterBottomSheetView {

    /**
     * beforeApply must run before the hasNotView check so the command is queued even when no view
     * is attached; that queued copy is what a later-attached view receives.
     */
    override fun populateFigure(figure: HistoricalFigure?) {
        val command = PopulateFigureCommand(figure)

        viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, leaving the command queued
        // under its strategy until the next attach.
        if (hasNotView()) return
        // views may hold several attached views; each receives the same argument, including null.
        for (view in views) {
            view.populateFigure(figure)
        }

        // afterApply lets the strategy settle the queue once the views have run; under
        // AddToEndSingle the command stays queued so it can be replayed.
        viewCommands.afterApply(command)
    }

    override fun populatePeriod(period: Period?) {
        val command = PopulatePeriodCommand(period)

        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.populatePeriod(period)
        }

        viewCommands.afterApply(command)
    }

    override fun populateLecturer(lecturer: Lecturer?) {
        val command = PopulateLecturerCommand(lecturer)

        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.populateLecturer(lecturer)
        }

        viewCommands.afterApply(command)
    }

    override fun populateVenue(venue: Venue?) {
        val command = PopulateVenueCommand(venue)

        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.populateVenue(venue)
        }

        viewCommands.afterApply(command)
    }

    override fun populateDatetime(datetime: Date?) {
        val command = PopulateDatetimeCommand(datetime)

        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.populateDatetime(datetime)
        }

        viewCommands.afterApply(command)
    }

    override fun populateAudioFilter(checked: Boolean) {
        val command = PopulateAudioFilterCommand(checked)

        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.populateAudioFilter(checked)
        }

        viewCommands.afterApply(command)
    }

    override fun populateVideoFilter(checked: Boolean) {
        val command = PopulateVideoFilterCommand(checked)

        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.populateVideoFilter(checked)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same steps as the populate methods, but the OneExecution strategy drops this command in
     * afterApply, so views get it only once; if none was attached it stays queued until one is.
     */
    override fun onFiltersUpdated() {
        val command = OnFiltersUpdatedCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onFiltersUpdated()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the figure so the queue can replay it; AddToEndSingle keeps only the newest command of
     * this kind, so two populateFigure calls leave only the second figure queued.
     */
    inner class PopulateFigureCommand(val figure: HistoricalFigure?): ViewCommand<LectureFilterBottomSheetView>(
        "populateFigure", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureFilterBottomSheetView) {
            view.populateFigure(figure)
        }
    }

    inner class PopulatePeriodCommand(val period: Period?): ViewCommand<LectureFilterBottomSheetView>(
        "populatePeriod", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureFilterBottomSheetView) {
            view.populatePeriod(period)
        }
    }

    inner class PopulateLecturerCommand(val lecturer: Lecturer?): ViewCommand<LectureFilterBottomSheetView>(
        "populateLecturer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureFilterBottomSheetView) {
            view.populateLecturer(lecturer)
        }
    }

    inner class PopulateVenueCommand(val venue: Venue?): ViewCommand<LectureFilterBottomSheetView>(
        "populateVenue", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureFilterBottomSheetView) {
            view.populateVenue(venue)
        }
    }

    inner class PopulateDatetimeCommand(val datetime: Date?): ViewCommand<LectureFilterBottomSheetView>(
        "populateDatetime", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureFilterBottomSheetView) {
            view.populateDatetime(datetime)
        }
    }

    /**
     * The flag is stored as given; audio and video use separate command classes, so each keeps its
     * own latest value.
     */
    inner class PopulateAudioFilterCommand(val checked: Boolean):
        ViewCommand<LectureFilterBottomSheetView>(
        "populateAudioFilter", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureFilterBottomSheetView) {
            view.populateAudioFilter(checked)
        }
    }

    inner class PopulateVideoFilterCommand(val checked: Boolean):
        ViewCommand<LectureFilterBottomSheetView>(
            "populateVideoFilter", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LectureFilterBottomSheetView) {
            view.populateVideoFilter(checked)
        }
    }

    /**
     * Carries no arguments; applying it just calls onFiltersUpdated on the view.
     */
    inner class OnFiltersUpdatedCommand: ViewCommand<LectureFilterBottomSheetView>(
        "onFiltersUpdated", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LectureFilterBottomSheetView) {
            view.onFiltersUpdated()
        }
    }
}
