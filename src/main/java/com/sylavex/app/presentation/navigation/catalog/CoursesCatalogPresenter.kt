/*
 * Binds the shared catalog presenter to courses: useCase returns a GetCourseListUseCase that maps
 * LecturePagingParams2 to a Course list, with its dependencies resolved from Koin.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.GetCourseListUseCase
import moxy.InjectViewState
import org.koin.core.component.get

@InjectViewState
class CoursesCatalogPresenter : AbstractCatalogPresenter<Course>() {
    /**
     * Every call resolves the dependencies again and builds a new use case.
     */
    override fun useCase(): SingleUseCaseWithParams<LecturePagingParams2, List<Course>> =
        GetCourseListUseCase(get<LectureGateway>(), get<SchedulersProvider>())
}
