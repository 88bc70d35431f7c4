/*
 * Connects the review-events list use case to the shared catalog presenter, so the catalog base
 * class can fetch ReviewEvent lists with LecturePagingParams2 through it.
 */
package com.sylavex.app.presentation.navigation.events

import com.sylavex.app.presentation.navigation.catalog.AbstractCatalogPresenter
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.ReviewEvent
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.GetReviewEventsListUseCase
import org.koin.core.component.inject

class EventsCatalogPresenter : AbstractCatalogPresenter<ReviewEvent>() {

    /**
     * Koin resolves this lazily, on first access.
     */
    private val getReviewEventsListUseCase: GetReviewEventsListUseCase by inject()

    /**
     * Returns the same injected instance on every call.
     */
    override fun useCase(): SingleUseCaseWithParams<LecturePagingParams2, List<ReviewEvent>> {
        return getReviewEventsListUseCase
    }
}
