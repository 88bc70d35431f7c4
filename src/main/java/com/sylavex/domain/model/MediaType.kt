package com.sylavex.domain.model

/**
 * тип ищется по code, а не по порядковому номеру
 */
enum class MediaType(val code: Int) {
    PHOTO(0),
    VIDEO(1),
    AUDIO(2),
    HLS(3);

    companion object {
        fun get(code: Int): MediaType {
            // first throws NoSuchElementException when no entry has the given code.
            return MediaType.values().first { mediaType -> mediaType.code == code }
        }
    }
}
