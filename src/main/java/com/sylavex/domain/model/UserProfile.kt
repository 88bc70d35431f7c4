/*
 * A parcelable user profile with names, contact details, birth date, and optional gender, avatar
 * and plan; the display name is computed lazily and is not written to the parcel.
 */
package com.sylavex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfile constructor(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val phone: String?,
    val birthDate: String,
    val gender: Gender?,
    val avatar: RemoteFile?,
    val plan: UserSubscription?
) : Parcelable {
    // "Last First", skipping blank parts
    @IgnoredOnParcel
    val fullName: String by lazy {
        // If both parts are null or empty, the result is an empty string.
        if (lastName.isNullOrEmpty() && firstName.isNullOrEmpty()) {
            ""
        } else {
            // Whitespace-only parts get past the check above but are filtered out here, so last
            // "Smith" with first " " gives "Smith".
            listOf(lastName, firstName)
                .filter { !it.isNullOrBlank() }
                .joinToString(" ")
        }
    }
}
