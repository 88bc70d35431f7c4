/*
 * Declares the profile contract. It covers reading the current UserProfile, updating its fields,
 * marking favorites, paging favorite lecturers and lectures, and changing the password with a
 * SimpleResult outcome.
 */
package com.sylavex.domain.gateway

import com.sylavex.domain.model.Gender
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.SimpleResult
import com.sylavex.domain.model.UserProfile
import io.reactivex.Completable
import io.reactivex.Single

interface ProfileGateway {
    fun getCurrentProfile(): Single<UserProfile>
    /**
     * Every text field, the gender and the avatar are sent on each update; only avatarId is
     * nullable.
     */
    fun updateUserProfile(firstName: String, lastName: String, middleName: String,
                          phone: String, birthDate: String, gender: Gender,
                          avatarId: Long?): Completable

    /**
     * There is one setter per kind of favorite, and its isFavorite flag lets the same call both
     * add and remove.
     */
    fun setFavoriteVenue(venueId: Long, isFavorite: Boolean): Completable

    fun getFavoriteLecturers(offset: Int, limit: Int): Single<List<Lecturer>>
    fun setFavoriteLecturer(lecturerId: Long, isFavorite: Boolean): Completable

    fun getFavoriteLectures(offset: Int, limit: Int): Single<List<Lecture>>
    fun setFavoriteLecture(lectureId: Long, isFavorite: Boolean): Completable

    fun changePassword(oldPass: String, newPass: String): Single<SimpleResult>
}
