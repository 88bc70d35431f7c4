/*
 * Parcelable person record that Android can pass between components by flattening its fields in a
 * fixed order. writeToParcel emits the id, the full name, both dates as serialized values, the
 * alive flag as an int, and then a presence marker followed by the photo. CREATOR.createFromParcel
 * reads them back in exactly that sequence, so both sides must change together.
 */
package com.sylavex.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.time.LocalDate

data class HistoricalFigure(
    override var id: Long,
    val fullName: String?,
    val birthDate: LocalDate?,
    val dateOfDeath: LocalDate?,
    val isStillAlive: Boolean,
    val photo: RemoteFile?
): Parcelable, IndexedList {

    // The name is derived from fullName; assignments are ignored.
    override var name: String
        get() = fullName.orEmpty()
        set(value) {}

    companion object CREATOR : Parcelable.Creator<HistoricalFigure> {

        override fun createFromParcel(parcel: Parcel): HistoricalFigure {
            // Any nonzero alive flag reads as true, and a photo marker of 0 yields a null photo
            // without consuming further data.
            return HistoricalFigure(
                parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<RemoteFile>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HistoricalFigure?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(fullName)
        out.writeSerializable(birthDate)
        out.writeSerializable(dateOfDeath)
        out.writeInt(if (isStillAlive) 1 else 0)
        val photo = this.photo
        if (photo == null) {
            // The 0 marker tells the reader to stop before any photo bytes.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            photo.writeToParcel(out, flags)
        }
    }

}
