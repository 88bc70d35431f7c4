/*
 * Implements the profile gateway on top of the remote API. Every call passes its result through
 * mapNetError, and network models are turned into domain models by the mapper objects. The
 * favorite lecture and lecturer lists fall back to the local DAOs when the request fails. A
 * profile update can delete the avatar before sending the update, and it sets a preference flag
 * once the update succeeds.
 */
package com.sylavex.data.gateway

import com.sylavex.data.global.mapNetError
import com.sylavex.data.global.PrefsHelper
import com.sylavex.data.mapper.LectureDbModelMapper
import com.sylavex.data.mapper.LectureModelMapper
import com.sylavex.data.mapper.ProfileModelMapper
import com.sylavex.data.network.HistoricApi
import com.sylavex.data.network.model.request.profile.ChangePasswordRequest
import com.sylavex.data.storage.dao.LectureDao
import com.sylavex.data.storage.dao.LecturerDao
import com.sylavex.domain.gateway.ProfileGateway
import com.sylavex.domain.model.Gender
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.SimpleResult
import com.sylavex.domain.model.UserProfile

import io.reactivex.Completable
import io.reactivex.Single

class ProfileGatewayImpl(
    private val api: HistoricApi,
    private val prefsHelper: PrefsHelper,
    private val lectureDao: LectureDao,
    private val lecturerDao: LecturerDao,
) : ProfileGateway {

    companion object {
        // Avatar id that marks a request to delete the current avatar
        private const val DELETED_AVATAR_ID = -1L
    }

    override fun getCurrentProfile(): Single<UserProfile> =
        api.getCurrentProfile().mapNetError().map(ProfileModelMapper.profileModelMapper)

    override fun updateUserProfile(
        firstName: String,
        lastName: String,
        middleName: String,
        phone: String,
        birthDate: String,
        gender: Gender,
        avatarId: Long?,
    ): Completable {
        // Empty strings become null, so blank fields are sent as absent. The delete marker is also
        // sent as a null avatar id: for example, -1 gives null, 42 stays 42 and null stays null.
        val profileRequest = ProfileModelMapper.profileRequestMapper(
            firstName.takeIf { it.isNotEmpty() },
            lastName.takeIf { it.isNotEmpty() },
            middleName.takeIf { it.isNotEmpty() },
            phone.takeIf { it.isNotEmpty() },
            birthDate.takeIf { it.isNotEmpty() },
            gender.literal,
            if (avatarId != DELETED_AVATAR_ID) avatarId else null,
        )
        // andThen subscribes to the update only after the avatar deletion completes, so a failed
        // deletion stops the update. Any other id goes straight to the update.
        return when (avatarId) {
            DELETED_AVATAR_ID -> api.deleteUserAvatar()
            else -> Completable.complete()
        }.andThen(api.updateProfile(profileRequest)).mapNetError().doOnSuccess {
            // The flag is set only after the update succeeds. If the deletion or the update fails,
            // the flag keeps its old value. ignoreElement then drops the response body.
            prefsHelper.profileCompletePref.set(true)
        }.ignoreElement()
    }

    // Falls back to the cached lectures when the request fails
    override fun getFavoriteLectures(offset: Int, limit: Int): Single<List<Lecture>> =
        api.getFavoriteLectures(offset, limit).mapNetError().map { data ->
            data.map(LectureModelMapper.lectureModelMapper)
        }.onErrorResumeNext {
            // Any error from the request or the mapping, not only a network failure, switches to
            // the cached page with the same offset and limit.
            lectureDao.getCachedLectures(offset, limit).map { data ->
                data.map(LectureDbModelMapper.lectureDbModelMapper)
            }
        }.map { data -> data }

    // Falls back to the cached lecturers when the request fails
    override fun getFavoriteLecturers(offset: Int, limit: Int): Single<List<Lecturer>> =
        api.getFavoriteLecturers(offset, limit).mapNetError().map { data ->
            data.map(LectureModelMapper.lecturerModelMapper)
        }.onErrorResumeNext {
            // This is the same fallback as for lectures. Cached rows go through the database
            // mapper instead of the network one.
            lecturerDao.getCachedLecturers(offset, limit).map { data ->
                data.map(LectureDbModelMapper.lecturerDbModelMapper)
            }
        }

    override fun setFavoriteLecture(lectureId: Long, isFavorite: Boolean): Completable {
        // The flag only chooses the add or the remove endpoint. mapNetError changes the errors but
        // leaves the Completable's result as it is.
        val request = when (isFavorite) {
            true -> api.addFavoriteLecture(lectureId)
            false -> api.removeFavoriteLecture(lectureId)
        }
        return request.mapNetError()
    }

    override fun setFavoriteLecturer(lecturerId: Long, isFavorite: Boolean): Completable {
        val request = when (isFavorite) {
            true -> api.addFavoriteLecturer(lecturerId)
            false -> api.removeFavoriteLecturer(lecturerId)
        }
        return request.mapNetError()
    }

    override fun setFavoriteVenue(venueId: Long, isFavorite: Boolean): Completable {
        val request = when (isFavorite) {
            true -> api.addFavoriteVenue(venueId)
            false -> api.removeFavoriteVenue(venueId)
        }
        return request.mapNetError()
    }

    override fun changePassword(oldPass: String, newPass: String): Single<SimpleResult> {
        // The new password is passed in both the second and the third positions, so those two
        // values always match.
        val request = ChangePasswordRequest(
            oldPass,
            newPass,
            newPass,
        )
        return api.changePassword(request).mapNetError()
    }

}
