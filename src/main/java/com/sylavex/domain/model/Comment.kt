/*
 * Represents a Parcelable comment whose replies are nested Comment objects, with an optional
 * parent id.
 */
package com.sylavex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Comment(
    val id: Long,
    val createdAt: Date,
    val author: UserProfile?,
    val childComments : List<Comment>,
    val message: String,
    val lectureId: Long,
    val parentId: Long?
) : Parcelable
