/*
 * Bundles several lecture lists with podcast, course, bookmark and history lists; podcasts now
 * live in podcasts, while the deprecated audio list remains.
 */
package com.sylavex.domain.model

data class MainLectures(
    val popular: List<Lecture>,
    val played: List<Lecture>,
    val video: List<Lecture>,

    @Deprecated("Тут хранились подкасты, теперь подкасты имеют другую структуру и поле")
    val audio: List<Lecture>,

    val podcasts: List<Podcast>,
    val courses: List<Course>,
    val bookmarks: List<Bookmark>,
    val histories: List<History>
)
