/*
 * Holds a lecturer profile as a Parcelable value whose display name, fio, is derived lazily and
 * left out of the parcel.
 */
package com.sylavex.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lecturer(
    val id: Long,
    val photo: RemoteFile?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val description: String?,
    val externalLink: Uri?,
    val isFavorite: Boolean,
    val isNetworkModel: Boolean = false,
) : Parcelable {

    @IgnoredOnParcel
    val fio: String by lazy {
        // Parts are joined in last, first, middle order, and null or blank parts are dropped, so
        // ("A", " ", null) gives "A" and all absent gives "".
        listOfNotNull(lastName, firstName, middleName).filterNot(String::isBlank).joinToString(" ")
    }
}
