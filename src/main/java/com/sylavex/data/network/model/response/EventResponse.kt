/*
 * Gson model of one event as the network returns it, with nested data classes for the nested JSON
 * objects. @SerializedName maps snake_case keys to camelCase properties, and unannotated fields
 * match their Kotlin name exactly. Gson fills fields by reflection, so non-null Kotlin types are
 * not checked when a key is missing. Dates stay strings, and no parsing happens here.
 */
package com.sylavex.data.network.model.response

import com.google.gson.annotations.SerializedName

data class EventResponse(
    val id: Long,
    val url: String,
    val title: String,
    val description: String?,

    @SerializedName("start_date")
    val startDate: String,

    @SerializedName("due_date")
    val dueDate: String,

    @SerializedName("tickets_available")
    val ticketsAvailable: Int,

    @SerializedName("price_range")
    val priceRange: PriceRange?,

    @SerializedName("duration_minutes")
    val durationMinutes: Int,  // в минутах

    val age: AgeRestriction,
    val color: String,

    @SerializedName("bg_color")
    val bgColor: String,

    val views: Int,
    val sort: Int?,
    val status: Int,

    val type: EventType,
    val place: Place?,

    @SerializedName("creator_id")
    val creatorId: Long,

    @SerializedName("access_group")
    val accessGroup: Int,

    @SerializedName("loyalty_status")
    val loyaltyStatus: Boolean,

    @SerializedName("is_free")
    val isFree: Boolean,

    val city: City,

    @SerializedName("is_date_unspecified")
    val isDateUnspecified: Boolean,

    @SerializedName("custom_period_label")
    val customPeriodLabel: String?,

    @SerializedName("decision_due_date")
    val decisionDueDate: String?,

    val photo: Photo?,

    val video: Video?,

    val broadcast: Broadcast?,

    val people: List<People>,  // всегда массив

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("updated_at")
    val updatedAt: String
) {
    // Вложенные классы
    data class PriceRange(
        val min: Int?,
        val max: Int?
    )

    data class AgeRestriction(
        val id: Long,
        val name: String
    )

    /**
     * The id is meant to be compared with the companion constants, while name carries the label
     * text.
     */
    data class EventType(
        val id: Int,
        val name: String
    ) {
        /**
         * These are the values EventType.id is compared against. Nothing here checks that an id is
         * one of them.
         */
        companion object {
            const val OFFLINE_NO_SEATS = 0  // Офлайн без мест
            const val ONLINE = 1  // Онлайн
            const val OFFLINE_ONLINE = 2  // Офлайн+онлайн
            const val OFFLINE_WITH_SEATS = 3  // Офлайн с местами
        }
    }

    /**
     * Coordinates are kept as strings, so callers must convert them before any numeric use. Here
     * city is a plain string, unlike the City object on the event.
     */
    data class Place(
        val id: Long,
        val title: String,
        val city: String,
        val address: String,
        val latitude: String,
        val longitude: String,
        val email: String?,
        val phone: String?,
        val sort: Int?,
        val status: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )

    /**
     * parentId is nullable, so a missing or null parent_id key gives null.
     */
    data class City(
        val id: Long,
        @SerializedName("parent_id")
        val parentId: Long?,
        val name: String,
        val color: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )

    data class Photo(
        val id: Long,
        val url: String,
        val height: Int,
        val width: Int,
        val bytes: Int,
        val contentType: String
    )

    /**
     * contentType here also matches its JSON key only as written.
     */
    data class Video(
        val id: Long,
        val url: String,
        val contentType: String,
        val duration: Int
    )

    data class Broadcast(
        val id: Long,
        val value: String
    )

    /**
     * Each person reuses the Photo shape, which may be null.
     */
    data class People(
        val id: Long,
        val name: String,
        val description: String?,
        val photo: Photo?
    )
}
