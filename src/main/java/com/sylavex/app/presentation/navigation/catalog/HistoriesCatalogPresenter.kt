/*
 * Binds the shared catalog presenter to histories: useCase returns a GetHistoriesListUseCase that
 * maps LecturePagingParams2 to a History list, with LectureGateway and SchedulersProvider resolved
 * from Koin.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.History
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.histories.GetHistoriesListUseCase
import moxy.InjectViewState
import org.koin.core.component.get

@InjectViewState
class HistoriesCatalogPresenter : AbstractCatalogPresenter<History>() {
    /**
     * Every call resolves the dependencies again and builds a new use case.
     */
    override fun useCase(): SingleUseCaseWithParams<LecturePagingParams2, List<History>> =
        GetHistoriesListUseCase(get<LectureGateway>(), get<SchedulersProvider>())
}
