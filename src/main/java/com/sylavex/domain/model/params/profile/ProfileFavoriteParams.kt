/*
 * Sets or clears the favorite flag for the item with favoriteId, and may carry the matching
 * lecture, lecturer or venue, each of which defaults to null when not given.
 */
package com.sylavex.domain.model.params.profile

import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Venue

data class ProfileFavoriteParams(
    val favoriteId: Long,
    val isFavorite: Boolean,
    val lecture: Lecture? = null,
    val lecturer: Lecturer? = null,
    val venue: Venue? = null,
)
