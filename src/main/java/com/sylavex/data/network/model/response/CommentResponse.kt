/*
 * A comment with its author, lecture id and optional parent id. childComments nests further
 * CommentResponse items recursively, forming a tree.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse
import com.sylavex.data.network.model.response.profile.UserProfileResponse

data class CommentResponse(
    val id: Long,
    val createdDt: Long,
    val author: UserProfileResponse?,
    val childComments: List<CommentResponse>,
    val msg: String,
    val lecture: Long,
    val parentComment: Long?
) : NetResponse
