/*
 * Describes lecture search criteria as an immutable, serializable value, plus named presets that
 * select lectures by fixed id lists. Every field defaults to null or false, and EMPTY leaves all
 * of them at those defaults.
 */
package com.sylavex.domain.model

import java.io.Serializable
import java.util.Date

@Deprecated("20210225 не используется")
data class LectureFilter(
    val lecturer: Lecturer? = null,
    val venue: Venue? = null,
    val withAudio: Boolean = false,
    val withVideo: Boolean = false,
    val datetime: Date? = null,
    val period: Period? = null,
    val figure: HistoricalFigure? = null,
    val id: List<Long>? = null
) : Serializable {

    companion object {
        /**
         * Each preset sets only id, and the lists overlap: 131 is in both RECOMMEND and AUDIO, 161
         * in RECOMMEND and VIDEO, and 143 and 145 in AUDIO and VIDEO.
         */
        val RECOMMEND = LectureFilter(id = listOf(180, 164, 166, 161, 174, 128, 129, 130, 131))
        val NEW = LectureFilter(id = listOf(165, 175, 176, 170, 132, 12, 133, 134, 135))
        val AUDIO = LectureFilter(id = listOf(172, 145, 143, 169, 173, 177, 159, 11, 131, 4, 136, 137, 138, 139, 140))
        val VIDEO = LectureFilter(id = listOf(149, 152, 155, 158, 162, 10, 179, 161, 163, 171, 141, 142, 143, 144, 145))
        val EMPTY = LectureFilter()
        val COURSE_1 = LectureFilter(id = listOf(146, 149, 147, 148))
        val COURSE_2 = LectureFilter(id = listOf(150, 151, 152))
        val COURSE_3 = LectureFilter(id = listOf(153, 155, 154, 140))
        val COURSE_4 = LectureFilter(id = listOf(157, 158, 159, 156))
        val COURSE_5 = LectureFilter(id = listOf(164, 166, 165))
    }
}
