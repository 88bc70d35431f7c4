/*
 * Declares the Retrofit contract for the app's content, profile, media, notification, history and
 * bookmark endpoints. Retrofit generates the implementation at runtime, and a call runs only when
 * its returned RxJava type is subscribed. Actions such as tracking, favourites and deletions
 * return Completable, which completes on a successful status and errors otherwise. Reads return
 * Single of the mapped response model. Listings page in two styles, page/pageSize and
 * offset/limit, so callers must pass values in the scheme of the endpoint they call; no state is
 * held here.
 */
package com.sylavex.data.network

import com.sylavex.data.network.model.request.AddBookmarkRequest
import com.sylavex.data.network.model.request.AddHistoryRequest
import com.sylavex.data.network.model.request.AddSubscriptionRequest
import com.sylavex.data.network.model.request.SendReplyRequest
import com.sylavex.data.network.model.request.profile.ChangePasswordRequest
import com.sylavex.data.network.model.request.profile.NotificationPreferenceRequest
import com.sylavex.data.network.model.request.profile.ProfileEditRequest
import com.sylavex.data.network.model.request.push.PushSubscribeRequest
import com.sylavex.data.network.model.response.BookmarkAddResponse
import com.sylavex.data.network.model.response.BookmarkResponse
import com.sylavex.data.network.model.response.CommentResponse
import com.sylavex.data.network.model.response.CourseResponse
import com.sylavex.data.network.model.response.EventResponse
import com.sylavex.data.network.model.response.HistoricalEventResponse
import com.sylavex.data.network.model.response.HistoricalFigureResponse
import com.sylavex.data.network.model.response.HistoricalTagResponse
import com.sylavex.data.network.model.response.HistoryResponse
import com.sylavex.data.network.model.response.LectureResponse
import com.sylavex.data.network.model.response.LecturerResponse
import com.sylavex.data.network.model.response.MainLecturesResponse
import com.sylavex.data.network.model.response.PeriodResponse
import com.sylavex.data.network.model.response.PodcastResponse
import com.sylavex.data.network.model.response.PodcastTrackResponse
import com.sylavex.data.network.model.response.RemoteFileResponse
import com.sylavex.data.network.model.response.ReviewResponse
import com.sylavex.data.network.model.response.SubscriptionPlanResponse
import com.sylavex.data.network.model.response.VenueResponse
import com.sylavex.data.network.model.response.lectures.AdditionsResponse
import com.sylavex.data.network.model.response.profile.NotificationPreferenceResponse
import com.sylavex.data.network.model.response.profile.UserProfileResponse
import com.sylavex.domain.model.SimpleResult

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("SpellCheckingInspection")
interface HistoricApi {

    /**
     * Sends no body; only the success or failure of the POST reaches the caller.
     */
    @POST("users/app_starts")
    fun trackAppStart(): Completable

    /**
     * The value is written into the URL path, so 120 becomes users/total_time/120; no body is
     * sent.
     */
    @POST("users/total_time/{time}")
    fun trackSpentTime(@Path("time") time: Long): Completable

    @POST("users/plan")
    fun sendSubscriptionPlan(@Body plan: AddSubscriptionRequest): Completable

    /**
     * The client parameter is a non-null String, so every request carries it in the query string.
     */
    @GET("plans")
    fun subscriptionPlans(@Query("client") client: String): Single<List<SubscriptionPlanResponse>>

    @GET("review")
    fun review(): Single<ReviewResponse>

    @POST("users/plan/unsubscribe")
    fun unsubscribe(): Completable

    /**
     * Neither PATCH sends a body; the lecture id in the path alone identifies the target.
     */
    @PATCH("lectures/{lectureId}/view")
    fun viewLecture(@Path("lectureId") lectureId: Long): Completable

    @PATCH("lectures/{lectureId}/repost")
    fun trackShareCount(@Path("lectureId") lectureId: Long): Completable 

    /**
     * Page-based listing: page and pageSize are plain Ints and so are always sent.
     */
    @GET("lectures/figure")
    fun getHistoricalFigures(@Query("page") page: Int,
                             @Query("pageSize") pageSize: Int): Single<List<HistoricalFigureResponse>>

    @GET("lectures/periods")
    fun getHistoricalPeriods(@Query("page") page: Int,
                             @Query("pageSize") pageSize: Int): Single<List<PeriodResponse>>

    @GET("lectures/events")
    fun getLecturesEvents(@Query("page") page: Int, @Query("pageSize") size: Int): Single<List<HistoricalEventResponse>>

    @GET("lectures/contentType") //Теги передачи видео и аудио лекций
    fun getLecturesTags(): Single<List<HistoricalTagResponse>>

    @GET("events")
    fun getEvents(): Single<List<EventResponse>>

    /**
     * Each nullable filter is dropped from the query string when null. Array filters expand to one
     * repeated parameter per element, so lecturerId [3, 7] yields lecturer_id[]=3&lecturer_id[]=7.
     * courseId has no [] suffix but is still repeated per element, and video or audio are sent
     * only when non-null.
     */
    @GET("lectures")
    fun getLectures(@Query("q") query: String?,
                    @Query("lecturer_id[]") lecturerId: LongArray?,
                    @Query("historicalFigureId[]") historicalFigureId: LongArray?,
                    @Query("periodId[]") periodId: LongArray?,
                    @Query("eventId[]") eventsId: LongArray?,
                    @Query("contentType[]") contentType: LongArray?,
                    @Query("groupId[]") groupId: ArrayList<String>?,
                    @Query("courseId") coursesId: LongArray?,
                    @Query("video") video: Long?,
                    @Query("audio") audio: Long?,
                    @Query("duration_template") duration: String?,
                    @Query("sort") sort: String?,
                    @Query("page") page: Int,
                    @Query("pageSize") size: Int): Single<List<LectureResponse>>

    @GET("lectures/main")
    fun getLecturesMain(): Single<MainLecturesResponse>

    @GET("lectures/{lectureId}")
    fun getLecture(@Path("lectureId") lectureId: Long): Single<LectureResponse>

    @GET("lectures/{lectureId}/additions")
    fun getLectureAdditions(@Path("lectureId") lectureId: Long): Single<AdditionsResponse>

    /**
     * Takes the same filters as getLectures minus group, course, media and duration, with the same
     * null-omission and array-repetition rules.
     */
    @GET("lectures/courses")
    fun getCourses(@Query("q") query: String?,
                   @Query("lecturer_id[]") lecturerId: LongArray?,
                   @Query("historicalFigureId[]") historicalFigureId: LongArray?,
                   @Query("periodId[]") periodId: LongArray?,
                   @Query("eventId[]") eventsId: LongArray?,
                   @Query("contentType[]") contentType: LongArray?,
                   @Query("sort") sort: String?,
                   @Query("page") page: Int,
                   @Query("pageSize") size: Int): Single<List<CourseResponse>>

    @GET("events/{id}")
    fun getEventsById(@Path("id") eventId: Long): Single<EventResponse>

    /** Get albums. */
    @GET("podcasts")
    fun getPodcasts(@Query("q") query: String?,
                    @Query("contentType[]") contentType: LongArray?,
                    @Query("page") page: Int,
                    @Query("pageSize") size: Int): Single<List<PodcastResponse>>

    @GET("podcasts/{podcastId}")
    fun getPodcast(@Path("podcastId") podcastId: Long): Single<PodcastResponse>

    /**
     * Pages one podcast's tracks by page/pageSize, unlike the favourites endpoints below, which
     * use offset/limit.
     */
    @GET("podcasts/{podcastId}/tracks")
    fun getPodcastTracks(@Path("podcastId") podcastId: Long,
                         @Query("page") page: Int,
                         @Query("pageSize") size: Int): Single<List<PodcastTrackResponse>>

    /**
     * Offset counts items to skip rather than pages, so with limit 20 the third screen asks for
     * offset 40.
     */
    @GET("lectures/lecturers/favourites")
    fun getFavoriteLecturers(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<List<LecturerResponse>>

    @GET("lectures/favourites")
    fun getFavoriteLectures(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<List<LectureResponse>>

    @GET("lectures/places/favourites")
    fun getFavoriteVenues(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<List<VenueResponse>>

    /**
     * Adding and removing a favourite share one path and differ only in method, POST versus
     * DELETE; the same holds for venues and lecturers below.
     */
    @POST("lectures/{lectureId}/favourites")
    fun addFavoriteLecture(@Path("lectureId") lectureId: Long): Completable

    @DELETE("lectures/{lectureId}/favourites")
    fun removeFavoriteLecture(@Path("lectureId") lectureId: Long): Completable

    @POST("lectures/places/{venueId}/favourites")
    fun addFavoriteVenue(@Path("venueId") venueId: Long): Completable

    @DELETE("lectures/places/{venueId}/favourites")
    fun removeFavoriteVenue(@Path("venueId") venueId: Long): Completable

    @POST("lectures/lecturers/{lecturerId}/favourites")
    fun addFavoriteLecturer(@Path("lecturerId") lecturerId: Long): Completable

    @DELETE("lectures/lecturers/{lecturerId}/favourites")
    fun removeFavoriteLecturer(@Path("lecturerId") lecturerId: Long): Completable

    /**
     * Marked deprecated, so Kotlin warns at each call site; the path variable is named placeId
     * while the argument is venueId.
     */
    @Deprecated(message = "20210301 не используется")
    @GET("lectures/places/{placeId}")
    fun getVenue(@Path("placeId") venueId: Long): Single<VenueResponse>

    @Deprecated(message = "20210301 не используется")
    @GET("lectures/places")
    fun getVenues(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<List<VenueResponse>>

    /**
     * Returns top-level comments paged by offset/limit; replies under one comment come from
     * getChildComments.
     */
    @GET("lectures/{lectureId}/comments")
    fun getLectureComments(@Path("lectureId") lectureId: Long, @Query("offset") offset: Int, @Query("limit") limit: Int): Single<List<CommentResponse>>

    /**
     * The request object becomes the POST body through the configured converter; only completion
     * or an error comes back.
     */
    @POST("lectures/{lectureId}/comments")
    fun sendComment(@Path("lectureId") lectureId: Long, @Body request: SendReplyRequest): Completable

    @GET("lectures/lecturers")
    fun getLecturers(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<List<LecturerResponse>>

    @GET("lectures/lecturers/{lecturerId}")
    fun getLecturer(@Path("lecturerId") lecturerId: Long): Single<LecturerResponse>

    /**
     * Unlike most writes here, it returns a SimpleResult body, so callers read the outcome from
     * the payload rather than from completion alone.
     */
    @POST("users/change_password")
    fun changePassword(@Body request: ChangePasswordRequest): Single<SimpleResult>

    @GET("users")
    fun getCurrentProfile(): Single<UserProfileResponse>

    /**
     * It uses the same path as getCurrentProfile but with PUT. The explicit JSON Content-Type goes
     * with the body, and the updated profile is returned.
     */
    @PUT("users")
    @Headers("Content-Type: application/json")
    fun updateProfile(@Body request: ProfileEditRequest): Single<UserProfileResponse>

    /**
     * Sends multipart/form-data. The file part is a MultipartBody.Part with no name in the
     * annotation, so it must carry its own name and headers. The type number goes in a separate
     * part named type.
     */
    @Multipart
    @POST("medias")
    fun uploadMedia(@Part media: MultipartBody.Part,
                    @Part("type") mediaType: Int): Single<RemoteFileResponse>

    /**
     * Here type travels in the query string as a String, whereas uploadMedia sends it as an Int
     * part.
     */
    @GET("medias/{mediaId}")
    fun getMedia(@Path("mediaId") mediaId: Long,
                 @Query("type") type: String): Single<RemoteFileResponse>

    @DELETE("medias/{mediaId}")
    fun deleteMedia(@Path("mediaId") mediaId: Long): Completable

    @DELETE("users/delete_avatar")
    fun deleteUserAvatar(): Completable

    @POST("notifications/tokens")
    fun subscribeToPush(@Body request: PushSubscribeRequest): Completable

    /**
     * Retrofit URL-encodes the token in the path, so characters such as / inside it are escaped
     * rather than splitting the path.
     */
    @DELETE("notifications/tokens/{token}")
    fun unsubscribeFromPush(@Path("token") token: String): Completable

    /**
     * PUT and GET share one path: the first replaces the settings, the second reads them back.
     */
    @PUT("notifications/settings")
    fun updateNotificationPreference(@Body request: NotificationPreferenceRequest): Completable

    @GET("notifications/settings")
    fun getNotificationPreference(): Single<NotificationPreferenceResponse>

    /**
     * Both ids are required, as replies are addressed under their lecture and parent comment;
     * paging is offset/limit.
     */
    @GET("lectures/{lectureId}/comments/{commentId}/child-comments")
    fun getChildComments(@Path("lectureId") lectureId: Long,
                         @Path("commentId") commentId: Long,
                         @Query("offset") offset: Int,
                         @Query("limit") limit: Int): Single<List<CommentResponse>>

    /**
     * Histories follow a create/list/get/delete pattern on one path; the list call has no paging
     * parameters, so all entries come in one response.
     */
    @POST("histories")
    fun addHistory(@Body request: AddHistoryRequest): Completable

    @GET("histories")
    fun histories(): Single<List<HistoryResponse>>

    @GET("histories/{id}")
    fun history(@Path("id") id: Long): Single<HistoryResponse>

    @DELETE("histories/{id}")
    fun removeHistory(@Path("id") id: Long): Completable

    /**
     * Unlike addHistory, creating a bookmark returns a body the caller can use; the rest mirrors
     * the history calls.
     */
    @POST("bookmarks")
    fun addBookmark(@Body request: AddBookmarkRequest): Single<BookmarkAddResponse>

    @GET("bookmarks/{id}")
    fun bookmark(@Path("id") id: Long): Single<BookmarkResponse>

    @GET("bookmarks")
    fun bookmarks(): Single<List<BookmarkResponse>>

    @DELETE("bookmarks/{id}")
    fun removeBookmark(@Path("id") id: Long): Completable

}
