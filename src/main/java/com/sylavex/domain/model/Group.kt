/*
 * Describes a group that is Parcelable, so it can travel in Android bundles, plus a shared
 * fallback instance for ungrouped items.
 */
package com.sylavex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Group(
    val id: String,
    val title: String,
    val type: Int,
    val count: Int,
    val picture: RemoteFile?
) : Parcelable {

    companion object {

        /**
         * Fallback with an empty id, type 0, count 1 and no picture.
         */
        val NO_GROUP = Group(
            id = "",
            title = "Без группы",
            type = 0,
            count = 1,
            picture = null
        )

    }

}
