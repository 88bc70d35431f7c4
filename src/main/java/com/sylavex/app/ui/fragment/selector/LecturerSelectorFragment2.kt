/*
 * Feeds lecturers into the generic AnySelectorFragment. newInstance tags the instance with its
 * filter key and passes the given arguments through. onViewCreated reports the screen opening to
 * analytics, and load fetches each page through the injected use case.
 */
package com.sylavex.app.ui.fragment.selector

import android.os.Bundle
import android.view.View

import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.domain.model.params.paging.PagingParams
import com.sylavex.domain.usecase.lecture.GetLecturerListUseCase

import io.reactivex.Single

import org.koin.core.component.inject

class LecturerSelectorFragment2 : AnySelectorFragment() {

    companion object {

        fun newInstance(params: Bundle): LecturerSelectorFragment2 {
            return LecturerSelectorFragment2().apply {
                key = "filter_lecturers"
                arguments = params
            }
        }
    }

    override var filterTitle: Int = R.string.title_lecturer_selector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LECTURE_CATALOG_FILTER_HISTORICAL_LECTURER)
    }

    private val lecturers: GetLecturerListUseCase by inject()

    /**
     * Results are mapped after switching to the UI scheduler, so the mapping runs there. A missing
     * first name shows as NoName, and the Lecturer is kept as the payload.
     */
    override fun load(offset: Int, limit: Int): Single<List<ItemHolder>> {
        val pagingParams = PagingParams(offset, limit)
        return lecturers.execute(pagingParams)
            .observeOn(schedulersProvider.ui())
            .map { list ->
                list.map {
                    ItemHolder(
                        id = it.id,
                        name = it.firstName ?: "NoName",
                        payload = it
                    )
                }
            }
    }
}
