/*
 * Gathers the main screen's content into one network response, with lists of lectures, podcasts,
 * courses, bookmarks and history entries.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

/**
 * The popular, video, podcasts and courses lists can never be null, while played, audio, bookmarks
 * and histories may be null.
 */
data class MainLecturesResponse(
    val popular: List<LectureResponse>,
    //последнее прослушанное
    val played: List<LectureResponse>?,
    //последние видео
    val video: List<LectureResponse>,
    @Deprecated("Тут хранились подкасты, теперь подкасты имеют другую структуру и поле")
    val audio: List<LectureResponse>?,
    //подкасты
    val podcasts: List<PodcastResponse>,
    //курсы
    val courses: List<CourseResponse>,
    //закладки
    val bookmarks: List<BookmarkResponse>?,
    //история
    val histories: List<HistoryResponse>?
): NetResponse
