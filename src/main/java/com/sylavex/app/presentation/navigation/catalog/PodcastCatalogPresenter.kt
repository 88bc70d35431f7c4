/*
 * Fits a podcast catalog into AbstractCatalogPresenter by supplying the use case that loads
 * podcasts for LecturePagingParams2.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Podcast
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.GetPodcastListUseCase
import moxy.InjectViewState
import org.koin.core.component.get

@InjectViewState
class PodcastCatalogPresenter : AbstractCatalogPresenter<Podcast>() {

    /**
     * Each call builds a new use case, resolving the same LectureGateway and schedulers from Koin
     * again.
     */
    override fun useCase(): SingleUseCaseWithParams<LecturePagingParams2, List<Podcast>> =
        GetPodcastListUseCase(get<LectureGateway>(), get<SchedulersProvider>())
}
