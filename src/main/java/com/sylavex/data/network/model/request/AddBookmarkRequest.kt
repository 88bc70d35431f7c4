/*
 * Gson body that names the item to bookmark by type and numeric id.
 */
package com.sylavex.data.network.model.request

import com.google.gson.annotations.SerializedName

data class AddBookmarkRequest (
        @SerializedName("bookmarkeble_type") val type: String,
        @SerializedName("bookmarkeble_id") val id: Long)
