/*
 * Carries a venue record with photos, text fields, an optional external link and flags, and writes
 * its own Parcelable form so Android can pass it between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back by position, not by name.
 */
package com.sylavex.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Venue(
    val id: Long,
    val photos: List<RemoteFile>,
    val title: String?,
    val description: String?,
    val externalLink: Uri?,
    val isFavorite: Boolean,
    val isNetworkModel: Boolean = false,
    val lecturesCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Photos are written as a count followed by each file, without null markers
        parcel.writeInt(photos.size)
        for (file in photos) {
            file.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeParcelable(externalLink, flags)
        // Booleans are stored as ints, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isNetworkModel) 1 else 0)
        parcel.writeInt(lecturesCount)
    }

    companion object CREATOR : Parcelable.Creator<Venue> {
        override fun createFromParcel(parcel: Parcel): Venue {
            // The int read first sizes the photo list, and each RemoteFile is then read with its
            // Parcelable creator, mirroring the count-then-items loop in writeToParcel.
            return Venue(
                id = parcel.readLong(),
                photos = List(parcel.readInt()) { parcelableCreator<RemoteFile>().createFromParcel(parcel) },
                title = parcel.readString(),
                description = parcel.readString(),
                externalLink = parcel.readParcelable(Venue::class.java.classLoader),
                isFavorite = parcel.readInt() != 0,
                isNetworkModel = parcel.readInt() != 0,
                lecturesCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Venue?> {
            return arrayOfNulls(size)
        }
    }
}
