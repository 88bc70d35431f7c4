/*
 * Bookmark variant of AbstractCatalogPresenter whose only job is to supply the use case that turns
 * paging params into a list of bookmarks.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.bookmarks.GetBookmarksListUseCase
import moxy.InjectViewState
import org.koin.core.component.get

@InjectViewState
class BookmarksCatalogPresenter : AbstractCatalogPresenter<Bookmark>() {
    /**
     * A new GetBookmarksListUseCase is built on each call, with its LectureGateway and
     * SchedulersProvider taken from Koin at that moment.
     */
    override fun useCase(): SingleUseCaseWithParams<LecturePagingParams2, List<Bookmark>> {
        return GetBookmarksListUseCase(
            get<LectureGateway>(),
            get<SchedulersProvider>()
        )
    }
}
