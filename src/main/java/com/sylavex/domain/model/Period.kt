package com.sylavex.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

/**
 * @param[id] the id of the period
 * @param[startDate] start date, may be null
 * @param[endDate] end date, may be null
 * @param[title] name of the period
 * @param[isStillGoing] indicates if the period still going or already ended
 */
data class Period(
    val id: Long,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val title: String?,
    val isStillGoing: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, since Parcel fields are
     * positional; null dates survive via writeSerializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeSerializable(startDate)
            writeSerializable(endDate)
            writeString(title)
            // Stored as 1 or 0; reading treats any nonzero as true.
            writeInt(if (isStillGoing) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel): Period = Period(
            parcel.readLong(),
            parcel.readSerializable() as LocalDate?,
            parcel.readSerializable() as LocalDate?,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Period?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Period> = Creator()
    }
}
