/*
 * Defines notification kinds, each with a numeric code, a type string and a channel. Lookups by
 * code or by string fall back to SYSTEM. Parceling carries only the constant's name.
 */
package com.sylavex.domain.model.notification

import android.os.Parcel
import android.os.Parcelable

enum class NotificationType(
  val code: Int,
  val type: String,
  val channel: NotificationChannel
) : Parcelable {
  SYSTEM(-1, "SYSTEM", NotificationChannel.SYSTEM),
  NEW_LECTURE(0, "NEW_LECTURE", NotificationChannel.NEW_CONTENT),
  NEW_LECTURER(1, "NEW_LECTURER", NotificationChannel.NEW_CONTENT),
  NEW_VENUE(2, "NEW_PLACE", NotificationChannel.NEW_CONTENT),
  NEW_COMMENT(3, "NEW_COMMENTARY", NotificationChannel.COMMENTS),
  DOWNLOAD_STATUS(4, "DOWNLOAD_STATUS", NotificationChannel.SYSTEM),
  PLAYBACK(5, "PLAYBACK", NotificationChannel.SYSTEM);

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<NotificationType> = object : Parcelable.Creator<NotificationType> {
      // Reads back the name written by writeToParcel, not a position, so reordering the constants
      // keeps parcels readable; valueOf throws on an unknown name.
      override fun createFromParcel(parcel: Parcel): NotificationType = valueOf(parcel.readString()!!)
      override fun newArray(size: Int): Array<NotificationType?> = arrayOfNulls(size)
    }

    fun getByCode(code: Int?): NotificationType =
      values().find { it.code == code } ?: SYSTEM

    /**
     * Matches the type string, not the enum name: "NEW_PLACE" yields NEW_VENUE, while "NEW_VENUE"
     * falls back to SYSTEM.
     */
    fun getByType(type: String?): NotificationType =
      values().find { it.type == type } ?: SYSTEM
  }

}
