/*
 * Fits a lecture catalog into AbstractCatalogPresenter by supplying the use case that loads
 * lectures for LecturePagingParams2.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.GetLectureListUseCase
import moxy.InjectViewState
import org.koin.core.component.get

@InjectViewState
class LecturesCatalogPresenter : AbstractCatalogPresenter<Lecture>() {

    /**
     * Each call builds a new use case, resolving the gateway and schedulers from Koin again.
     */
    override fun useCase(): SingleUseCaseWithParams<LecturePagingParams2, List<Lecture>> =
        GetLectureListUseCase(get<LectureGateway>(), get<SchedulersProvider>())
}
