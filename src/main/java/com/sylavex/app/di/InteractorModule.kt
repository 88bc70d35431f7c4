/*
 * Collects the app's use-case bindings into one Koin module and registers each with single, so
 * Koin builds an instance lazily on first request and hands that same instance to every later
 * lookup. Three groups of registrations appear: the package's factory objects, called as functions
 * with the definition's scope and parameters; Definition callables invoked the same way; and use
 * cases constructed inline with two get() lookups. Koin resolves dependencies only when an
 * instance is requested, so the order of registrations here does not decide which dependencies can
 * be found.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.lecture.bookmarks.AddCourseBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.AddLectureBookmarkUseCase
import com.sylavex.domain.usecase.resource.AddMediaLocalCacheUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.AddPodcastBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.GetBookmarksListUseCase
import com.sylavex.domain.usecase.lecture.GetCourseListUseCase
import com.sylavex.domain.usecase.lecture.histories.GetHistoriesListUseCase
import com.sylavex.domain.usecase.resource.GetOrFetchRemoteFileUseCase
import com.sylavex.domain.usecase.lecture.GetPodcastListUseCase
import com.sylavex.domain.usecase.subscription.GetSubscriptionPlansUseCase
import com.sylavex.domain.usecase.auth.LoginWithEmailUseCase
import com.sylavex.domain.usecase.resource.MarkLectureAsPlayedUseCase
import com.sylavex.domain.usecase.auth.RegisterUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemoveCourseBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemoveLectureBookmarkUseCase
import com.sylavex.domain.usecase.resource.RemoveMediaLocalCacheUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemovePodcastBookmarkUseCase
import com.sylavex.domain.usecase.resource.RetrieveMediaUseCase
import com.sylavex.domain.usecase.subscription.SendSubscriptionPlanUseCase
import com.sylavex.domain.usecase.tracking.TrackAppStartUseCase
import com.sylavex.domain.usecase.tracking.TrackSessionLengthUseCase
import com.sylavex.domain.usecase.lecture.histories.UpdateHistory20UseCase
import com.sylavex.domain.usecase.lecture.histories.UpdateHistoryUseCase
import com.sylavex.domain.usecase.lecture.histories.UpdateLectureHistory20UseCase
import com.sylavex.domain.usecase.lecture.histories.UpdateLectureHistoryUseCase
import com.sylavex.domain.usecase.resource.UploadMediaUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Building the module runs this block once to record the definitions; nothing is instantiated
 * until some type is first requested from Koin.
 */
val interactorModule: Module = module {
    // Inside each single lambda, this is the resolving Scope and it is the ParametersHolder from
    // the first request; the instance is then cached, so parameters passed with later requests
    // never reach the factory.
    single { GetLoginStateFactory(this, it) }
    // Every factory object in this group resolves two or three dependencies from the scope, so
    // each of those types must also be bound in some loaded module or the first request fails.
    single { TaintFirstLaunchFactory(this, it) }
    single { RestorePassFactory(this, it) }
    single { ChangePassFactory(this, it) }
    single { GetCurrentProfileFactory(this, it) }
    single { UpdateUserProfileFactory(this, it) }
    single { GetFavoriteLecturesFactory(this, it) }
    single { GetFavoriteLecturersFactory(this, it) }
    single { SetFavoriteLectureFactory(this, it) }
    single { SetFavoriteLecturerFactory(this, it) }
    single { SubscribeToPushFactory(this, it) }
    single { UnsubscribeFromPushFactory(this, it) }
    single { UpdatePushTokenFactory(this, it) }
    single { EmitNotificationFactory(this, it) }
    single { ObserveNotificationShowFactory(this, it) }
    // From here on each Definition is called with the same scope and parameters, and single infers
    // the bound type from whatever that call returns.
    single { GetChildCommentsUseCaseDefinition(this, it) }
    single { GetCoursesListUseCaseDefinition(this, it) }
    single { GetEventDetailUseCaseDefinition(this, it) }
    single { GetEventsListUseCaseDefinition(this, it) }
    single { GetHistoryFigureListUseCaseDefinition(this, it) }
    single { GetLectureAdditionsUseCaseDefinition(this, it) }
    single { GetLectureCommentsUseCaseDefinition(this, it) }
    single { GetLectureDetailsUseCase2Definition(this, it) }
    single { GetLectureDetailsUseCaseDefinition(this, it) }
    single { GetLectureListUseCase2Definition(this, it) }
    single { GetLectureListUseCaseDefinition(this, it) }
    single { GetLecturerDetailsUseCaseDefinition(this, it) }
    single { GetLecturerListUseCaseDefinition(this, it) }
    single { GetLecturesMain2UseCaseDefinition(this, it) }
    single { GetLecturesMainUseCaseDefinition(this, it) }
    single { GetNotificationPreferenceUseCaseDefinition(this, it) }
    single { GetPeriodListUseCaseDefinition(this, it) }
    single { GetPodcastDetailsUseCaseDefinition(this, it) }
    single { GetPodcastTracksListUseCaseDefinition(this, it) }
    single { GetReviewEventsListUseCaseDefinition(this, it) }
    single { GetSavedLectureListUseCaseDefinition(this, it) }
    single { GetTagsListUseCaseDefinition(this, it) }
    single { GetVenueListUseCaseDefinition(this, it) }
    single { LoginWithFirebaseUseCaseDefinition(this, it) }
    single { LoginWithVkUseCaseDefinition(this, it) }
    single { LogoutUseCaseDefinition(this, it) }
    single { ObserveNotificationCancelUseCaseDefinition(this, it) }
    single { RestoreEmailUseCaseDefinition(this, it) }
    single { ReviewUseCaseDefinition(this, it) }
    single { SearchUseCaseDefinition(this, it) }
    single { SendReplyUseCaseDefinition(this, it) }
    single { TaintFirstFavoriteUseCaseDefinition(this, it) }
    single { UnsubscribeUseCaseDefinition(this, it) }
    single { UpdateNotificationPreferenceUseCaseDefinition(this, it) }
    single { ViewLectureUseCaseDefinition(this, it) }
    // Inline constructions: each get() is resolved against the type of the constructor parameter
    // it fills, so the two calls can look up different bindings; a missing binding makes Koin
    // throw when the use case is first requested, not when the module is built.
    single { AddCourseBookmarkUseCase(get(), get()) }
    single { AddLectureBookmarkUseCase(get(), get()) }
    single { AddMediaLocalCacheUseCase(get(), get()) }
    single { AddPodcastBookmarkUseCase(get(), get()) }
    single { GetBookmarksListUseCase(get(), get()) }
    single { GetCourseListUseCase(get(), get()) }
    single { GetHistoriesListUseCase(get(), get()) }
    single { GetOrFetchRemoteFileUseCase(get(), get()) }
    single { GetPodcastListUseCase(get(), get()) }
    single { GetSubscriptionPlansUseCase(get(), get()) }
    single { LoginWithEmailUseCase(get(), get()) }
    single { MarkLectureAsPlayedUseCase(get(), get()) }
    single { RegisterUseCase(get(), get()) }
    single { RemoveCourseBookmarkUseCase(get(), get()) }
    single { RemoveLectureBookmarkUseCase(get(), get()) }
    single { RemoveMediaLocalCacheUseCase(get(), get()) }
    single { RemovePodcastBookmarkUseCase(get(), get()) }
    single { RetrieveMediaUseCase(get(), get()) }
    single { SendSubscriptionPlanUseCase(get(), get()) }
    single { TrackAppStartUseCase(get(), get()) }
    single { TrackSessionLengthUseCase(get(), get()) }
    single { UpdateHistory20UseCase(get(), get()) }
    single { UpdateHistoryUseCase(get(), get()) }
    single { UpdateLectureHistory20UseCase(get(), get()) }
    single { UpdateLectureHistoryUseCase(get(), get()) }
    single { UploadMediaUseCase(get(), get()) }
}
